/*
 * Produces ReceiptReceiptsSettingsScreenViewModel from five providers: the saved state handle, a
 * ConfigurationItemInfoModel value, user operations, the configuration-item lookup use case and
 * login operations. The fields are filled once by the constructor or create. get() resolves each
 * provider in that order and delegates to newInstance, which calls the ViewModel constructor.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.data.models.ConfigurationItemInfoModel;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase;

public final class ReceiptReceiptsSettingsScreenViewModel_Factory implements Factory<ReceiptReceiptsSettingsScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Unlike the other dependencies, this provider yields a ConfigurationItemInfoModel data object
   * rather than an operations interface. The ViewModel therefore receives whatever instance that
   * binding supplies at the moment get() runs.
   */
  private final Provider<ConfigurationItemInfoModel> configurationItemInfoModelProvider;

  /**
   * This field is named userInfoModelProvider but is typed as UserModelOperations. The same name
   * carries through to the userInfoModel parameter of newInstance.
   */
  private final Provider<UserModelOperations> userInfoModelProvider;

  private final Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public ReceiptReceiptsSettingsScreenViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationItemInfoModel> configurationItemInfoModelProvider,
      Provider<UserModelOperations> userInfoModelProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.userInfoModelProvider = userInfoModelProvider;
    this.getConfigurationItemByIdUseCaseProvider = getConfigurationItemByIdUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public ReceiptReceiptsSettingsScreenViewModel get() {
    // Each call makes five provider lookups in field order. If the model provider hands out a
    // fresh object each time, two get() calls return two ViewModels that share no
    // ConfigurationItemInfoModel.
    return newInstance(savedStateHandleProvider.get(), configurationItemInfoModelProvider.get(), userInfoModelProvider.get(), getConfigurationItemByIdUseCaseProvider.get(), loginModelProvider.get());
  }

  public static ReceiptReceiptsSettingsScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigurationItemInfoModel> configurationItemInfoModelProvider,
      Provider<UserModelOperations> userInfoModelProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new ReceiptReceiptsSettingsScreenViewModel_Factory(savedStateHandleProvider, configurationItemInfoModelProvider, userInfoModelProvider, getConfigurationItemByIdUseCaseProvider, loginModelProvider);
  }

  public static ReceiptReceiptsSettingsScreenViewModel newInstance(
      SavedStateHandle savedStateHandle,
      ConfigurationItemInfoModel configurationItemInfoModel, UserModelOperations userInfoModel,
      GetConfigurationItemByIdUseCase getConfigurationItemByIdUseCase,
      LoginModelOperations loginModel) {
    return new ReceiptReceiptsSettingsScreenViewModel(savedStateHandle, configurationItemInfoModel, userInfoModel, getConfigurationItemByIdUseCase, loginModel);
  }
}

/*
 * Creates AutoPaymentSettingsScreenViewModel from six dependencies: the saved state handle, user
 * operations, the auto-payment and payments repositories, the configuration-item lookup use case
 * and login operations. The constructor or static create captures one provider per dependency.
 * get() resolves all six in declaration order and passes them to newInstance, which makes the only
 * constructor call. The fields are final and set once, so one factory instance can serve any
 * number of get() calls, and each call produces a separate ViewModel.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.data.repository.payments.AutoPaymentRepository;
import ru.velrefen.modern.domain.data.repository.payments.PaymentsRepository;
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase;

public final class AutoPaymentSettingsScreenViewModel_Factory implements Factory<AutoPaymentSettingsScreenViewModel> {
  /**
   * There is one provider per ViewModel constructor parameter, declared in the same order as the
   * parameters. Adding a dependency means adding a field here, a parameter to both the constructor
   * and create, and an argument in both get() and newInstance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<AutoPaymentRepository> autoPaymentRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public AutoPaymentSettingsScreenViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<AutoPaymentRepository> autoPaymentRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userModelProvider = userModelProvider;
    this.autoPaymentRepositoryProvider = autoPaymentRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.getConfigurationItemByIdUseCaseProvider = getConfigurationItemByIdUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public AutoPaymentSettingsScreenViewModel get() {
    // A provider that throws stops argument evaluation at that point. For example, if the payments
    // repository provider (the fourth) fails, the use case and login providers are never asked,
    // and nothing is constructed.
    return newInstance(savedStateHandleProvider.get(), userModelProvider.get(), autoPaymentRepositoryProvider.get(), paymentsRepositoryProvider.get(), getConfigurationItemByIdUseCaseProvider.get(), loginModelProvider.get());
  }

  public static AutoPaymentSettingsScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<AutoPaymentRepository> autoPaymentRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new AutoPaymentSettingsScreenViewModel_Factory(savedStateHandleProvider, userModelProvider, autoPaymentRepositoryProvider, paymentsRepositoryProvider, getConfigurationItemByIdUseCaseProvider, loginModelProvider);
  }

  public static AutoPaymentSettingsScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      UserModelOperations userModel, AutoPaymentRepository autoPaymentRepository,
      PaymentsRepository paymentsRepository,
      GetConfigurationItemByIdUseCase getConfigurationItemByIdUseCase,
      LoginModelOperations loginModel) {
    return new AutoPaymentSettingsScreenViewModel(savedStateHandle, userModel, autoPaymentRepository, paymentsRepository, getConfigurationItemByIdUseCase, loginModel);
  }
}

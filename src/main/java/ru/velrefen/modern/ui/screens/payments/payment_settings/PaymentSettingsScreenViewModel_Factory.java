/*
 * Supplies PaymentSettingsScreenViewModel objects from providers of a saved state handle, login
 * operations and the configuration-item lookup use case. The constructor keeps the providers in
 * final fields, and create is a static entry point to that constructor. The providers are only
 * read inside get(), which forwards the resolved values to newInstance.
 */
package ru.velrefen.modern.ui.screens.payments.payment_settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase;

public final class PaymentSettingsScreenViewModel_Factory implements Factory<PaymentSettingsScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider;

  public PaymentSettingsScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
    this.getConfigurationItemByIdUseCaseProvider = getConfigurationItemByIdUseCaseProvider;
  }

  @Override
  public PaymentSettingsScreenViewModel get() {
    // Each call builds a new ViewModel, because newInstance always uses new. The arguments must
    // stay in the ViewModel constructor's order, with the saved state handle first and the use
    // case last. A provider that throws stops the call before any ViewModel exists.
    return newInstance(savedStateHandleProvider.get(), loginModelProvider.get(), getConfigurationItemByIdUseCaseProvider.get());
  }

  public static PaymentSettingsScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider) {
    return new PaymentSettingsScreenViewModel_Factory(savedStateHandleProvider, loginModelProvider, getConfigurationItemByIdUseCaseProvider);
  }

  /**
   * Static, so code that already holds the resolved dependencies can build the ViewModel without
   * wrapping them in providers. It does nothing beyond the constructor call.
   */
  public static PaymentSettingsScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginModelOperations loginModel,
      GetConfigurationItemByIdUseCase getConfigurationItemByIdUseCase) {
    return new PaymentSettingsScreenViewModel(savedStateHandle, loginModel, getConfigurationItemByIdUseCase);
  }
}

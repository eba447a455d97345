/*
 * Builds PayScreenViewModel instances from seven providers: a payment terminal repository,
 * properties, user operations, a configuration item lookup use case, a total sum validation use
 * case, saved screen state and login operations. The constructor and create() only store the
 * providers, get() resolves them, and newInstance() turns the resolved values into a view model.
 * Unlike PaymentsScreenViewModel_Factory, saved state comes sixth here rather than first. Code
 * copied from one factory to another must not assume the two share a parameter order.
 */
package ru.velrefen.modern.ui.screens.payments.pay_screen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.data.repository.payments.PaymentTerminalRepository;
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase;
import ru.velrefen.modern.domain.usecase.payments.TotalSumValidationUseCase;

public final class PayScreenViewModel_Factory implements Factory<PayScreenViewModel> {
  /**
   * First in every parameter list of this class. The fields, the constructor, create(), get() and
   * newInstance() all keep the same order.
   */
  private final Provider<PaymentTerminalRepository> paymentTerminalRepositoryProvider;

  private final Provider<PropertiesModelOperations> propertiesModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider;

  private final Provider<TotalSumValidationUseCase> totalSumValidationUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * Only assigns the providers and invokes none of them, so a provider that cannot supply a value
   * yet does not affect building the factory.
   */
  public PayScreenViewModel_Factory(
      Provider<PaymentTerminalRepository> paymentTerminalRepositoryProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<TotalSumValidationUseCase> totalSumValidationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.paymentTerminalRepositoryProvider = paymentTerminalRepositoryProvider;
    this.propertiesModelProvider = propertiesModelProvider;
    this.userModelProvider = userModelProvider;
    this.getConfigurationItemByIdUseCaseProvider = getConfigurationItemByIdUseCaseProvider;
    this.totalSumValidationUseCaseProvider = totalSumValidationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public PayScreenViewModel get() {
    // Every call resolves all seven providers and constructs a fresh PayScreenViewModel. A
    // dependency added to the view model constructor has to be passed through here and through
    // newInstance() as well.
    return newInstance(paymentTerminalRepositoryProvider.get(), propertiesModelProvider.get(), userModelProvider.get(), getConfigurationItemByIdUseCaseProvider.get(), totalSumValidationUseCaseProvider.get(), savedStateHandleProvider.get(), loginModelProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static PayScreenViewModel_Factory create(
      Provider<PaymentTerminalRepository> paymentTerminalRepositoryProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<TotalSumValidationUseCase> totalSumValidationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new PayScreenViewModel_Factory(paymentTerminalRepositoryProvider, propertiesModelProvider, userModelProvider, getConfigurationItemByIdUseCaseProvider, totalSumValidationUseCaseProvider, savedStateHandleProvider, loginModelProvider);
  }

  /**
   * Direct construction path for callers that hold concrete dependencies. It passes them straight
   * to the PayScreenViewModel constructor in the order received.
   */
  public static PayScreenViewModel newInstance(
      PaymentTerminalRepository paymentTerminalRepository, PropertiesModelOperations propertiesModel,
      UserModelOperations userModel,
      GetConfigurationItemByIdUseCase getConfigurationItemByIdUseCase,
      TotalSumValidationUseCase totalSumValidationUseCase, SavedStateHandle savedStateHandle,
      LoginModelOperations loginModel) {
    return new PayScreenViewModel(paymentTerminalRepository, propertiesModel, userModel, getConfigurationItemByIdUseCase, totalSumValidationUseCase, savedStateHandle, loginModel);
  }
}

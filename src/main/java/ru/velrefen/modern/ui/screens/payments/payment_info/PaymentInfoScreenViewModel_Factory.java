/*
 * Builds PaymentInfoScreenViewModel instances from six providers: properties, tariffs, payments, a
 * configuration item lookup use case, saved screen state and login operations. The constructor and
 * create() store the providers untouched. get() resolves each one and forwards the values to
 * newInstance(), which invokes the view model constructor. Saved state and login operations come
 * last, matching the parameter order of the view model constructor.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.modern.domain.data.repository.payments.PaymentsRepository;
import ru.velrefen.modern.domain.data.repository.payments.TariffsRepository;
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase;

public final class PaymentInfoScreenViewModel_Factory implements Factory<PaymentInfoScreenViewModel> {
  private final Provider<PropertiesModelOperations> propertiesModelProvider;

  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  /**
   * Has the same type as the lookup use case provider in the invoice card and pay screen
   * factories, but each factory keeps whatever reference was passed to it.
   */
  private final Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * Assigns the six providers without calling them, so no dependency is resolved until get() runs.
   */
  public PaymentInfoScreenViewModel_Factory(
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.propertiesModelProvider = propertiesModelProvider;
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.getConfigurationItemByIdUseCaseProvider = getConfigurationItemByIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public PaymentInfoScreenViewModel get() {
    // Resolves all six providers on each call and returns a new view model. The argument list
    // follows newInstance() exactly, so the two must change together.
    return newInstance(propertiesModelProvider.get(), tariffsRepositoryProvider.get(), paymentsRepositoryProvider.get(), getConfigurationItemByIdUseCaseProvider.get(), savedStateHandleProvider.get(), loginModelProvider.get());
  }

  /**
   * Static form of the constructor, with the same six providers in the same order.
   */
  public static PaymentInfoScreenViewModel_Factory create(
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new PaymentInfoScreenViewModel_Factory(propertiesModelProvider, tariffsRepositoryProvider, paymentsRepositoryProvider, getConfigurationItemByIdUseCaseProvider, savedStateHandleProvider, loginModelProvider);
  }

  /**
   * Builds the view model from resolved dependencies without touching any provider, keeping the
   * incoming order.
   */
  public static PaymentInfoScreenViewModel newInstance(
      PropertiesModelOperations propertiesModel, TariffsRepository tariffsRepository,
      PaymentsRepository paymentsRepository,
      GetConfigurationItemByIdUseCase getConfigurationItemByIdUseCase,
      SavedStateHandle savedStateHandle, LoginModelOperations loginModel) {
    return new PaymentInfoScreenViewModel(propertiesModel, tariffsRepository, paymentsRepository, getConfigurationItemByIdUseCase, savedStateHandle, loginModel);
  }
}

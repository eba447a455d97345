/*
 * Builds ReceiptsScreenViewModel instances on demand through Dagger's Factory interface, holding
 * six Providers instead of resolved objects. The constructor, or the static create method, only
 * stores the providers. Each call to get then asks every provider for a value in a fixed order and
 * hands the six results to newInstance, which calls the ViewModel constructor. Code that already
 * holds the dependencies can skip the providers and call newInstance directly.
 */
package ru.velrefen.modern.ui.screens.payments.receipts;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.data.repository.payments.PaymentsRepository;
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase;
import ru.velrefen.modern.domain.usecase.payments.GetUserCreationDateUseCase;

public final class ReceiptsScreenViewModel_Factory implements Factory<ReceiptsScreenViewModel> {
  /**
   * Providers are stored unresolved, so nothing is looked up until get runs, and each get call
   * asks them again instead of reusing a value from an earlier call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserModelOperations> userInfoProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<GetUserCreationDateUseCase> getUserCreationDateUseCaseProvider;

  private final Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public ReceiptsScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserModelOperations> userInfoProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GetUserCreationDateUseCase> getUserCreationDateUseCaseProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userInfoProvider = userInfoProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.getUserCreationDateUseCaseProvider = getUserCreationDateUseCaseProvider;
    this.getConfigurationItemByIdUseCaseProvider = getConfigurationItemByIdUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public ReceiptsScreenViewModel get() {
    // Java evaluates arguments left to right, so SavedStateHandle is requested first and
    // LoginModelOperations last. A provider that throws stops construction before any ViewModel
    // exists.
    return newInstance(savedStateHandleProvider.get(), userInfoProvider.get(), paymentsRepositoryProvider.get(), getUserCreationDateUseCaseProvider.get(), getConfigurationItemByIdUseCaseProvider.get(), loginModelProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static ReceiptsScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserModelOperations> userInfoProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<GetUserCreationDateUseCase> getUserCreationDateUseCaseProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new ReceiptsScreenViewModel_Factory(savedStateHandleProvider, userInfoProvider, paymentsRepositoryProvider, getUserCreationDateUseCaseProvider, getConfigurationItemByIdUseCaseProvider, loginModelProvider);
  }

  /**
   * Arguments reach the ViewModel constructor by position, so the parameter order here has to
   * follow that constructor exactly.
   */
  public static ReceiptsScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      UserModelOperations userInfo, PaymentsRepository paymentsRepository,
      GetUserCreationDateUseCase getUserCreationDateUseCase,
      GetConfigurationItemByIdUseCase getConfigurationItemByIdUseCase,
      LoginModelOperations loginModel) {
    return new ReceiptsScreenViewModel(savedStateHandle, userInfo, paymentsRepository, getUserCreationDateUseCase, getConfigurationItemByIdUseCase, loginModel);
  }
}

/*
 * Builds InvoicePayCardScreenViewModel instances from four providers: saved screen state,
 * invoices, a configuration item lookup use case and login operations. The constructor and
 * create() only store the providers. get() resolves them and passes the results to newInstance(),
 * which callers can also use directly with ready instances.
 */
package ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.data.repository.invoices.InvoicesRepository;
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase;

public final class InvoicePayCardScreenViewModel_Factory implements Factory<InvoicePayCardScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private final Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * Keeps the providers as given without resolving them, so every dependency lookup waits for a
   * call to get().
   */
  public InvoicePayCardScreenViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
    this.getConfigurationItemByIdUseCaseProvider = getConfigurationItemByIdUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public InvoicePayCardScreenViewModel get() {
    // Resolves all four providers on every call and returns a new view model each time. The
    // argument order mirrors newInstance() and must change along with it.
    return newInstance(savedStateHandleProvider.get(), invoicesRepositoryProvider.get(), getConfigurationItemByIdUseCaseProvider.get(), loginModelProvider.get());
  }

  /**
   * Static counterpart of the constructor, with an identical parameter list.
   */
  public static InvoicePayCardScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<GetConfigurationItemByIdUseCase> getConfigurationItemByIdUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new InvoicePayCardScreenViewModel_Factory(savedStateHandleProvider, invoicesRepositoryProvider, getConfigurationItemByIdUseCaseProvider, loginModelProvider);
  }

  /**
   * Calls the view model constructor with the four dependencies in the order they arrive.
   */
  public static InvoicePayCardScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      InvoicesRepository invoicesRepository,
      GetConfigurationItemByIdUseCase getConfigurationItemByIdUseCase,
      LoginModelOperations loginModel) {
    return new InvoicePayCardScreenViewModel(savedStateHandle, invoicesRepository, getConfigurationItemByIdUseCase, loginModel);
  }
}

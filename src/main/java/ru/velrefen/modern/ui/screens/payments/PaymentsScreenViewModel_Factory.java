/*
 * Builds PaymentsScreenViewModel instances from seven providers: saved screen state, properties,
 * configuration item info, invoices, notifications, a receipt URL use case and login operations.
 * The constructor and create() only store the providers. get() resolves each one and hands the
 * results to newInstance(), which calls the view model constructor directly. Callers that already
 * hold concrete dependencies can call newInstance() and skip the providers entirely.
 */
package ru.velrefen.modern.ui.screens.payments;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.modern.domain.data.repository.invoices.InvoicesRepository;
import ru.velrefen.modern.domain.data.repository.notifications.NotificationsRepository;
import ru.velrefen.modern.domain.usecase.payments.GetReceiptSmorodinaUrlUseCase;

public final class PaymentsScreenViewModel_Factory implements Factory<PaymentsScreenViewModel> {
  /**
   * Supplies the saved state for the screen, and like every other provider field it is read only
   * inside get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PropertiesModelOperations> propertiesModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<GetReceiptSmorodinaUrlUseCase> getReceiptSmorodinaUrlUseCaseProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  /**
   * Stores the providers without calling them, so an exception thrown by a provider shows up only
   * later, when get() runs.
   */
  public PaymentsScreenViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GetReceiptSmorodinaUrlUseCase> getReceiptSmorodinaUrlUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.propertiesModelProvider = propertiesModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.getReceiptSmorodinaUrlUseCaseProvider = getReceiptSmorodinaUrlUseCaseProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public PaymentsScreenViewModel get() {
    // Each call resolves all seven providers in the listed order and builds a new view model. The
    // arguments must follow newInstance() exactly, so adding or reordering a dependency means
    // changing the fields, the constructor, create(), this call and newInstance() together.
    return newInstance(savedStateHandleProvider.get(), propertiesModelProvider.get(), configurationItemInfoModelProvider.get(), invoicesRepositoryProvider.get(), notificationsRepositoryProvider.get(), getReceiptSmorodinaUrlUseCaseProvider.get(), loginModelProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static PaymentsScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PropertiesModelOperations> propertiesModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GetReceiptSmorodinaUrlUseCase> getReceiptSmorodinaUrlUseCaseProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new PaymentsScreenViewModel_Factory(savedStateHandleProvider, propertiesModelProvider, configurationItemInfoModelProvider, invoicesRepositoryProvider, notificationsRepositoryProvider, getReceiptSmorodinaUrlUseCaseProvider, loginModelProvider);
  }

  /**
   * Constructs the view model from already resolved dependencies without using any provider,
   * passing them on in unchanged order.
   */
  public static PaymentsScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      PropertiesModelOperations propertiesModel,
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      InvoicesRepository invoicesRepository, NotificationsRepository notificationsRepository,
      GetReceiptSmorodinaUrlUseCase getReceiptSmorodinaUrlUseCase, LoginModelOperations loginModel) {
    return new PaymentsScreenViewModel(savedStateHandle, propertiesModel, configurationItemInfoModel, invoicesRepository, notificationsRepository, getReceiptSmorodinaUrlUseCase, loginModel);
  }
}

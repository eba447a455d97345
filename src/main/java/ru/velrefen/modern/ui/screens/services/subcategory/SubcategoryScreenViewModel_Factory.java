/*
 * Dagger factory for SubcategoryScreenViewModel, shaped like the category factory: it keeps
 * providers for saved state and for the service, configuration-item and login operations. The
 * constructor or the static create stores them, and get() resolves each one and delegates to
 * newInstance. newInstance calls the view model's constructor directly, so callers holding
 * concrete dependencies can bypass the providers.
 */
package ru.velrefen.modern.ui.screens.services.subcategory;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;

public final class SubcategoryScreenViewModel_Factory implements Factory<SubcategoryScreenViewModel> {
  /**
   * The providers are kept unresolved; their values are fetched fresh on each get() call, not at
   * construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public SubcategoryScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public SubcategoryScreenViewModel get() {
    // Every call produces a separate SubcategoryScreenViewModel. The arguments follow the order
    // saved state, service, configuration item, login, which is also the order newInstance
    // expects.
    return newInstance(savedStateHandleProvider.get(), serviceModelProvider.get(), configurationItemInfoModelProvider.get(), loginModelProvider.get());
  }

  public static SubcategoryScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new SubcategoryScreenViewModel_Factory(savedStateHandleProvider, serviceModelProvider, configurationItemInfoModelProvider, loginModelProvider);
  }

  public static SubcategoryScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      ServiceModelOperations serviceModel,
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      LoginModelOperations loginModel) {
    // Plain constructor call with no extra logic, so any check on the arguments happens in the
    // view model itself.
    return new SubcategoryScreenViewModel(savedStateHandle, serviceModel, configurationItemInfoModel, loginModel);
  }
}

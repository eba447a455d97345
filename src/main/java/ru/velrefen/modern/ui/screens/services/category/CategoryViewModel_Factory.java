/*
 * Dagger factory that builds a CategoryViewModel from four injected providers: saved state plus
 * service, configuration-item and login operations. The constructor, or the static create, only
 * stores the providers. get() then reads one value from each and passes them to newInstance, which
 * calls the view model's constructor. newInstance can also be called directly with ready-made
 * dependencies, skipping the providers entirely.
 */
package ru.velrefen.modern.ui.screens.services.category;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  /**
   * The providers are held rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public CategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Each call asks every provider again and returns a new view model. Whether the dependencies
    // themselves are shared between view models depends on how each provider is scoped.
    return newInstance(savedStateHandleProvider.get(), serviceModelProvider.get(), configurationItemInfoModelProvider.get(), loginModelProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new CategoryViewModel_Factory(savedStateHandleProvider, serviceModelProvider, configurationItemInfoModelProvider, loginModelProvider);
  }

  public static CategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      ServiceModelOperations serviceModel,
      ConfigurationItemInfoModelOperations configurationItemInfoModel,
      LoginModelOperations loginModel) {
    // Arguments are forwarded unchanged and in the same order as the view model's constructor
    // parameters.
    return new CategoryViewModel(savedStateHandle, serviceModel, configurationItemInfoModel, loginModel);
  }
}

/*
 * Builds IntercomsScreenViewModel instances for Dagger's Factory contract from three injected
 * providers. The constructor or create() stores the providers, and get() pulls one value from each
 * and passes them to newInstance(). newInstance() calls the view model constructor directly, so
 * code that already holds the three dependencies can skip the providers entirely.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.features.intercom.domain.IntercomsRepository;

public final class IntercomsScreenViewModel_Factory implements Factory<IntercomsScreenViewModel> {
  private final Provider<IntercomsRepository> intercomsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public IntercomsScreenViewModel_Factory(
      Provider<IntercomsRepository> intercomsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.intercomsRepositoryProvider = intercomsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public IntercomsScreenViewModel get() {
    // Each call queries all three providers again, in the order repository, saved state, login,
    // and returns a new view model. Whether the dependencies are shared between calls depends on
    // how the providers are bound.
    return newInstance(intercomsRepositoryProvider.get(), savedStateHandleProvider.get(), loginModelProvider.get());
  }

  public static IntercomsScreenViewModel_Factory create(
      Provider<IntercomsRepository> intercomsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new IntercomsScreenViewModel_Factory(intercomsRepositoryProvider, savedStateHandleProvider, loginModelProvider);
  }

  public static IntercomsScreenViewModel newInstance(IntercomsRepository intercomsRepository,
      SavedStateHandle savedStateHandle, LoginModelOperations loginModel) {
    return new IntercomsScreenViewModel(intercomsRepository, savedStateHandle, loginModel);
  }
}

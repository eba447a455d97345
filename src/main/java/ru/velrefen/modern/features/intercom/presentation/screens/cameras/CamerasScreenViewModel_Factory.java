/*
 * Dagger factory for CamerasScreenViewModel, which needs a SavedStateHandle and a
 * LoginModelOperations. Both come from providers held since construction. get() resolves them in
 * that order and hands them to newInstance, which calls the view model constructor.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.cameras;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class CamerasScreenViewModel_Factory implements Factory<CamerasScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public CamerasScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public CamerasScreenViewModel get() {
    // A new view model is built on every call, and nothing here reuses an earlier instance.
    return newInstance(savedStateHandleProvider.get(), loginModelProvider.get());
  }

  public static CamerasScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new CamerasScreenViewModel_Factory(savedStateHandleProvider, loginModelProvider);
  }

  /**
   * Argument order matches the constructor: saved state first, then login operations.
   */
  public static CamerasScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginModelOperations loginModel) {
    return new CamerasScreenViewModel(savedStateHandle, loginModel);
  }
}

/*
 * Creates IncomingCallScreenViewModel for Dagger from a SavedStateHandle and a LoginModel. Unlike
 * the cameras screen factory, it asks for the LoginModel type itself rather than
 * LoginModelOperations. get() resolves both providers and passes them to newInstance, which calls
 * the constructor.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.data.models.LoginModel;

public final class IncomingCallScreenViewModel_Factory implements Factory<IncomingCallScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModel> loginModelProvider;

  public IncomingCallScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModel> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public IncomingCallScreenViewModel get() {
    // Each call resolves both providers again and returns a new view model.
    return newInstance(savedStateHandleProvider.get(), loginModelProvider.get());
  }

  public static IncomingCallScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModel> loginModelProvider) {
    return new IncomingCallScreenViewModel_Factory(savedStateHandleProvider, loginModelProvider);
  }

  /**
   * The parameters go straight to the constructor in the same order: saved state first, then the
   * login model.
   */
  public static IncomingCallScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginModel loginModel) {
    return new IncomingCallScreenViewModel(savedStateHandle, loginModel);
  }
}

/*
 * Creates CallsHistoryScreenViewModel objects from a saved-state provider and a login provider,
 * following the same create(), get() and newInstance() path as the other view model factories
 * here.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.data.models.LoginModel;

public final class CallsHistoryScreenViewModel_Factory implements Factory<CallsHistoryScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Unlike the sibling factories, this one asks for the concrete LoginModel type rather than
   * LoginModelOperations, so the dependency graph must offer a binding for LoginModel itself.
   */
  private final Provider<LoginModel> loginModelProvider;

  public CallsHistoryScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModel> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public CallsHistoryScreenViewModel get() {
    // Arguments are passed by position, saved state first and then the login model, matching the
    // constructor.
    return newInstance(savedStateHandleProvider.get(), loginModelProvider.get());
  }

  public static CallsHistoryScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModel> loginModelProvider) {
    return new CallsHistoryScreenViewModel_Factory(savedStateHandleProvider, loginModelProvider);
  }

  public static CallsHistoryScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginModel loginModel) {
    return new CallsHistoryScreenViewModel(savedStateHandle, loginModel);
  }
}

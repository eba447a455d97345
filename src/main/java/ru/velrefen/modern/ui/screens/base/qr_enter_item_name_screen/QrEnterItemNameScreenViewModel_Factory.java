/*
 * Supplies QrEnterItemNameScreenViewModel instances from a SavedStateHandle provider and a
 * LoginModelOperations provider. The providers are captured once, and get() resolves both on every
 * call. The static newInstance() does the actual construction, so provider-based and direct
 * creation share one code path.
 */
package ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class QrEnterItemNameScreenViewModel_Factory implements Factory<QrEnterItemNameScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public QrEnterItemNameScreenViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public QrEnterItemNameScreenViewModel get() {
    // The providers are resolved only here and not in the constructor, so creating the factory
    // never triggers construction of its dependencies.
    return newInstance(savedStateHandleProvider.get(), loginModelProvider.get());
  }

  public static QrEnterItemNameScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new QrEnterItemNameScreenViewModel_Factory(savedStateHandleProvider, loginModelProvider);
  }

  public static QrEnterItemNameScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginModelOperations loginModel) {
    return new QrEnterItemNameScreenViewModel(savedStateHandle, loginModel);
  }
}

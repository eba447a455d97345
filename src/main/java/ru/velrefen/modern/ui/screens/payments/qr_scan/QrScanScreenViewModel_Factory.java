/*
 * Builds QrScanScreenViewModel from a saved state handle and login operations. The providers are
 * stored at construction, read by get() and forwarded to newInstance, which calls the ViewModel
 * constructor.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

public final class QrScanScreenViewModel_Factory implements Factory<QrScanScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public QrScanScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public QrScanScreenViewModel get() {
    // The saved state handle is resolved before login operations. The constructor stores its
    // arguments unchecked, so a null provider field shows up here as a NullPointerException.
    return newInstance(savedStateHandleProvider.get(), loginModelProvider.get());
  }

  public static QrScanScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new QrScanScreenViewModel_Factory(savedStateHandleProvider, loginModelProvider);
  }

  public static QrScanScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginModelOperations loginModel) {
    return new QrScanScreenViewModel(savedStateHandle, loginModel);
  }
}

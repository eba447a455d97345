/*
 * Injects the login model into a QrScannerActivity. create and the constructor both just store the
 * Provider. injectMembers reads it on each call and hands the result to the static
 * injectLoginModel, which assigns the field.
 */
package ru.velrefen.app.screens.qr.scanner;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created QrScannerActivity; it does not construct it.
 */
public final class QrScannerActivity_MembersInjector implements MembersInjector<QrScannerActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public QrScannerActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<QrScannerActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new QrScannerActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(QrScannerActivity instance) {
    // Whatever the provider returns goes to the field unchecked.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(QrScannerActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

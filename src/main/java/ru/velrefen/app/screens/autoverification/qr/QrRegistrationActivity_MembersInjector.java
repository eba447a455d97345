/*
 * Sets the login model field on a QrRegistrationActivity instance created elsewhere.
 * injectMembers() pulls one value from the provider stored at construction and forwards it to the
 * static injectLoginModel(), which writes the field. The static setter can also be used alone when
 * a value is already at hand.
 */
package ru.velrefen.app.screens.autoverification.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created QrRegistrationActivity; it does not construct it.
 */
public final class QrRegistrationActivity_MembersInjector implements MembersInjector<QrRegistrationActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public QrRegistrationActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<QrRegistrationActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new QrRegistrationActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(QrRegistrationActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(QrRegistrationActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

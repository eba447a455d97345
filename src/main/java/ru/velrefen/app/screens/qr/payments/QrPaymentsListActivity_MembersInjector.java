/*
 * Gives a QrPaymentsListActivity its login model after the activity has been created. The
 * constructor stores one Provider, injectMembers takes a value from it on each call, and
 * injectLoginModel writes that value into the activity's loginModel field.
 */
package ru.velrefen.app.screens.qr.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created QrPaymentsListActivity; it does not construct it.
 */
public final class QrPaymentsListActivity_MembersInjector implements MembersInjector<QrPaymentsListActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public QrPaymentsListActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<QrPaymentsListActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new QrPaymentsListActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(QrPaymentsListActivity instance) {
    // Calling this again fetches a new value and replaces the earlier one.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(QrPaymentsListActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

/*
 * Dagger members injector for InvoicePaymentActivity, which has a single dependency: injectMembers
 * takes one login model from its provider and writes it into the activity's loginModel field
 * through the static injectLoginModel.
 */
package ru.velrefen.app.screens.invoice.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created InvoicePaymentActivity; it does not construct it.
 */
public final class InvoicePaymentActivity_MembersInjector implements MembersInjector<InvoicePaymentActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public InvoicePaymentActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<InvoicePaymentActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new InvoicePaymentActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(InvoicePaymentActivity instance) {
    // The provider's get is called on every injectMembers call.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(InvoicePaymentActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

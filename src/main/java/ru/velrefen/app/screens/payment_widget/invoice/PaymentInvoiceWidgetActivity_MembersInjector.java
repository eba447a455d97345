/*
 * Fills PaymentInvoiceWidgetActivity's four inherited @Inject fields: user, login, paymo and rbs,
 * in that order. The constructor and create() only keep the providers. injectMembers asks each
 * provider for one value per call and passes it to a static setter. The setters can also be called
 * alone to put a chosen value into one field.
 */
package ru.velrefen.app.screens.payment_widget.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created PaymentInvoiceWidgetActivity; it does not construct it.
 */
public final class PaymentInvoiceWidgetActivity_MembersInjector implements MembersInjector<PaymentInvoiceWidgetActivity> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<PaymoModelOperations> paymoModelProvider;

  private final Provider<RbsModelOperations> rbsModelProvider;

  public PaymentInvoiceWidgetActivity_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<RbsModelOperations> rbsModelProvider) {
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.paymoModelProvider = paymoModelProvider;
    this.rbsModelProvider = rbsModelProvider;
  }

  /**
   * A static factory that does the same as the constructor, taking the four providers in field
   * order.
   */
  public static MembersInjector<PaymentInvoiceWidgetActivity> create(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<RbsModelOperations> rbsModelProvider) {
    return new PaymentInvoiceWidgetActivity_MembersInjector(userModelProvider, loginModelProvider, paymoModelProvider, rbsModelProvider);
  }

  @Override
  public void injectMembers(PaymentInvoiceWidgetActivity instance) {
    // Each get() may give a fresh or a shared instance, depending on the binding's scope. A later
    // call overwrites the fields.
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectPaymoModel(instance, paymoModelProvider.get());
    injectRbsModel(instance, rbsModelProvider.get());
  }

  public static void injectUserModel(PaymentInvoiceWidgetActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(PaymentInvoiceWidgetActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectPaymoModel(PaymentInvoiceWidgetActivity instance, PaymoModelOperations paymoModel) {
    instance.paymoModel = paymoModel;
  }

  /**
   * rbsModel is the injected field that createOrder reads, so it must be set before onCreate runs
   * createOrder. Assigning it works because the lateinit backing field has the setter's
   * visibility.
   */
  public static void injectRbsModel(PaymentInvoiceWidgetActivity instance, RbsModelOperations rbsModel) {
    instance.rbsModel = rbsModel;
  }
}

/*
 * Sets the fragment's three @Inject fields from providers kept since construction. injectMembers
 * asks each provider for one value per call, in the order user, login, paymo. It hands each value
 * to a static setter that assigns the field directly. No provider is queried before injectMembers
 * runs.
 */
package ru.velrefen.app.screens.payment.bottom;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created PaymentBottomFragment; it does not construct it.
 */
public final class PaymentBottomFragment_MembersInjector implements MembersInjector<PaymentBottomFragment> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<PaymoModelOperations> paymoModelProvider;

  public PaymentBottomFragment_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider) {
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.paymoModelProvider = paymoModelProvider;
  }

  public static MembersInjector<PaymentBottomFragment> create(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider) {
    return new PaymentBottomFragment_MembersInjector(userModelProvider, loginModelProvider, paymoModelProvider);
  }

  /**
   * Each get() may return a new or a shared instance, depending on how the binding is scoped. A
   * later call overwrites the fields.
   */
  @Override
  public void injectMembers(PaymentBottomFragment instance) {
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectPaymoModel(instance, paymoModelProvider.get());
  }

  /**
   * Assigns the field directly. This works because a Kotlin lateinit property exposes its backing
   * field with the setter's visibility.
   */
  public static void injectUserModel(PaymentBottomFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(PaymentBottomFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectPaymoModel(PaymentBottomFragment instance, PaymoModelOperations paymoModel) {
    instance.paymoModel = paymoModel;
  }
}

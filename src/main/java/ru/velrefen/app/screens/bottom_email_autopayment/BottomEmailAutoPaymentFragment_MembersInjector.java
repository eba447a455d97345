package ru.velrefen.app.screens.bottom_email_autopayment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created BottomEmailAutoPaymentFragment; it does not construct it.
 */
public final class BottomEmailAutoPaymentFragment_MembersInjector implements MembersInjector<BottomEmailAutoPaymentFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public BottomEmailAutoPaymentFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<BottomEmailAutoPaymentFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new BottomEmailAutoPaymentFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(BottomEmailAutoPaymentFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(BottomEmailAutoPaymentFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

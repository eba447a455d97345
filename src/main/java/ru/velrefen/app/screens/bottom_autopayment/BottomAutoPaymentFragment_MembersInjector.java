package ru.velrefen.app.screens.bottom_autopayment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created BottomAutoPaymentFragment; it does not construct it.
 */
public final class BottomAutoPaymentFragment_MembersInjector implements MembersInjector<BottomAutoPaymentFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public BottomAutoPaymentFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<BottomAutoPaymentFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new BottomAutoPaymentFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(BottomAutoPaymentFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(BottomAutoPaymentFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

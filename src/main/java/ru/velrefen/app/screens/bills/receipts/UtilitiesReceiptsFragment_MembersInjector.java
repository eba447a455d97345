package ru.velrefen.app.screens.bills.receipts;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created UtilitiesReceiptsFragment; it does not construct it.
 */
public final class UtilitiesReceiptsFragment_MembersInjector implements MembersInjector<UtilitiesReceiptsFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public UtilitiesReceiptsFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<UtilitiesReceiptsFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new UtilitiesReceiptsFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(UtilitiesReceiptsFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(UtilitiesReceiptsFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

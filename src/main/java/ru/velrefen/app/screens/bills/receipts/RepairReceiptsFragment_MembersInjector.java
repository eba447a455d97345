package ru.velrefen.app.screens.bills.receipts;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created RepairReceiptsFragment; it does not construct it.
 */
public final class RepairReceiptsFragment_MembersInjector implements MembersInjector<RepairReceiptsFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public RepairReceiptsFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RepairReceiptsFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new RepairReceiptsFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(RepairReceiptsFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(RepairReceiptsFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

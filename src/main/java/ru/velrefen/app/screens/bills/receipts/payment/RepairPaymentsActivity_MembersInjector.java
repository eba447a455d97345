package ru.velrefen.app.screens.bills.receipts.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created RepairPaymentsActivity; it does not construct it.
 */
public final class RepairPaymentsActivity_MembersInjector implements MembersInjector<RepairPaymentsActivity> {
  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public RepairPaymentsActivity_MembersInjector(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.serviceModelProvider = serviceModelProvider;
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RepairPaymentsActivity> create(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new RepairPaymentsActivity_MembersInjector(serviceModelProvider, userModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(RepairPaymentsActivity instance) {
    injectServiceModel(instance, serviceModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectServiceModel(RepairPaymentsActivity instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }

  public static void injectUserModel(RepairPaymentsActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(RepairPaymentsActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

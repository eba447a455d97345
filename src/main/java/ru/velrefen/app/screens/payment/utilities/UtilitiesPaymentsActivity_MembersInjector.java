/*
 * Fills the activity's three @Inject fields, service, user and login in that order, from providers
 * the constructor stores. Nothing is resolved until injectMembers runs. It then calls get() once
 * on each provider and passes the value to a static setter. The setters can also be called alone
 * with a value already at hand.
 */
package ru.velrefen.app.screens.payment.utilities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created UtilitiesPaymentsActivity; it does not construct it.
 */
public final class UtilitiesPaymentsActivity_MembersInjector implements MembersInjector<UtilitiesPaymentsActivity> {
  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public UtilitiesPaymentsActivity_MembersInjector(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.serviceModelProvider = serviceModelProvider;
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<UtilitiesPaymentsActivity> create(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new UtilitiesPaymentsActivity_MembersInjector(serviceModelProvider, userModelProvider, loginModelProvider);
  }

  /**
   * A second call fetches values from the providers again and overwrites the fields. Whether those
   * are new instances depends on each binding's scope.
   */
  @Override
  public void injectMembers(UtilitiesPaymentsActivity instance) {
    injectServiceModel(instance, serviceModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Writes the field directly. The lateinit property's backing field has the setter's visibility,
   * so this class can reach it.
   */
  public static void injectServiceModel(UtilitiesPaymentsActivity instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }

  public static void injectUserModel(UtilitiesPaymentsActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(UtilitiesPaymentsActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

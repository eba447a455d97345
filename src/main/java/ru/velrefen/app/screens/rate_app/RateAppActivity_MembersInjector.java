/*
 * Fills the two injected fields of a RateAppActivity, the service model and the login model, from
 * Providers given at construction. injectMembers reads the service provider first and the login
 * provider second, and assigns each value through its own static setter.
 */
package ru.velrefen.app.screens.rate_app;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;

/**
 * Fills fields on an already-created RateAppActivity; it does not construct it.
 */
public final class RateAppActivity_MembersInjector implements MembersInjector<RateAppActivity> {
  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public RateAppActivity_MembersInjector(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.serviceModelProvider = serviceModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RateAppActivity> create(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new RateAppActivity_MembersInjector(serviceModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(RateAppActivity instance) {
    // The order matters only on failure: if the service provider throws, loginModel is left unset.
    injectServiceModel(instance, serviceModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectServiceModel(RateAppActivity instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }

  /**
   * This can also be called alone to replace just the login model on an existing activity.
   */
  public static void injectLoginModel(RateAppActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

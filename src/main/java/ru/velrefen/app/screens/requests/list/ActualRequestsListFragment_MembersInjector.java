/*
 * Fills the service, request and login fields of an ActualRequestsListFragment. injectMembers
 * takes one value from each stored Provider, in that order, and hands it to the matching static
 * setter. The setters can also be called on their own with values that are already resolved.
 * create just wraps the constructor and returns the instance as a MembersInjector.
 */
package ru.velrefen.app.screens.requests.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;

/**
 * Fills fields on an already-created ActualRequestsListFragment; it does not construct it.
 */
public final class ActualRequestsListFragment_MembersInjector implements MembersInjector<ActualRequestsListFragment> {
  /**
   * The Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public ActualRequestsListFragment_MembersInjector(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.serviceModelProvider = serviceModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<ActualRequestsListFragment> create(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new ActualRequestsListFragment_MembersInjector(serviceModelProvider, requestModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(ActualRequestsListFragment instance) {
    // Values are fetched at injection time, not at construction; a Provider that throws stops the
    // sequence, leaving the earlier fields set and the later ones unset.
    injectServiceModel(instance, serviceModelProvider.get());
    injectRequestModel(instance, requestModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Direct field write, with no check of the argument.
   */
  public static void injectServiceModel(ActualRequestsListFragment instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }

  public static void injectRequestModel(ActualRequestsListFragment instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }

  public static void injectLoginModel(ActualRequestsListFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

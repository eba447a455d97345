/*
 * Sets the single login field of a RequestsFragment. injectMembers asks the stored Provider for a
 * value each time it is called and passes it to injectLoginModel. The static setter can also be
 * called with a value resolved elsewhere.
 */
package ru.velrefen.app.screens.requests.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created RequestsFragment; it does not construct it.
 */
public final class RequestsFragment_MembersInjector implements MembersInjector<RequestsFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public RequestsFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RequestsFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new RequestsFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(RequestsFragment instance) {
    // The Provider is asked at injection time, so one injector reused across fragments asks once
    // per fragment.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(RequestsFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

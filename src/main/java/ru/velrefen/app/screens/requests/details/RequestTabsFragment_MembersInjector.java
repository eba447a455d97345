/*
 * Sets a RequestTabsFragment's login model on an instance that already exists. The stored Provider
 * is asked once per injectMembers call, and the static injectLoginModel does the field write, so
 * the field can be set without an injector object.
 */
package ru.velrefen.app.screens.requests.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created RequestTabsFragment; it does not construct it.
 */
public final class RequestTabsFragment_MembersInjector implements MembersInjector<RequestTabsFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public RequestTabsFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RequestTabsFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new RequestTabsFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(RequestTabsFragment instance) {
    // One get per call; this class caches nothing.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(RequestTabsFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

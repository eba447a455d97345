/*
 * Fills the lateinit loginModel field of an already created RequestsSearchFragment. The provider
 * given at construction is kept, and each injectMembers call takes one value from it with get and
 * assigns it through the static setter. The fragment must be injected before it reads loginModel,
 * or the read throws.
 */
package ru.velrefen.app.screens.requests.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created RequestsSearchFragment; it does not construct it.
 */
public final class RequestsSearchFragment_MembersInjector implements MembersInjector<RequestsSearchFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public RequestsSearchFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RequestsSearchFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new RequestsSearchFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(RequestsSearchFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(RequestsSearchFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

/*
 * Sets the single login model field of an existing AdvertsSearchFragment. The provider given to
 * the constructor or to create() is asked for a value on each injectMembers() call. That value
 * goes through the static injectLoginModel(), which can also be used directly.
 */
package ru.velrefen.app.screens.adverts.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created AdvertsSearchFragment; it does not construct it.
 */
public final class AdvertsSearchFragment_MembersInjector implements MembersInjector<AdvertsSearchFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public AdvertsSearchFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<AdvertsSearchFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new AdvertsSearchFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(AdvertsSearchFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(AdvertsSearchFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

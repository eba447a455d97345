/*
 * Assigns the login model to an existing AisAccountsBottomFragment. The provider is fixed when the
 * injector is built through the constructor or create(). Each injectMembers() call reads one value
 * from it and stores it with injectLoginModel(), a static setter that needs no injector instance.
 */
package ru.velrefen.app.screens.autoverification.accounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created AisAccountsBottomFragment; it does not construct it.
 */
public final class AisAccountsBottomFragment_MembersInjector implements MembersInjector<AisAccountsBottomFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public AisAccountsBottomFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<AisAccountsBottomFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new AisAccountsBottomFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(AisAccountsBottomFragment instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(AisAccountsBottomFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

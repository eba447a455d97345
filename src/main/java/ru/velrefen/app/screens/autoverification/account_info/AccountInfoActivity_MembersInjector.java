/*
 * Fills the login model field of an AccountInfoActivity that already exists. injectMembers() takes
 * one value from the provider held since construction and passes it to the static
 * injectLoginModel(), which only assigns the field. Calling injectMembers() again fetches a new
 * value and overwrites the old one.
 */
package ru.velrefen.app.screens.autoverification.account_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created AccountInfoActivity; it does not construct it.
 */
public final class AccountInfoActivity_MembersInjector implements MembersInjector<AccountInfoActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public AccountInfoActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<AccountInfoActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new AccountInfoActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(AccountInfoActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(AccountInfoActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

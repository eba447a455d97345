/*
 * Gives an existing TenantInfoActivity its login model. The injector keeps the provider passed to
 * its constructor or to create(). Every injectMembers() call gets a value from it and writes it
 * through injectLoginModel(), so repeated calls replace the field with whatever the provider
 * returns next.
 */
package ru.velrefen.app.screens.autoverification.tenant_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created TenantInfoActivity; it does not construct it.
 */
public final class TenantInfoActivity_MembersInjector implements MembersInjector<TenantInfoActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public TenantInfoActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<TenantInfoActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new TenantInfoActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(TenantInfoActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(TenantInfoActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

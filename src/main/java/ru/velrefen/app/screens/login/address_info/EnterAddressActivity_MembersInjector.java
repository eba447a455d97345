/*
 * Sets the loginModel field of an already-built EnterAddressActivity. injectMembers reads the
 * provider once per call and hands the value to the static setter, which other generated code can
 * also call directly.
 */
package ru.velrefen.app.screens.login.address_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created EnterAddressActivity; it does not construct it.
 */
public final class EnterAddressActivity_MembersInjector implements MembersInjector<EnterAddressActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public EnterAddressActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<EnterAddressActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new EnterAddressActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(EnterAddressActivity instance) {
    // A fresh get() on each call, so whether instances are shared depends on the binding's scope.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(EnterAddressActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

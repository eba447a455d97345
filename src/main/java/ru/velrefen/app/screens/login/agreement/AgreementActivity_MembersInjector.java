/*
 * Sets the one injected field, loginModel, on an already-built AgreementActivity. injectMembers
 * gets a value from the stored provider on each call and hands it to the static setter, which only
 * assigns it.
 */
package ru.velrefen.app.screens.login.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created AgreementActivity; it does not construct it.
 */
public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public AgreementActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<AgreementActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new AgreementActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Being static, this setter needs no injector instance, so other generated code can call it
   * directly.
   */
  public static void injectLoginModel(AgreementActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

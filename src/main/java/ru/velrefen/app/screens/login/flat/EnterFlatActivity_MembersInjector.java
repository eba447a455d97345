/*
 * Sets the one injected field, loginModel, on an already-built EnterFlatActivity, taking a value
 * from its provider each time injectMembers runs.
 */
package ru.velrefen.app.screens.login.flat;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created EnterFlatActivity; it does not construct it.
 */
public final class EnterFlatActivity_MembersInjector implements MembersInjector<EnterFlatActivity> {
  /**
   * Kept as a provider rather than a value, so each injection asks the binding again.
   */
  private final Provider<LoginModelOperations> loginModelProvider;

  public EnterFlatActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<EnterFlatActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new EnterFlatActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(EnterFlatActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Static, so it can assign the field without building an injector.
   */
  public static void injectLoginModel(EnterFlatActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

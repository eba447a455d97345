/*
 * Sets the login model on a VerifyProfileFragment from a Provider that is kept at construction.
 * Each injectMembers call asks that provider for one value and passes it to the static
 * injectLoginModel, which writes the field. Other code can call that setter directly, without an
 * injector object.
 */
package ru.velrefen.app.screens.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created VerifyProfileFragment; it does not construct it.
 */
public final class VerifyProfileFragment_MembersInjector implements MembersInjector<VerifyProfileFragment> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public VerifyProfileFragment_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<VerifyProfileFragment> create(Provider<LoginModelOperations> loginModelProvider) {
    return new VerifyProfileFragment_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(VerifyProfileFragment instance) {
    // Each call runs a new provider.get(), so whether repeated injections share one instance
    // depends on the binding's scope.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(VerifyProfileFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

/*
 * Assigns the login model to an existing AddPersonalAccountActivity. The constructor or create
 * keeps the provider, and injectMembers fetches a value from it and writes the field.
 */
package ru.velrefen.app.screens.addpersonalaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created AddPersonalAccountActivity; it does not construct it.
 */
public final class AddPersonalAccountActivity_MembersInjector implements MembersInjector<AddPersonalAccountActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public AddPersonalAccountActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<AddPersonalAccountActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new AddPersonalAccountActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(AddPersonalAccountActivity instance) {
    // The provider is asked on every call; whether it returns the same object each time depends on
    // its binding.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(AddPersonalAccountActivity instance, LoginModelOperations loginModel) {
    // Direct assignment works because a Kotlin lateinit var exposes its backing field with the
    // property's visibility.
    instance.loginModel = loginModel;
  }
}

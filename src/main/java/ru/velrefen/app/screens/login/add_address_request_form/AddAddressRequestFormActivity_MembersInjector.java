/*
 * Dagger members injector for AddAddressRequestFormActivity. Its only dependency, the login model,
 * is taken from the provider in injectMembers and written into the activity's lateinit loginModel
 * field by injectLoginModel.
 */
package ru.velrefen.app.screens.login.add_address_request_form;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created AddAddressRequestFormActivity; it does not construct it.
 */
public final class AddAddressRequestFormActivity_MembersInjector implements MembersInjector<AddAddressRequestFormActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public AddAddressRequestFormActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<AddAddressRequestFormActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new AddAddressRequestFormActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(AddAddressRequestFormActivity instance) {
    // Until this runs, reading loginModel on the activity throws
    // UninitializedPropertyAccessException.
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(AddAddressRequestFormActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

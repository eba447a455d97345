/*
 * Writes the login model into the loginModel field of an existing NewKppTransportActivity. The
 * provider kept at construction gives one value on each injectMembers call, and the static setter
 * assigns it. The field is a lateinit property, so the activity must be injected before it reads
 * it, or Kotlin throws.
 */
package ru.velrefen.app.screens.requests.new_kpp_request.new_transport;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created NewKppTransportActivity; it does not construct it.
 */
public final class NewKppTransportActivity_MembersInjector implements MembersInjector<NewKppTransportActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public NewKppTransportActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<NewKppTransportActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new NewKppTransportActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(NewKppTransportActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(NewKppTransportActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

/*
 * Fills the single lateinit loginModel field of an already created NewKppUserActivity. The
 * provider passed to the constructor or to create is kept. Every injectMembers call takes a value
 * from it with get and hands it to the static setter, which can also be used on its own.
 */
package ru.velrefen.app.screens.requests.new_kpp_request.new_visitor;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created NewKppUserActivity; it does not construct it.
 */
public final class NewKppUserActivity_MembersInjector implements MembersInjector<NewKppUserActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  public NewKppUserActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<NewKppUserActivity> create(Provider<LoginModelOperations> loginModelProvider) {
    return new NewKppUserActivity_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(NewKppUserActivity instance) {
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectLoginModel(NewKppUserActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

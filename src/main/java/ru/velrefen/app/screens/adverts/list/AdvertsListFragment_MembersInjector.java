/*
 * Sets the three @Inject fields of an existing AdvertsListFragment from providers passed in at
 * construction. injectMembers() asks each provider for a value in turn (user model, login model,
 * then API service) and hands it to the matching static setter. The static setters can also be
 * called on their own when a value is already in hand. create() builds the same injector from the
 * same three providers.
 */
package ru.velrefen.app.screens.adverts.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * Fills fields on an already-created AdvertsListFragment; it does not construct it.
 */
public final class AdvertsListFragment_MembersInjector implements MembersInjector<AdvertsListFragment> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public AdvertsListFragment_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AdvertsListFragment> create(Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new AdvertsListFragment_MembersInjector(userModelProvider, loginModelProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AdvertsListFragment instance) {
    // Each get() runs on every injectMembers() call, so whether instances are shared depends on
    // how each provider is scoped, not on this class.
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectUserModel(AdvertsListFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(AdvertsListFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectApiService(AdvertsListFragment instance, APIMethodsNew apiService) {
    instance.apiService = apiService;
  }
}

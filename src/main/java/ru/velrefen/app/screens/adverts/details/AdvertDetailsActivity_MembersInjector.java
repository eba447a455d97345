/*
 * Fills the four injected fields of an existing AdvertDetailsActivity: the service, user and login
 * models and the API service. Providers are kept at construction, through the constructor or
 * create. injectMembers reads each provider once and writes the value through the matching static
 * method.
 */
package ru.velrefen.app.screens.adverts.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

/**
 * Fills fields on an already-created AdvertDetailsActivity; it does not construct it.
 */
public final class AdvertDetailsActivity_MembersInjector implements MembersInjector<AdvertDetailsActivity> {
  /**
   * A provider rather than a value: nothing is fetched until injectMembers runs, so building this
   * object does not need the dependencies yet.
   */
  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public AdvertDetailsActivity_MembersInjector(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.serviceModelProvider = serviceModelProvider;
    this.userModelProvider = userModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AdvertDetailsActivity> create(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<APIMethodsNew> apiServiceProvider) {
    // Arguments go to the constructor in the order service, user, login, API.
    return new AdvertDetailsActivity_MembersInjector(serviceModelProvider, userModelProvider, loginModelProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AdvertDetailsActivity instance) {
    // Each call gets new values from the providers, so a second injectMembers on the same activity
    // overwrites all four fields.
    injectServiceModel(instance, serviceModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectServiceModel(AdvertDetailsActivity instance, ServiceModelOperations serviceModel) {
    // The static form sets one field without the others, writing straight to the public field
    // behind the lateinit property.
    instance.serviceModel = serviceModel;
  }

  public static void injectUserModel(AdvertDetailsActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectLoginModel(AdvertDetailsActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectApiService(AdvertDetailsActivity instance, APIMethodsNew apiService) {
    // apiService is the field the activity's load uses to fetch the item.
    instance.apiService = apiService;
  }
}

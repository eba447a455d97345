/*
 * Writes five dependencies, the service, request, user, configuration item info and login models,
 * into an existing NewRequestActivity. The providers given to the constructor or to create are
 * kept. Each injectMembers call takes one value from each with get and passes it to a static
 * setter that assigns the activity's lateinit field. The setters can also be called alone to set
 * one field.
 */
package ru.velrefen.app.screens.requests.new_request;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created NewRequestActivity; it does not construct it.
 */
public final class NewRequestActivity_MembersInjector implements MembersInjector<NewRequestActivity> {
  /**
   * Providers are stored, not values, so the injector can be built before any dependency exists
   * and each injectMembers call asks anew.
   */
  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<RequestModelOperations> requestModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public NewRequestActivity_MembersInjector(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.serviceModelProvider = serviceModelProvider;
    this.requestModelProvider = requestModelProvider;
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  /**
   * A static factory that does the same as the constructor, but typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<NewRequestActivity> create(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<RequestModelOperations> requestModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new NewRequestActivity_MembersInjector(serviceModelProvider, requestModelProvider, userModelProvider, configurationItemInfoModelProvider, loginModelProvider);
  }

  /**
   * The get calls follow the field order. If one provider throws, the fields after it stay unset,
   * and reading any of them later throws UninitializedPropertyAccessException, as lateinit
   * properties do.
   */
  @Override
  public void injectMembers(NewRequestActivity instance) {
    injectServiceModel(instance, serviceModelProvider.get());
    injectRequestModel(instance, requestModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * A setter replaces the field with the value given, so injecting the same activity again swaps
   * in the newer objects.
   */
  public static void injectServiceModel(NewRequestActivity instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }

  public static void injectRequestModel(NewRequestActivity instance, RequestModelOperations requestModel) {
    instance.requestModel = requestModel;
  }

  public static void injectUserModel(NewRequestActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectConfigurationItemInfoModel(NewRequestActivity instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  public static void injectLoginModel(NewRequestActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

/*
 * Writes five dependencies into the fields of a NewKppRequestActivity that already exists. The
 * constructor, or the static create, keeps the five providers. Each injectMembers call then asks
 * every provider for one value and passes it to the matching static setter, which assigns the
 * activity's field directly. The static setters also work on their own, with no injector, to set a
 * single field.
 */
package ru.velrefen.app.screens.requests.new_kpp_request;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.data.model.KppRequestModel;

/**
 * Fills fields on an already-created NewKppRequestActivity; it does not construct it.
 */
public final class NewKppRequestActivity_MembersInjector implements MembersInjector<NewKppRequestActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call makes a fresh get. Whether
   * that get yields a new object or a shared one is up to the provider.
   */
  private final Provider<KppRequestModel> kppRequestModelProvider;

  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public NewKppRequestActivity_MembersInjector(Provider<KppRequestModel> kppRequestModelProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.kppRequestModelProvider = kppRequestModelProvider;
    this.serviceModelProvider = serviceModelProvider;
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as MembersInjector, so callers
   * depend only on that interface.
   */
  public static MembersInjector<NewKppRequestActivity> create(Provider<KppRequestModel> kppRequestModelProvider,
      Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new NewKppRequestActivity_MembersInjector(kppRequestModelProvider, serviceModelProvider, userModelProvider, configurationItemInfoModelProvider, loginModelProvider);
  }

  /**
   * Calls get on the providers in field order, kpp request model first and login model last. If a
   * provider throws, the ones after it are never asked and their fields stay unset.
   */
  @Override
  public void injectMembers(NewKppRequestActivity instance) {
    injectKppRequestModel(instance, kppRequestModelProvider.get());
    injectServiceModel(instance, serviceModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Each static setter overwrites the field with the value it is given, so a second call replaces
   * the first value.
   */
  public static void injectKppRequestModel(NewKppRequestActivity instance, KppRequestModel kppRequestModel) {
    instance.kppRequestModel = kppRequestModel;
  }

  public static void injectServiceModel(NewKppRequestActivity instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }

  public static void injectUserModel(NewKppRequestActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectConfigurationItemInfoModel(NewKppRequestActivity instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  public static void injectLoginModel(NewKppRequestActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

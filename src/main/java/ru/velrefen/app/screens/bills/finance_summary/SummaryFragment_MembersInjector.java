/*
 * Writes the service, user, configuration item info and login model fields of a SummaryFragment
 * that already exists. The four providers are stored by the constructor, or by create() with the
 * same argument order. injectMembers() asks each provider for one value and passes it to its
 * static setter in field order. The setters do nothing but assign, so code already holding values
 * can fill any field alone.
 */
package ru.velrefen.app.screens.bills.finance_summary;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created SummaryFragment; it does not construct it.
 */
public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  /**
   * The provider is kept rather than a resolved value, so each injectMembers() call asks it
   * afresh.
   */
  private final Provider<ServiceModelOperations> serviceModelProvider;

  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public SummaryFragment_MembersInjector(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.serviceModelProvider = serviceModelProvider;
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<SummaryFragment> create(Provider<ServiceModelOperations> serviceModelProvider,
      Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new SummaryFragment_MembersInjector(serviceModelProvider, userModelProvider, configurationItemInfoModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // The calls run in declaration order, so an exception from one provider leaves that field and
    // the later ones unset while the earlier ones keep their new values.
    injectServiceModel(instance, serviceModelProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Kotlin exposes a lateinit property's backing field publicly, which is why a plain Java
   * assignment can set instance.serviceModel.
   */
  public static void injectServiceModel(SummaryFragment instance, ServiceModelOperations serviceModel) {
    instance.serviceModel = serviceModel;
  }

  public static void injectUserModel(SummaryFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectConfigurationItemInfoModel(SummaryFragment instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  public static void injectLoginModel(SummaryFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

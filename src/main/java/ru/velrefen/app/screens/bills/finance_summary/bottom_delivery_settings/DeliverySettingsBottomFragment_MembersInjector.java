/*
 * Sets the three injected fields of a DeliverySettingsBottomFragment that already exists, using
 * the providers it was built with. injectMembers asks each provider for a value at the moment it
 * runs and hands that value to a matching static setter. The order is the user model, then the
 * configuration model, then the login model. Each static setter writes one field directly and
 * needs no injector instance.
 */
package ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created DeliverySettingsBottomFragment; it does not construct it.
 */
public final class DeliverySettingsBottomFragment_MembersInjector implements MembersInjector<DeliverySettingsBottomFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets whatever the provider
   * yields at that time.
   */
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public DeliverySettingsBottomFragment_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  /**
   * Factory that simply wraps the three providers; it calls none of them.
   */
  public static MembersInjector<DeliverySettingsBottomFragment> create(Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new DeliverySettingsBottomFragment_MembersInjector(userModelProvider, configurationItemInfoModelProvider, loginModelProvider);
  }

  /**
   * Until this runs, reading any of the three lateinit fields throws. Running it again overwrites
   * all three with fresh provider results.
   */
  @Override
  public void injectMembers(DeliverySettingsBottomFragment instance) {
    injectUserModel(instance, userModelProvider.get());
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Assigns the Kotlin lateinit property through its exposed backing field; a later call replaces
   * the earlier value.
   */
  public static void injectUserModel(DeliverySettingsBottomFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectConfigurationItemInfoModel(DeliverySettingsBottomFragment instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  public static void injectLoginModel(DeliverySettingsBottomFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

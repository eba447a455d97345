/*
 * Fills the two injected fields, configManager and loginModel, of an already-built
 * RegistrationAddressesActivity. injectMembers takes one value from each provider in turn and
 * passes it to the matching static setter. The setters only assign, so either can be used alone
 * when a single field needs setting.
 */
package ru.velrefen.app.screens.login.adresses;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

/**
 * Fills fields on an already-created RegistrationAddressesActivity; it does not construct it.
 */
public final class RegistrationAddressesActivity_MembersInjector implements MembersInjector<RegistrationAddressesActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks for instances under
   * whatever scope the binding has.
   */
  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public RegistrationAddressesActivity_MembersInjector(Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.configManagerProvider = configManagerProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<RegistrationAddressesActivity> create(Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new RegistrationAddressesActivity_MembersInjector(configManagerProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(RegistrationAddressesActivity instance) {
    // The two fields do not depend on each other; the order only decides which provider is asked
    // first.
    injectConfigManager(instance, configManagerProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectConfigManager(RegistrationAddressesActivity instance, ConfigurationManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectLoginModel(RegistrationAddressesActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

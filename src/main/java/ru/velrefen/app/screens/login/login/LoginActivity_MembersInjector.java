/*
 * Copies a ConfigurationManager and a LoginModelOperations from their providers into a
 * LoginActivity's fields. The component builds one injector through create and then calls
 * injectMembers on each activity. The static inject methods let a caller set a single field to a
 * chosen value without holding an injector.
 */
package ru.velrefen.app.screens.login.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

/**
 * Fills fields on an already-created LoginActivity; it does not construct it.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Nothing is fetched when the injector is built; each provider is asked only inside
   * injectMembers.
   */
  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public LoginActivity_MembersInjector(Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.configManagerProvider = configManagerProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ConfigurationManager> configManagerProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new LoginActivity_MembersInjector(configManagerProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The config manager is set before the login model, and each provider is asked once per
    // activity injected.
    injectConfigManager(instance, configManagerProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectConfigManager(LoginActivity instance, ConfigurationManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectLoginModel(LoginActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

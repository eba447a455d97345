/*
 * Fills loginModel and configManager on an already-built ConfirmCodeActivity, taking one value
 * from each provider per injectMembers call. ConfirmCodeForUpdatePhoneActivity_MembersInjector
 * also calls these static setters for the inherited fields, so changing their signatures affects
 * that injector too.
 */
package ru.velrefen.app.screens.login.confirm_code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

/**
 * Fills fields on an already-created ConfirmCodeActivity; it does not construct it.
 */
public final class ConfirmCodeActivity_MembersInjector implements MembersInjector<ConfirmCodeActivity> {
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public ConfirmCodeActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.loginModelProvider = loginModelProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<ConfirmCodeActivity> create(Provider<LoginModelOperations> loginModelProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new ConfirmCodeActivity_MembersInjector(loginModelProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeActivity instance) {
    // Only this class's two fields are set; a subclass needs its own injector for any fields it
    // adds.
    injectLoginModel(instance, loginModelProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectLoginModel(ConfirmCodeActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  /**
   * Public and static so a subclass's injector can fill this inherited field without an instance
   * of this class.
   */
  public static void injectConfigManager(ConfirmCodeActivity instance, ConfigurationManager configManager) {
    instance.configManager = configManager;
  }
}

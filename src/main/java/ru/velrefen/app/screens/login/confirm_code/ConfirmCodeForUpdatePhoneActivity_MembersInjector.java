/*
 * Fills all three injected fields of an already-built ConfirmCodeForUpdatePhoneActivity. The two
 * inherited from ConfirmCodeActivity are set through that class's static setters, then its own
 * userModel is set. One injector covers the whole subclass, because
 * Hilt_ConfirmCodeForUpdatePhoneActivity overrides inject so that only this injector runs for it.
 */
package ru.velrefen.app.screens.login.confirm_code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

/**
 * Fills fields on an already-created ConfirmCodeForUpdatePhoneActivity; it does not construct it.
 */
public final class ConfirmCodeForUpdatePhoneActivity_MembersInjector implements MembersInjector<ConfirmCodeForUpdatePhoneActivity> {
  /**
   * The providers for the inherited fields come first in the constructor, in the same order the
   * superclass's injector uses.
   */
  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<UserModelOperations> userModelProvider;

  public ConfirmCodeForUpdatePhoneActivity_MembersInjector(Provider<LoginModelOperations> loginModelProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<UserModelOperations> userModelProvider) {
    this.loginModelProvider = loginModelProvider;
    this.configManagerProvider = configManagerProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<ConfirmCodeForUpdatePhoneActivity> create(Provider<LoginModelOperations> loginModelProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<UserModelOperations> userModelProvider) {
    return new ConfirmCodeForUpdatePhoneActivity_MembersInjector(loginModelProvider, configManagerProvider, userModelProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeForUpdatePhoneActivity instance) {
    // The superclass's setters are called directly because the superclass injector does not run
    // for this activity.
    ConfirmCodeActivity_MembersInjector.injectLoginModel(instance, loginModelProvider.get());
    ConfirmCodeActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Sets only the field this subclass adds.
   */
  public static void injectUserModel(ConfirmCodeForUpdatePhoneActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }
}

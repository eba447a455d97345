/*
 * Writes the user, configuration item info and login models into an existing
 * AuthUserVerificationActivity. The constructor, or create, keeps the three providers. Each
 * injectMembers call takes one value from each with get and passes it to a static setter that
 * assigns the activity's lateinit field. Each setter can also be called alone.
 */
package ru.velrefen.app.screens.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created AuthUserVerificationActivity; it does not construct it.
 */
public final class AuthUserVerificationActivity_MembersInjector implements MembersInjector<AuthUserVerificationActivity> {
  /**
   * One provider is kept for each injected field, in the order the fields are set.
   */
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public AuthUserVerificationActivity_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<AuthUserVerificationActivity> create(Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new AuthUserVerificationActivity_MembersInjector(userModelProvider, configurationItemInfoModelProvider, loginModelProvider);
  }

  /**
   * Fields are set in this order: user model, then configuration item info, then login. A provider
   * that throws leaves the fields after it unset, and a later read of such a field throws
   * UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(AuthUserVerificationActivity instance) {
    injectUserModel(instance, userModelProvider.get());
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectUserModel(AuthUserVerificationActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectConfigurationItemInfoModel(AuthUserVerificationActivity instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  /**
   * Assigns the field outright, so a repeated call replaces the earlier value.
   */
  public static void injectLoginModel(AuthUserVerificationActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

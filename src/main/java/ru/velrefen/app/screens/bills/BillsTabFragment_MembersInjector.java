/*
 * Sets the user model, configuration item info model and login model fields on an existing
 * BillsTabFragment. The three providers are fixed at construction, either directly or through
 * create(), which takes them in the same order. injectMembers() fetches one value per provider in
 * field order and writes each through its static setter. The setters only assign, so one field can
 * be filled without the others.
 */
package ru.velrefen.app.screens.bills;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;

/**
 * Fills fields on an already-created BillsTabFragment; it does not construct it.
 */
public final class BillsTabFragment_MembersInjector implements MembersInjector<BillsTabFragment> {
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public BillsTabFragment_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  /**
   * The three arguments are providers of different interfaces, so passing them in the wrong order
   * fails to compile rather than misassigning a field.
   */
  public static MembersInjector<BillsTabFragment> create(Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new BillsTabFragment_MembersInjector(userModelProvider, configurationItemInfoModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(BillsTabFragment instance) {
    // The calls run in this order, so if a provider throws, the fields after it stay unset while
    // the earlier ones are already written.
    injectUserModel(instance, userModelProvider.get());
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectUserModel(BillsTabFragment instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectConfigurationItemInfoModel(BillsTabFragment instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  public static void injectLoginModel(BillsTabFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

/*
 * Supplies five dependencies to a QrNewReceiptActivity that already exists. The constructor
 * captures five Providers, and create only forwards to it. injectMembers pulls one value from each
 * provider, in the order the activity declares its fields, and writes each one through its own
 * static setter. Each setter can also be called on its own to set a single field.
 */
package ru.velrefen.app.screens.qr.new_receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

/**
 * Fills fields on an already-created QrNewReceiptActivity; it does not construct it.
 */
public final class QrNewReceiptActivity_MembersInjector implements MembersInjector<QrNewReceiptActivity> {
  /**
   * Holds a Provider, not an instance, so the value is fetched at each injection rather than when
   * the injector is built.
   */
  private final Provider<UserModelOperations> userModelProvider;

  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  private final Provider<PaymoModelOperations> paymoModelProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public QrNewReceiptActivity_MembersInjector(Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.userModelProvider = userModelProvider;
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
    this.paymoModelProvider = paymoModelProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<QrNewReceiptActivity> create(Provider<UserModelOperations> userModelProvider,
      Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider,
      Provider<PaymoModelOperations> paymoModelProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    // The arguments keep the constructor's order. Each Provider has its own type argument, so
    // swapping two of them would not compile.
    return new QrNewReceiptActivity_MembersInjector(userModelProvider, configurationItemInfoModelProvider, loginModelProvider, paymoModelProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(QrNewReceiptActivity instance) {
    // Fields are filled in this fixed order. If one provider's get throws, the fields after it
    // stay unset, and reading those lateinit properties then throws.
    injectUserModel(instance, userModelProvider.get());
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectPaymoModel(instance, paymoModelProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectUserModel(QrNewReceiptActivity instance, UserModelOperations userModel) {
    instance.userModel = userModel;
  }

  public static void injectConfigurationItemInfoModel(QrNewReceiptActivity instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  public static void injectLoginModel(QrNewReceiptActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectPaymoModel(QrNewReceiptActivity instance, PaymoModelOperations paymoModel) {
    instance.paymoModel = paymoModel;
  }

  public static void injectConfigManager(QrNewReceiptActivity instance, ConfigurationManager configManager) {
    // This is the last setter injectMembers calls. No setter checks for an earlier value, so
    // injecting twice replaces all five fields.
    instance.configManager = configManager;
  }
}

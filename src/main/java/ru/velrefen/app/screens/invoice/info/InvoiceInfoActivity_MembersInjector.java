/*
 * Dagger members injector for InvoiceInfoActivity. Its injectMembers pulls one instance from each
 * provider and writes it into the activity's lateinit fields, the configuration item model before
 * the login model. It does this through static setters, which can also set either field alone.
 */
package ru.velrefen.app.screens.invoice.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created InvoiceInfoActivity; it does not construct it.
 */
public final class InvoiceInfoActivity_MembersInjector implements MembersInjector<InvoiceInfoActivity> {
  /**
   * Held for the injector's lifetime; get is called on each injectMembers call.
   */
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public InvoiceInfoActivity_MembersInjector(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<InvoiceInfoActivity> create(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new InvoiceInfoActivity_MembersInjector(configurationItemInfoModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(InvoiceInfoActivity instance) {
    // Reading either lateinit field before this call throws UninitializedPropertyAccessException.
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  /**
   * Kotlin gives a lateinit property's backing field its setter's visibility, so Java can assign
   * it directly here.
   */
  public static void injectConfigurationItemInfoModel(InvoiceInfoActivity instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  public static void injectLoginModel(InvoiceInfoActivity instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

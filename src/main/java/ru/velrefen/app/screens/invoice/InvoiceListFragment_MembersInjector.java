/*
 * Dagger members injector for InvoiceListFragment: create wraps two providers, and injectMembers
 * asks each for an instance and writes it into the fragment's matching lateinit field, the
 * configuration item model first and then the login model. The static inject methods do the
 * writing, so a caller holding an instance can set one field without going through the providers.
 */
package ru.velrefen.app.screens.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Fills fields on an already-created InvoiceListFragment; it does not construct it.
 */
public final class InvoiceListFragment_MembersInjector implements MembersInjector<InvoiceListFragment> {
  /**
   * Provider of the configuration item model; its get is called once per injectMembers call.
   */
  private final Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public InvoiceListFragment_MembersInjector(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.configurationItemInfoModelProvider = configurationItemInfoModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<InvoiceListFragment> create(Provider<ConfigurationItemInfoModelOperations> configurationItemInfoModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new InvoiceListFragment_MembersInjector(configurationItemInfoModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(InvoiceListFragment instance) {
    // Until these run, reading either lateinit field on the fragment throws
    // UninitializedPropertyAccessException.
    injectConfigurationItemInfoModel(instance, configurationItemInfoModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectConfigurationItemInfoModel(InvoiceListFragment instance, ConfigurationItemInfoModelOperations configurationItemInfoModel) {
    instance.configurationItemInfoModel = configurationItemInfoModel;
  }

  public static void injectLoginModel(InvoiceListFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}

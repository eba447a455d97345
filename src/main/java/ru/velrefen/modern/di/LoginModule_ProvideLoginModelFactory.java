/*
 * Dagger factory for LoginModelOperations: get() takes RouterApi, the API service and the
 * ConfigurationManager from their providers and passes them, with the stored module, to
 * provideLoginModel. The static methods let callers build the factory or the model without this
 * instance.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.data.network.RouterApi;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginModelOperations> {
  private final LoginModule module;

  /**
   * Supplies the router API, the model's first argument.
   */
  private final Provider<RouterApi> routerApiProvider;

  /**
   * Supplies the API service, the second argument.
   */
  private final Provider<APIMethodsNew> apiServiceProvider;

  /**
   * Supplies the configuration manager, whose own providers must all resolve first.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module,
      Provider<RouterApi> routerApiProvider,
      Provider<APIMethodsNew> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.routerApiProvider = routerApiProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public LoginModelOperations get() {
    // Providers are read in argument order; if one throws, no model is built, and each call
    // creates a new LoginModel.
    return provideLoginModel(module, routerApiProvider.get(), apiServiceProvider.get(), configurationManagerProvider.get());
  }

  public static LoginModule_ProvideLoginModelFactory create(LoginModule module,
      Provider<RouterApi> routerApiProvider,
      Provider<APIMethodsNew> apiServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    // Only stores the providers; nothing resolves until get().
    return new LoginModule_ProvideLoginModelFactory(module, routerApiProvider, apiServiceProvider, configurationManagerProvider);
  }

  public static LoginModelOperations provideLoginModel(LoginModule instance, RouterApi routerApi, APIMethodsNew apiService, ConfigurationManager configurationManager) {
    // A null from the module throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginModel(routerApi, apiService, configurationManager));
  }
}

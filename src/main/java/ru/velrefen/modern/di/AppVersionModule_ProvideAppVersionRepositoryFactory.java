/*
 * Dagger factory for AppVersionRepository: get() takes the router context and RouterApi from their
 * providers and passes them, with the stored module, to the module's provider method.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.RouterApi;
import ru.velrefen.modern.domain.data.repository.AppVersionRepository;

public final class AppVersionModule_ProvideAppVersionRepositoryFactory implements Factory<AppVersionRepository> {
  /**
   * AppVersionModule is a class, so the factory needs an instance to call through.
   */
  private final AppVersionModule module;

  private final Provider<String> routerContextProvider;

  private final Provider<RouterApi> routerApiProvider;

  public AppVersionModule_ProvideAppVersionRepositoryFactory(AppVersionModule module,
      Provider<String> routerContextProvider,
      Provider<RouterApi> routerApiProvider) {
    this.module = module;
    this.routerContextProvider = routerContextProvider;
    this.routerApiProvider = routerApiProvider;
  }

  @Override
  public AppVersionRepository get() {
    // Providers are read in parameter order, context first; if either throws, the module is not
    // called, and each call yields a new repository.
    return provideAppVersionRepository(module, routerContextProvider.get(), routerApiProvider.get());
  }

  public static AppVersionModule_ProvideAppVersionRepositoryFactory create(AppVersionModule module,
      Provider<String> routerContextProvider,
      Provider<RouterApi> routerApiProvider) {
    return new AppVersionModule_ProvideAppVersionRepositoryFactory(module, routerContextProvider, routerApiProvider);
  }

  public static AppVersionRepository provideAppVersionRepository(AppVersionModule instance, String routerContext, RouterApi routerApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers always get a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionRepository(routerContext, routerApi));
  }
}

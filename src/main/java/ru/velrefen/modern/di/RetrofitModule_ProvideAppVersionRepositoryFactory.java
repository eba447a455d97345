/*
 * Supplies the concrete AppVersionRepositoryImpl rather than an interface, built by
 * RetrofitModule.provideAppVersionRepository from a String router context and a RouterApi. Each
 * get() resolves the String first and then the RouterApi, and passes both with the module to the
 * static helper, which rejects a null result.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.network.RouterApi;
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl;

public final class RetrofitModule_ProvideAppVersionRepositoryFactory implements Factory<AppVersionRepositoryImpl> {
  private final RetrofitModule module;

  /**
   * A plain String provider, so the value used depends entirely on what the component binds for
   * String at this injection point.
   */
  private final Provider<String> routerContextProvider;

  private final Provider<RouterApi> routerApiProvider;

  public RetrofitModule_ProvideAppVersionRepositoryFactory(RetrofitModule module,
      Provider<String> routerContextProvider, Provider<RouterApi> routerApiProvider) {
    this.module = module;
    this.routerContextProvider = routerContextProvider;
    this.routerApiProvider = routerApiProvider;
  }

  @Override
  public AppVersionRepositoryImpl get() {
    // The argument order is String and then RouterApi, which matches the module method's parameter
    // order.
    return provideAppVersionRepository(module, routerContextProvider.get(), routerApiProvider.get());
  }

  public static RetrofitModule_ProvideAppVersionRepositoryFactory create(RetrofitModule module,
      Provider<String> routerContextProvider, Provider<RouterApi> routerApiProvider) {
    return new RetrofitModule_ProvideAppVersionRepositoryFactory(module, routerContextProvider, routerApiProvider);
  }

  public static AppVersionRepositoryImpl provideAppVersionRepository(RetrofitModule instance,
      String routerContext, RouterApi routerApi) {
    // A null repository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionRepository(routerContext, routerApi));
  }
}

/*
 * Dagger factory for RbsModelOperations. get() takes APIMethodsNew from its provider at call time
 * and hands it, with the stored RbsModule, to the static provideRbsModel. That static form lets
 * callers build the value without a factory instance.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class RbsModule_ProvideRbsModelFactory implements Factory<RbsModelOperations> {
  private final RbsModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public RbsModule_ProvideRbsModelFactory(RbsModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RbsModelOperations get() {
    return provideRbsModel(module, apiServiceProvider.get());
  }

  public static RbsModule_ProvideRbsModelFactory create(RbsModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new RbsModule_ProvideRbsModelFactory(module, apiServiceProvider);
  }

  public static RbsModelOperations provideRbsModel(RbsModule instance, APIMethodsNew apiService) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideRbsModel(apiService));
  }
}

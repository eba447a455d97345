/*
 * Dagger factory for PropertiesModelOperations that needs nothing but the module. get() delegates
 * to the static providePropertiesModel, which calls the module and throws NullPointerException on
 * a null result.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.domain.interactor.PropertiesModelOperations;

public final class PropertiesModule_ProvidePropertiesModelFactory implements Factory<PropertiesModelOperations> {
  private final PropertiesModule module;

  public PropertiesModule_ProvidePropertiesModelFactory(PropertiesModule module) {
    this.module = module;
  }

  @Override
  public PropertiesModelOperations get() {
    // No instance is kept here; every call goes back to the module.
    return providePropertiesModel(module);
  }

  public static PropertiesModule_ProvidePropertiesModelFactory create(PropertiesModule module) {
    return new PropertiesModule_ProvidePropertiesModelFactory(module);
  }

  public static PropertiesModelOperations providePropertiesModel(PropertiesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertiesModel());
  }
}

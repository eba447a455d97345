/*
 * Dagger factory for SettingsModel. get() takes APIMethodsNew from its provider and passes it,
 * with the stored SettingsModule, to the static provideSettingsModel. That method calls the module
 * and throws NullPointerException if the result is null.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.domain.models.profile.SettingsModel;
import ru.velrefen.modern.data.network.APIMethodsNew;

public final class SettingsModule_ProvideSettingsModelFactory implements Factory<SettingsModel> {
  private final SettingsModule module;

  private final Provider<APIMethodsNew> apiServiceProvider;

  public SettingsModule_ProvideSettingsModelFactory(SettingsModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettingsModel get() {
    // The module method has no scope and this class caches nothing, so every get() returns a new
    // SettingsModel.
    return provideSettingsModel(module, apiServiceProvider.get());
  }

  public static SettingsModule_ProvideSettingsModelFactory create(SettingsModule module,
      Provider<APIMethodsNew> apiServiceProvider) {
    return new SettingsModule_ProvideSettingsModelFactory(module, apiServiceProvider);
  }

  public static SettingsModel provideSettingsModel(SettingsModule instance, APIMethodsNew apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsModel(apiService));
  }
}

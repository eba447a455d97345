/*
 * Dagger factory for TogglesUseCase: get() takes the toggles repository from its provider and has
 * the stored module wrap it in a use case.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.repository.toggles.TogglesRepository;
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase;

public final class ConfigurationManagerModule_ProvideTogglesUseCaseFactory implements Factory<TogglesUseCase> {
  private final ConfigurationManagerModule module;

  /**
   * Supplies the repository that loads the toggle list.
   */
  private final Provider<TogglesRepository> togglesRepositoryProvider;

  public ConfigurationManagerModule_ProvideTogglesUseCaseFactory(ConfigurationManagerModule module,
      Provider<TogglesRepository> togglesRepositoryProvider) {
    this.module = module;
    this.togglesRepositoryProvider = togglesRepositoryProvider;
  }

  @Override
  public TogglesUseCase get() {
    // Builds a new use case on each call; the repository comes from its provider each time.
    return provideTogglesUseCase(module, togglesRepositoryProvider.get());
  }

  public static ConfigurationManagerModule_ProvideTogglesUseCaseFactory create(ConfigurationManagerModule module,
      Provider<TogglesRepository> togglesRepositoryProvider) {
    return new ConfigurationManagerModule_ProvideTogglesUseCaseFactory(module, togglesRepositoryProvider);
  }

  public static TogglesUseCase provideTogglesUseCase(ConfigurationManagerModule instance, TogglesRepository togglesRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTogglesUseCase(togglesRepository));
  }
}

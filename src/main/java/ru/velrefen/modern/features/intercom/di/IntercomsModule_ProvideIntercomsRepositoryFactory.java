/*
 * Wraps IntercomsModule's provideIntercomsRepository method as a Dagger factory for
 * IntercomsRepository. The factory holds the module and a provider of IntercomsApi. get() resolves
 * the API and delegates to the static provideIntercomsRepository, which calls the module.
 */
package ru.velrefen.modern.features.intercom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.features.intercom.data.IntercomsApi;
import ru.velrefen.modern.features.intercom.domain.IntercomsRepository;

public final class IntercomsModule_ProvideIntercomsRepositoryFactory implements Factory<IntercomsRepository> {
  private final IntercomsModule module;

  private final Provider<IntercomsApi> intercomsApiProvider;

  public IntercomsModule_ProvideIntercomsRepositoryFactory(IntercomsModule module,
      Provider<IntercomsApi> intercomsApiProvider) {
    this.module = module;
    this.intercomsApiProvider = intercomsApiProvider;
  }

  @Override
  public IntercomsRepository get() {
    // The API is requested from its provider each time get() runs.
    return provideIntercomsRepository(module, intercomsApiProvider.get());
  }

  public static IntercomsModule_ProvideIntercomsRepositoryFactory create(IntercomsModule module,
      Provider<IntercomsApi> intercomsApiProvider) {
    return new IntercomsModule_ProvideIntercomsRepositoryFactory(module, intercomsApiProvider);
  }

  public static IntercomsRepository provideIntercomsRepository(IntercomsModule instance,
      IntercomsApi intercomsApi) {
    // The module's result passes through checkNotNullFromProvides, which throws instead of letting
    // a null repository through.
    return Preconditions.checkNotNullFromProvides(instance.provideIntercomsRepository(intercomsApi));
  }
}

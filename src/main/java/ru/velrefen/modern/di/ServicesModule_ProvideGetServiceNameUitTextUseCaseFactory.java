/*
 * Supplies a GetServiceNameUiTextUseCase by calling
 * ServicesModule.provideGetServiceNameUitTextUseCase on the stored module. The binding has no
 * dependencies, so get() and the static helper need only the module.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.usecase.services.GetServiceNameUiTextUseCase;

public final class ServicesModule_ProvideGetServiceNameUitTextUseCaseFactory implements Factory<GetServiceNameUiTextUseCase> {
  private final ServicesModule module;

  public ServicesModule_ProvideGetServiceNameUitTextUseCaseFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public GetServiceNameUiTextUseCase get() {
    return provideGetServiceNameUitTextUseCase(module);
  }

  public static ServicesModule_ProvideGetServiceNameUitTextUseCaseFactory create(
      ServicesModule module) {
    return new ServicesModule_ProvideGetServiceNameUitTextUseCaseFactory(module);
  }

  public static GetServiceNameUiTextUseCase provideGetServiceNameUitTextUseCase(
      ServicesModule instance) {
    // A null return from the module is turned into a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetServiceNameUitTextUseCase());
  }
}

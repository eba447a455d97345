/*
 * Supplies an OrderButtonEnabledUseCase by calling ServicesModule.provideOrderButtonEnabledUseCase
 * on the stored module. There are no other dependencies, so the factory holds only the module.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.usecase.services.OrderButtonEnabledUseCase;

public final class ServicesModule_ProvideOrderButtonEnabledUseCaseFactory implements Factory<OrderButtonEnabledUseCase> {
  private final ServicesModule module;

  public ServicesModule_ProvideOrderButtonEnabledUseCaseFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public OrderButtonEnabledUseCase get() {
    return provideOrderButtonEnabledUseCase(module);
  }

  public static ServicesModule_ProvideOrderButtonEnabledUseCaseFactory create(
      ServicesModule module) {
    return new ServicesModule_ProvideOrderButtonEnabledUseCaseFactory(module);
  }

  public static OrderButtonEnabledUseCase provideOrderButtonEnabledUseCase(ServicesModule instance) {
    // A null use case from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderButtonEnabledUseCase());
  }
}

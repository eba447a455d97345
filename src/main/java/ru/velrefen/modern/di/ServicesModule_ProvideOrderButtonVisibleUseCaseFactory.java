/*
 * Supplies an OrderButtonVisibleUseCase by calling ServicesModule.provideOrderButtonVisibleUseCase
 * on the stored module. There are no other dependencies, so the factory holds only the module.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.usecase.services.OrderButtonVisibleUseCase;

public final class ServicesModule_ProvideOrderButtonVisibleUseCaseFactory implements Factory<OrderButtonVisibleUseCase> {
  private final ServicesModule module;

  public ServicesModule_ProvideOrderButtonVisibleUseCaseFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public OrderButtonVisibleUseCase get() {
    return provideOrderButtonVisibleUseCase(module);
  }

  public static ServicesModule_ProvideOrderButtonVisibleUseCaseFactory create(
      ServicesModule module) {
    return new ServicesModule_ProvideOrderButtonVisibleUseCaseFactory(module);
  }

  public static OrderButtonVisibleUseCase provideOrderButtonVisibleUseCase(
      ServicesModule instance) {
    // A null use case from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderButtonVisibleUseCase());
  }
}

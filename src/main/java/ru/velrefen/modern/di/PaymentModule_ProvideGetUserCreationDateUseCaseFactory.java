/*
 * Dagger factory that supplies GetUserCreationDateUseCase from its PaymentModule. No other
 * dependencies are needed, and no result is kept between get calls.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.usecase.payments.GetUserCreationDateUseCase;

public final class PaymentModule_ProvideGetUserCreationDateUseCaseFactory implements Factory<GetUserCreationDateUseCase> {
  private final PaymentModule module;

  public PaymentModule_ProvideGetUserCreationDateUseCaseFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public GetUserCreationDateUseCase get() {
    return provideGetUserCreationDateUseCase(module);
  }

  public static PaymentModule_ProvideGetUserCreationDateUseCaseFactory create(
      PaymentModule module) {
    return new PaymentModule_ProvideGetUserCreationDateUseCaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static GetUserCreationDateUseCase provideGetUserCreationDateUseCase(PaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserCreationDateUseCase());
  }
}

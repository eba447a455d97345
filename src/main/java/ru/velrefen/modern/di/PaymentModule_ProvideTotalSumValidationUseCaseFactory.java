/*
 * Supplies a TotalSumValidationUseCase by calling PaymentModule.provideTotalSumValidationUseCase
 * on the stored module. The binding has no other dependencies, so get() and the static helper need
 * only the module.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.usecase.payments.TotalSumValidationUseCase;

public final class PaymentModule_ProvideTotalSumValidationUseCaseFactory implements Factory<TotalSumValidationUseCase> {
  private final PaymentModule module;

  public PaymentModule_ProvideTotalSumValidationUseCaseFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public TotalSumValidationUseCase get() {
    return provideTotalSumValidationUseCase(module);
  }

  public static PaymentModule_ProvideTotalSumValidationUseCaseFactory create(
      PaymentModule module) {
    return new PaymentModule_ProvideTotalSumValidationUseCaseFactory(module);
  }

  public static TotalSumValidationUseCase provideTotalSumValidationUseCase(PaymentModule instance) {
    // A null return from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTotalSumValidationUseCase());
  }
}

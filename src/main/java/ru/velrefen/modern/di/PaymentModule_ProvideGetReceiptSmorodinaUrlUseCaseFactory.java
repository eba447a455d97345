/*
 * Dagger factory that supplies GetReceiptSmorodinaUrlUseCase from the PaymentModule it holds. The
 * use case needs no other dependencies here, and each get calls the module again without caching.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.usecase.payments.GetReceiptSmorodinaUrlUseCase;

public final class PaymentModule_ProvideGetReceiptSmorodinaUrlUseCaseFactory implements Factory<GetReceiptSmorodinaUrlUseCase> {
  private final PaymentModule module;

  public PaymentModule_ProvideGetReceiptSmorodinaUrlUseCaseFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public GetReceiptSmorodinaUrlUseCase get() {
    return provideGetReceiptSmorodinaUrlUseCase(module);
  }

  public static PaymentModule_ProvideGetReceiptSmorodinaUrlUseCaseFactory create(
      PaymentModule module) {
    return new PaymentModule_ProvideGetReceiptSmorodinaUrlUseCaseFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static GetReceiptSmorodinaUrlUseCase provideGetReceiptSmorodinaUrlUseCase(
      PaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetReceiptSmorodinaUrlUseCase());
  }
}

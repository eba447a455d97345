/*
 * Dagger factory that supplies AutoPaymentLocalDataSource from the AutoPaymentModule instance it
 * was given. Each get asks the module again and does not cache the result itself, so any scoping
 * happens in the code that wraps this factory.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentLocalDataSource;

public final class AutoPaymentModule_ProvideAutoPaymentLocalDataSourceFactory implements Factory<AutoPaymentLocalDataSource> {
  private final AutoPaymentModule module;

  public AutoPaymentModule_ProvideAutoPaymentLocalDataSourceFactory(AutoPaymentModule module) {
    this.module = module;
  }

  @Override
  public AutoPaymentLocalDataSource get() {
    return provideAutoPaymentLocalDataSource(module);
  }

  public static AutoPaymentModule_ProvideAutoPaymentLocalDataSourceFactory create(
      AutoPaymentModule module) {
    return new AutoPaymentModule_ProvideAutoPaymentLocalDataSourceFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null.
   */
  public static AutoPaymentLocalDataSource provideAutoPaymentLocalDataSource(
      AutoPaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPaymentLocalDataSource());
  }
}

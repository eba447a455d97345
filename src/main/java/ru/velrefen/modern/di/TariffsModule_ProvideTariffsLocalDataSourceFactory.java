/*
 * Supplies a TariffsLocalDataSource from TariffsModule with no dependencies. The tariffs
 * repository factory in this package takes a provider of this type as its second input.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsLocalDataSource;

public final class TariffsModule_ProvideTariffsLocalDataSourceFactory implements Factory<TariffsLocalDataSource> {
  private final TariffsModule module;

  public TariffsModule_ProvideTariffsLocalDataSourceFactory(TariffsModule module) {
    this.module = module;
  }

  @Override
  public TariffsLocalDataSource get() {
    return provideTariffsLocalDataSource(module);
  }

  public static TariffsModule_ProvideTariffsLocalDataSourceFactory create(TariffsModule module) {
    return new TariffsModule_ProvideTariffsLocalDataSourceFactory(module);
  }

  public static TariffsLocalDataSource provideTariffsLocalDataSource(TariffsModule instance) {
    // A null data source from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTariffsLocalDataSource());
  }
}

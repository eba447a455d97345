/*
 * Dagger factory that supplies HouseInfoLocalDataSource from the HouseInfoModule it was given. It
 * asks the module on each get and does not store the result.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoLocalDataSource;

public final class HouseInfoModule_ProvideHouseInfoLocalDataSourceFactory implements Factory<HouseInfoLocalDataSource> {
  private final HouseInfoModule module;

  public HouseInfoModule_ProvideHouseInfoLocalDataSourceFactory(HouseInfoModule module) {
    this.module = module;
  }

  @Override
  public HouseInfoLocalDataSource get() {
    return provideHouseInfoLocalDataSource(module);
  }

  public static HouseInfoModule_ProvideHouseInfoLocalDataSourceFactory create(
      HouseInfoModule module) {
    return new HouseInfoModule_ProvideHouseInfoLocalDataSourceFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static HouseInfoLocalDataSource provideHouseInfoLocalDataSource(HouseInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHouseInfoLocalDataSource());
  }
}

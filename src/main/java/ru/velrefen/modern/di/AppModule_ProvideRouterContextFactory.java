/*
 * Dagger factory for the router context string that AppModule.provideRouterContext returns; it
 * needs no inputs, so one shared factory serves everyone.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRouterContextFactory implements Factory<String> {
  @Override
  public String get() {
    return provideRouterContext();
  }

  public static AppModule_ProvideRouterContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideRouterContext() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRouterContext());
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideRouterContextFactory INSTANCE = new AppModule_ProvideRouterContextFactory();
  }
}

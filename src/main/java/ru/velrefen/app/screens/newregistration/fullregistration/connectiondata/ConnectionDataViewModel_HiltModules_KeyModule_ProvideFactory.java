/*
 * Factory<String> for the ConnectionDataViewModel key. It is stateless, so create always returns
 * the one holder instance, and get delegates to the null-checked static provide.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.connectiondata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectionDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

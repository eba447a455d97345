/*
 * Dagger factory for the key string of ServiceInfoViewModel. Both get and provide return
 * KeyModule's name after a non-null check. Create always hands out one shared instance, held in a
 * holder class that is loaded lazily.
 */
package ru.velrefen.modern.ui.screens.services.service_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

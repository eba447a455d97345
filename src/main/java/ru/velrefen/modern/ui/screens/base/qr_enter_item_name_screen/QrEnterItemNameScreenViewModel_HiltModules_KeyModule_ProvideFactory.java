/*
 * Exposes KeyModule's class-name string as a Dagger Factory, shared through one lazily created
 * instance.
 */
package ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrEnterItemNameScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrEnterItemNameScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on the first create() call, so JVM class initialisation builds
    // the single instance once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check rejects a null result from the module; with a string literal it always passes.
    return Preconditions.checkNotNullFromProvides(QrEnterItemNameScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrEnterItemNameScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrEnterItemNameScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

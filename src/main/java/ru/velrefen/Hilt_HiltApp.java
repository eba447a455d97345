/*
 * Supplies HiltApp's singleton component and injects the application once, before App's start-up
 * code runs in onCreate.
 */
package ru.velrefen;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of HiltApp: builds the singleton component on first use and injects the application.
 */
public abstract class Hilt_HiltApp extends App implements GeneratedComponentManagerHolder {
  /**
   * Set before the injection call, so a repeated hiltInternalInject does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Runs only on first access through the manager; the application itself becomes the context
      // module's Context.
      return DaggerHiltApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HiltApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting first means injected members are ready by the time App.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((HiltApp_GeneratedInjector) generatedComponent()).injectHiltApp(UnsafeCasts.<HiltApp>unsafeCast(this));
    }
  }
}

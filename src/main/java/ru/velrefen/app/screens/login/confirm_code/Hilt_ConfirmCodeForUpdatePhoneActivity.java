package ru.velrefen.app.screens.login.confirm_code;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ConfirmCodeForUpdatePhoneActivity: its superclass is already an entry point (with the component manager), so
 * this only injects ConfirmCodeForUpdatePhoneActivity through its own injector once the context is available.
 */
public abstract class Hilt_ConfirmCodeForUpdatePhoneActivity extends ConfirmCodeActivity {
  private boolean injected = false;

  Hilt_ConfirmCodeForUpdatePhoneActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConfirmCodeForUpdatePhoneActivity_GeneratedInjector) this.generatedComponent()).injectConfirmCodeForUpdatePhoneActivity(UnsafeCasts.<ConfirmCodeForUpdatePhoneActivity>unsafeCast(this));
    }
  }
}

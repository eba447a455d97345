/*
 * Adds nothing to BaseBindingImpl; the constructor passes the binding component and root view
 * straight through.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAuthUserVerificationBindingImpl extends BaseBindingImpl {
  public ActivityAuthUserVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

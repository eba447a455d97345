/*
 * Adds nothing to BaseBindingImpl; the constructor passes the binding component and root view
 * through.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAisMainBindingImpl extends BaseBindingImpl {
  public ActivityAisMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

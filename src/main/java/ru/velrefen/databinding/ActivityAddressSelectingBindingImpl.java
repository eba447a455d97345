/*
 * Adds nothing to BaseBindingImpl; the constructor passes the binding component and root view
 * straight through.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAddressSelectingBindingImpl extends BaseBindingImpl {
  public ActivityAddressSelectingBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

/*
 * Adds nothing to BaseBindingImpl; the constructor passes the binding component and root view
 * through.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAddressEnterBindingImpl extends BaseBindingImpl {
  public ActivityAddressEnterBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

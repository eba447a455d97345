/*
 * Constructs through BaseBindingImpl: the root alone is mapped, and a rebind only resets the dirty
 * flag.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMeterCardBindingImpl extends BaseBindingImpl {
  public ItemMeterCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

/*
 * Delegates to BaseBindingImpl, which maps only the root view and queues a rebind that sets
 * nothing.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMeterChangeNameBindingImpl extends BaseBindingImpl {
  public ItemMeterChangeNameBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

/*
 * Delegates to BaseBindingImpl, which maps only the root view and queues a rebind that sets no
 * values.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class WidgetBottomDeliverySettingsBindingImpl extends BaseBindingImpl {
  public WidgetBottomDeliverySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

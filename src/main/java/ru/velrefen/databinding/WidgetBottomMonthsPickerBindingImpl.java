/*
 * Hands construction to BaseBindingImpl, so only the root view is mapped and nothing is ever
 * bound.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class WidgetBottomMonthsPickerBindingImpl extends BaseBindingImpl {
  public WidgetBottomMonthsPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

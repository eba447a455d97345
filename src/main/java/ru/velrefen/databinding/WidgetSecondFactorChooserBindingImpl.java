/*
 * Relies on BaseBindingImpl, so this layout keeps only the root mapped and binds no values at all.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class WidgetSecondFactorChooserBindingImpl extends BaseBindingImpl {
  public WidgetSecondFactorChooserBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

/*
 * Binds its layout through BaseBindingImpl, which maps only the root view and never sets any
 * views.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class WidgetBottomIframeWebviewBindingImpl extends BaseBindingImpl {
  public WidgetBottomIframeWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

/*
 * Relies on BaseBindingImpl, so its layout keeps only the root mapped and binds no values.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentServicesBindingImpl extends BaseBindingImpl {
  public FragmentServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

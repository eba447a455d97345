/*
 * Hands construction to BaseBindingImpl, so only the root view is mapped and nothing is bound.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentAdvertsListBindingImpl extends BaseBindingImpl {
  public FragmentAdvertsListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

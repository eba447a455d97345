/*
 * Hands construction to BaseBindingImpl, so only the root view is mapped and nothing is ever
 * bound.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentSetRequestReviewBindingImpl extends BaseBindingImpl {
  public FragmentSetRequestReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

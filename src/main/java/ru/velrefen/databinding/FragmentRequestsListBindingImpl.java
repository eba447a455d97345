/*
 * Delegates to BaseBindingImpl, which maps only the root view and queues a rebind that sets
 * nothing.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentRequestsListBindingImpl extends BaseBindingImpl {
  public FragmentRequestsListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

/*
 * Binds its layout through BaseBindingImpl, which maps only the root view and sets no views.
 */
package ru.velrefen.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTenantInfoBindingImpl extends BaseBindingImpl {
  public ActivityTenantInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

/*
 * Abstract binding for fragment_payments that exposes the layout's single ComposeView. The static
 * inflate and bind methods go through DataBindingUtil, which picks the concrete binding class
 * registered for the layout.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velrefen.R;

public abstract class FragmentPaymentsBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from its mapped-views array.
   */
  @NonNull
  public final ComposeView paymentsComposeView;

  protected FragmentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView paymentsComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentsComposeView = paymentsComposeView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id fixes which binding class DataBindingUtil builds; root and attachToRoot pass
    // straight to inflation.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_payments, root, attachToRoot);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout params are not applied and the view stays
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_payments, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_payments root, so no new views are created.
    return DataBindingUtil.bind(view);
  }
}

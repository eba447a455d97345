/*
 * Abstract binding for fragment_services_new that exposes its ComposeView and ProgressBar. Both
 * are set once by the subclass constructor. The static inflate and bind methods go through
 * DataBindingUtil, which builds the concrete class registered for this layout id.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velrefen.R;

public abstract class FragmentServicesNewBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the subclass's mapped-views array.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Comes from slot 2 of the subclass's mapped-views array.
   */
  @NonNull
  public final ProgressBar progressBar;

  protected FragmentServicesNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentServicesNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id fixes which binding class DataBindingUtil builds; root and attachToRoot pass
    // straight to inflation.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_services_new, root, attachToRoot);
  }

  @NonNull
  public static FragmentServicesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout params are not applied and the view stays
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_services_new, null, false);
  }

  @NonNull
  public static FragmentServicesNewBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_services_new root instead of creating views.
    return DataBindingUtil.bind(view);
  }
}

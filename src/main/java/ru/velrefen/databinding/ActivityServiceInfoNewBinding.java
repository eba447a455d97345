/*
 * Declares the binding type for a layout whose one view is a ComposeView, kept as a final field.
 * It creates instances through DataBindingUtil for that layout. ActivityServiceInfoNewBindingImpl
 * supplies the view from its mapped view array. Nothing in the binding sets content on the
 * ComposeView.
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

public abstract class ActivityServiceInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected ActivityServiceInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ActivityServiceInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_service_info_new, root, attachToRoot);
  }

  @NonNull
  public static ActivityServiceInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_service_info_new, null, false);
  }

  @NonNull
  public static ActivityServiceInfoNewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout of this kind for DataBindingUtil to bind it.
    return DataBindingUtil.bind(view);
  }
}

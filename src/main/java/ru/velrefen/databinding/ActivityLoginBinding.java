/*
 * Declares the binding type for the login layout, holding the phone field and the send button as
 * final views. It creates instances through DataBindingUtil for that layout. The inflate and bind
 * factories return the concrete binding that DataBindingUtil builds. The subclass
 * ActivityLoginBindingImpl fills both views from its mapped view array.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velrefen.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText phone;

  @NonNull
  public final Button sendButton;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phone, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone = phone;
    this.sendButton = sendButton;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated login layout for DataBindingUtil to bind it.
    return DataBindingUtil.bind(view);
  }
}

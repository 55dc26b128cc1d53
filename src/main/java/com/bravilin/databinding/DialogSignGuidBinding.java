/*
 * Gives typed access to the one ImageView of the dialog_sign_guid layout. This layout has no view
 * model slot and no getter or setter for one. Each inflate overload loads dialog_sign_guid through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root view; the short forms supply
 * DataBindingUtil's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class DialogSignGuidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView okButton;

  /**
   * Takes only the one view. The subclass passes it from array slot 1.
   */
  protected DialogSignGuidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  @NonNull
  public static DialogSignGuidBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads dialog_sign_guid and returns the binding built for its root.
    return ViewDataBinding.<DialogSignGuidBinding>inflateInternal(inflater, R.layout.dialog_sign_guid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSignGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignGuidBinding>inflateInternal(inflater, R.layout.dialog_sign_guid, null, false, component);
  }

  public static DialogSignGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignGuidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sign_guid layout for the cast to hold.
    return (DialogSignGuidBinding)bind(component, view, R.layout.dialog_sign_guid);
  }
}

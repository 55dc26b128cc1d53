/*
 * Declares the binding for the activity_user_detail layout, which exposes no view fields and one
 * bindable user slot whose setter a subclass supplies. The inflate and bind factories pass
 * R.layout.activity_user_detail to ViewDataBinding, and the non-deprecated overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.User;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  /**
   * Only the subclass's setUser writes this field; getUser returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected User user;

  /**
   * With no view arguments, only the component, the root and the observable-slot count reach the
   * base class.
   */
  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates an unattached root with no parent; the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityUserDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityUserDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view of this layout instead of inflating a new one; the layout id
    // selects the matching concrete binding.
    return (ActivityUserDetailBinding)bind(bindingComponent, view, R.layout.activity_user_detail);
  }
}

/*
 * Declares the binding type for layout_user_index_avatar, carrying a User and a UserShower as
 * bindable values with abstract setters and plain getters. The inflate overloads create the
 * layout's binding with or without a parent, and the bind overloads attach one to a view that is
 * already inflated. The overloads without a component argument use DataBindingUtil's default
 * component.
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
import com.bravilin.handlers.operations.UserShower;

public abstract class LayoutUserIndexAvatarBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setter and binding code can read and write it directly.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected UserShower mShower;

  /**
   * The count tells the base class how many observable objects the subclass may register.
   */
  protected LayoutUserIndexAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setShower(@Nullable UserShower shower);

  @Nullable
  public UserShower getShower() {
    return mShower;
  }

  @NonNull
  public static LayoutUserIndexAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserIndexAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, then casts the binding to this type.
    return (LayoutUserIndexAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_index_avatar, null, false, component);
  }

  @NonNull
  public static LayoutUserIndexAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserIndexAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root.
    return (LayoutUserIndexAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_index_avatar, root, attachToRoot, component);
  }

  public static LayoutUserIndexAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserIndexAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (LayoutUserIndexAvatarBinding)ViewDataBinding.bind(component, view, R.layout.layout_user_index_avatar);
  }
}

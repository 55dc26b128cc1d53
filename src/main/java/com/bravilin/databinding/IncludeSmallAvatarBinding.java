/*
 * Declares the binding for a small avatar layout with two bindable variables, a user and a click
 * handler, each set through an abstract setter. The static inflate and bind methods resolve to the
 * same layout and fall back to the default binding component. The deprecated overloads take the
 * component explicitly.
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
import com.bravilin.handlers.operations.UserClick;

public abstract class IncludeSmallAvatarBinding extends ViewDataBinding {

  /**
   * The implementing class reads this only when a click happens, so a handler set later still
   * applies.
   */
  @Bindable
  protected UserClick userClick;

  /**
   * Holds the last user passed to setUser, which may be null.
   */
  @Bindable
  protected User user;

  /**
   * No views are exposed as fields; subclasses keep their own references.
   */
  protected IncludeSmallAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserClick(@Nullable UserClick userClick);

  @Nullable
  public UserClick getUserClick() {
    return userClick;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  @NonNull
  public static IncludeSmallAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSmallAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return (IncludeSmallAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_small_avatar, null, false, component);
  }

  @NonNull
  public static IncludeSmallAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSmallAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return (IncludeSmallAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_small_avatar, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view instead of creating one.
   */
  public static IncludeSmallAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSmallAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeSmallAvatarBinding) ViewDataBinding.bind(component, view, R.layout.include_small_avatar);
  }
}

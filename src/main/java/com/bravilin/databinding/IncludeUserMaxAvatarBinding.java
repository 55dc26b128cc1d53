/*
 * Declares the binding type for the large-avatar layout, which holds a bindable user and a
 * UserShower but exposes no view fields. The subclass implements the two setters. Callers create
 * instances through the inflate overloads, which all use R.layout.include_user_max_avatar, or
 * through bind on an existing view from that layout.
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

public abstract class IncludeUserMaxAvatarBinding extends ViewDataBinding {
  /**
   * Stored by the subclass setter and read back by getUser. It is null until setUser runs.
   */
  @Bindable
  protected User mUser;

  /**
   * Same for the UserShower: set only through setUserShower, and null before that.
   */
  @Bindable
  protected UserShower mUserShower;

  /**
   * Takes no view arguments, so this binding keeps no view fields; only the base class holds the
   * root.
   */
  protected IncludeUserMaxAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserShower(@Nullable UserShower userShower);

  @Nullable
  public UserShower getUserShower() {
    return mUserShower;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static IncludeUserMaxAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserMaxAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserMaxAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_user_max_avatar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeUserMaxAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any view group, so
    // the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_user_max_avatar, null, false, component);
  }

  public static IncludeUserMaxAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserMaxAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base bind which generated binding to build, and the
    // result is cast to this type.
    return (IncludeUserMaxAvatarBinding)bind(component, view, R.layout.include_user_max_avatar);
  }
}

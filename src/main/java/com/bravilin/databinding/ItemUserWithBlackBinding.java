/*
 * Declares the userHandler and user variables and the static factories for the
 * item_user_with_black layout id. ItemUserWithBlackBindingImpl provides the setters and the view
 * writes. Overloads that take no component use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.bravilin.handlers.UserHandler;

public abstract class ItemUserWithBlackBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it binds; it is changed only through the abstract setter.
   */
  @Bindable
  protected UserHandler userHandler;

  @Bindable
  protected User user;

  /**
   * The Impl passes 1 as _localFieldCount, the one observable slot used for the user.
   */
  protected ItemUserWithBlackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserHandler(@Nullable UserHandler userHandler);

  @Nullable
  public UserHandler getUserHandler() {
    return userHandler;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  @NonNull
  public static ItemUserWithBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserWithBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserWithBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if inflateInternal creates this binding's class for the layout id.
    return (ItemUserWithBlackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_with_black, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserWithBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUserWithBlackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_with_black, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static ItemUserWithBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserWithBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(component, view, layoutId).
    return (ItemUserWithBlackBinding)bind(component, view, R.layout.item_user_with_black);
  }
}

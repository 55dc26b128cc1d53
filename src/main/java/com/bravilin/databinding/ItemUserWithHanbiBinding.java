/*
 * Abstract binding for the item_user_with_hanbi layout. It holds the bindable User and UserHandler
 * and offers static factories that either inflate that layout or wrap an existing view. The
 * setters that mark fields dirty are left to the generated implementation, while the getters
 * simply return the stored fields, null until set.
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

public abstract class ItemUserWithHanbiBinding extends ViewDataBinding {
  @Bindable
  protected User mUser;

  @Bindable
  protected UserHandler mHandler;

  protected ItemUserWithHanbiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the handler in mHandler and request a rebind so the views pick it
   * up.
   */
  public abstract void setHandler(@Nullable UserHandler handler);

  @Nullable
  public UserHandler getHandler() {
    return mHandler;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Fills in the default DataBindingComponent; attachToRoot decides whether the inflated row is
   * added to root.
   */
  @NonNull
  public static ItemUserWithHanbiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root view.
   */
  @NonNull
  public static ItemUserWithHanbiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserWithHanbiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_user_with_hanbi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserWithHanbiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_user_with_hanbi, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_user_with_hanbi, using the default component,
   * and casts the result to this type.
   */
  public static ItemUserWithHanbiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserWithHanbiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserWithHanbiBinding)bind(component, view, R.layout.item_user_with_hanbi);
  }
}

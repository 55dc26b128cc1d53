/*
 * Declares the two bindable variables, userHandler and user, together with the static factories
 * for the item_user_with_album layout id. ItemUserWithAlbumBindingImpl supplies the setters and
 * the view updates. The inflate and bind overloads that take no component fall back to
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or bind.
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

public abstract class ItemUserWithAlbumBinding extends ViewDataBinding {
  /**
   * Stored here and read by the subclass during executeBindings; only the abstract setter writes
   * it.
   */
  @Bindable
  protected UserHandler userHandler;

  @Bindable
  protected User user;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers; the Impl
   * passes 1.
   */
  protected ItemUserWithAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemUserWithAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserWithAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserWithAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if inflateInternal creates this binding's class for that layout id.
    return (ItemUserWithAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_with_album, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserWithAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUserWithAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_with_album, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static ItemUserWithAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserWithAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and the layout id.
    return (ItemUserWithAlbumBinding)bind(component, view, R.layout.item_user_with_album);
  }
}

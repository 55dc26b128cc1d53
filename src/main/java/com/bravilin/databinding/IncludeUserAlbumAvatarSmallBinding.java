/*
 * Declares the typed binding for the include_user_album_avatar_small layout. Static inflate and
 * bind factories create an instance from a fresh inflation or from a view that already exists.
 * Callers set a User and a UserShower through the abstract setters; the subclass implements them
 * and writes the protected fields the getters return.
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

public abstract class IncludeUserAlbumAvatarSmallBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters; getUser just returns it.
   */
  @Bindable
  protected User mUser;

  /**
   * Also written by the subclass setter; getUserShower returns it unchanged.
   */
  @Bindable
  protected UserShower mUserShower;

  protected IncludeUserAlbumAvatarSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUserShower(@Nullable UserShower userShower);

  @Nullable
  public UserShower getUserShower() {
    return mUserShower;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component; this one inflates with
   * no parent and does not attach.
   */
  @NonNull
  public static IncludeUserAlbumAvatarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserAlbumAvatarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeUserAlbumAvatarSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_album_avatar_small, null, false, component);
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, then casts to this type.
   */
  @NonNull
  public static IncludeUserAlbumAvatarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserAlbumAvatarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeUserAlbumAvatarSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_album_avatar_small, root, attachToRoot, component);
  }

  /**
   * Binds an existing view, checked against the include_user_album_avatar_small layout id, and
   * casts the result.
   */
  @Deprecated
  public static IncludeUserAlbumAvatarSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeUserAlbumAvatarSmallBinding) ViewDataBinding.bind(component, view, R.layout.include_user_album_avatar_small);
  }

  public static IncludeUserAlbumAvatarSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares the binding for the small avatar item layout, which exposes one avatar ImageView and
 * carries a bindable User and a bindable UserShower. Setting either value is left to the concrete
 * subclass, which implements the abstract setters, while the getters here only return the stored
 * fields. Each inflate or bind overload reduces to inflateInternal or bind with
 * R.layout.item_user_avatar_small, and the short forms fill in the default component from
 * DataBindingUtil.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.handlers.operations.UserShower;

public abstract class ItemUserAvatarSmallBinding extends ViewDataBinding {
  /**
   * Final and set once from the inflated layout in the constructor.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Both bindable fields are written only through the subclass setters and read back by the
   * getters.
   */
  @Bindable
  protected UserShower mUserShower;

  @Bindable
  protected User mUser;

  protected ItemUserAvatarSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  /**
   * Implemented by the concrete binding, which stores the value and requests a rebind.
   */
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
  public static ItemUserAvatarSmallBinding inflateUserAvatarSmall(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root is not attached anywhere.
    return inflateUserAvatarSmall(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserAvatarSmallBinding inflateUserAvatarSmall(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateUserAvatarSmall(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserAvatarSmallBinding inflateUserAvatarSmall(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemUserAvatarSmallBinding)inflateInternal(inflater, R.layout.item_user_avatar_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserAvatarSmallBinding inflateUserAvatarSmall(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemUserAvatarSmallBinding)inflateInternal(inflater, R.layout.item_user_avatar_small, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static ItemUserAvatarSmallBinding bindUserAvatarSmall(@NonNull View view) {
    return bindUserAvatarSmall(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAvatarSmallBinding bindUserAvatarSmall(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout resource on the given view, and the cast assumes
    // it is this type.
    return (ItemUserAvatarSmallBinding)bind(component, view, R.layout.item_user_avatar_small);
  }
}

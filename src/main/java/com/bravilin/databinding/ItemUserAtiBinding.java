/*
 * Declares the binding for a user row in the item_user_ati layout: an avatar image, a nickname
 * text and a location text, filled from one bindable User. The concrete subclass implements
 * setUser and decides how the user's fields reach those views. The static inflate and bind methods
 * differ only in parent, attach flag and component, and fall back to the default component from
 * DataBindingUtil.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.User;

public abstract class ItemUserAtiBinding extends ViewDataBinding {
  /**
   * The public views are final and taken from the inflated layout in the constructor, so code
   * outside the binding can reach them directly.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nickNameText;

  /**
   * Returned by getUser and written only by the subclass's setUser.
   */
  @Bindable
  protected User mUser;

  protected ItemUserAtiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView locationText, TextView nickNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.locationText = locationText;
    this.nickNameText = nickNameText;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemUserAtiBinding inflateUserAti(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflateUserAti(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserAtiBinding inflateUserAti(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateUserAti(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserAtiBinding inflateUserAti(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that inflateInternal produced for R.layout.item_user_ati.
    return (ItemUserAtiBinding)inflateInternal(inflater, R.layout.item_user_ati, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserAtiBinding inflateUserAti(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUserAtiBinding)inflateInternal(inflater, R.layout.item_user_ati, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemUserAtiBinding bindUserAti(@NonNull View view) {
    return bindUserAti(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAtiBinding bindUserAti(@NonNull View view,
      @Nullable Object component) {
    return (ItemUserAtiBinding)bind(component, view, R.layout.item_user_ati);
  }
}

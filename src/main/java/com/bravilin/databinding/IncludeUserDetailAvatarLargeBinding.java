/*
 * Abstract binding for the large avatar layout, carrying two variables. The User supplies the
 * avatar and verification badge that are shown, and the UserShower handles clicks on the avatar.
 * The subclass implements both setters, the getters return the stored fields, and the static
 * inflate and bind overloads all target include_user_detail_avatar_large.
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

public abstract class IncludeUserDetailAvatarLargeBinding extends ViewDataBinding {


  /**
   * The last User given to setUser; it is null until set.
   */
  @Bindable
  protected User mUser;

  /**
   * The last UserShower given to setUserShower. While it is null the avatar gets no click
   * listener.
   */
  @Bindable
  protected UserShower mUserShower;

  /**
   * No view fields are passed because the subclass holds the layout's views privately.
   */
  protected IncludeUserDetailAvatarLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * The subclass implements this without observable registration, so only replacing the UserShower
   * triggers a rebind.
   */
  public abstract void setUserShower(@Nullable UserShower userShower);

  @Nullable
  public UserShower getUserShower() {
    return mUserShower;
  }

  /**
   * Inflates a detached instance with the default component.
   */
  @NonNull
  public static IncludeUserDetailAvatarLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserDetailAvatarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeUserDetailAvatarLargeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_user_detail_avatar_large, null, false, component);
  }

  @NonNull
  public static IncludeUserDetailAvatarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserDetailAvatarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (IncludeUserDetailAvatarLargeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_user_detail_avatar_large, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static IncludeUserDetailAvatarLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the data of the View. Use this method only with e.g. included data bindings.
   * For "regular" layouts, consider to use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static IncludeUserDetailAvatarLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeUserDetailAvatarLargeBinding)bind(component, view, R.layout.include_user_detail_avatar_large);
  }
}

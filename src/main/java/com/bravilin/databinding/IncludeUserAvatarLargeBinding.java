/*
 * Declares the typed binding for the include_user_avatar_large layout, holding two bindable
 * inputs: a User and a UserShower. Callers create it through inflate or bind and then call setUser
 * and setUserShower, which a subclass implements, to fill the views. Each factory without a
 * component argument uses DataBindingUtil's default component.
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

public abstract class IncludeUserAvatarLargeBinding extends ViewDataBinding {
  /**
   * Subclasses assign this inside setUserShower, together with marking it dirty and requesting a
   * rebind.
   */
  @Bindable
  protected UserShower mUserShower;

  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is how many observed slots the subclass uses; the large implementation passes
   * 1, for the user.
   */
  protected IncludeUserAvatarLargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static IncludeUserAvatarLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserAvatarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserAvatarLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent layout params apply; the caller adds the returned root to a
    // container.
    return (IncludeUserAvatarLargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_avatar_large, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeUserAvatarLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to viewGroup during inflation.
    return (IncludeUserAvatarLargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_avatar_large, viewGroup, attachToParent, component);
  }

  public static IncludeUserAvatarLargeBinding bind(@NonNull View view) {
    // Expects a view inflated from include_user_avatar_large, for instance the root of an include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserAvatarLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeUserAvatarLargeBinding)bind(component, view, R.layout.include_user_avatar_large);
  }
}

/*
 * Declares the typed binding for the include_user_avatar_small layout. It exposes the avatar
 * ImageView as a public field and holds two bindable inputs: a User and a UserShower. Callers
 * obtain it through inflate or bind and fill it with setUser and setUserShower, which a subclass
 * implements. Each factory without a component argument uses DataBindingUtil's default component.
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

public abstract class IncludeUserAvatarSmallBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds; callers can reach the
   * avatar image directly without a lookup.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Subclasses assign this inside setUserShower, which also marks it dirty and schedules a rebind.
   */
  @Bindable
  protected UserShower mUserShower;

  @Bindable
  protected User mUser;

  /**
   * The subclass passes 1 local field, for the user, and the avatar ImageView it located in the
   * layout.
   */
  protected IncludeUserAvatarSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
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
  public static IncludeUserAvatarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserAvatarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserAvatarSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout params apply; the caller attaches the returned root
    // itself.
    return (IncludeUserAvatarSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_avatar_small, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeUserAvatarSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to viewGroup during inflation.
    return (IncludeUserAvatarSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_avatar_small, viewGroup, attachToParent, component);
  }

  public static IncludeUserAvatarSmallBinding bind(@NonNull View view) {
    // Expects a view inflated from include_user_avatar_small, such as the root of an include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserAvatarSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeUserAvatarSmallBinding)bind(component, view, R.layout.include_user_avatar_small);
  }
}

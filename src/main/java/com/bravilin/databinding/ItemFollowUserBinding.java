/*
 * Declares the typed binding for the item_follow_user layout. It exposes the four views the layout
 * binds and holds the User and UserHandler variables. Static factories either inflate the layout
 * or attach to a view that already exists. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_follow_user, which yields ItemFollowUserBindingImpl. That subclass
 * implements the setters and writes the variables into the views.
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
import com.bravilin.handlers.UserHandler;

public abstract class ItemFollowUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNickName;

  /**
   * Assigned by setUser, which in the subclass also registers the user for property-change
   * notifications.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected UserHandler mHandler;

  protected ItemFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView btnFollow, TextView tvDescribe, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.btnFollow = btnFollow;
    this.tvDescribe = tvDescribe;
    this.tvNickName = tvNickName;
  }

  /**
   * The subclass stores the user, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setHandler(@Nullable UserHandler handler);

  @Nullable
  public UserHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the root is left
   * detached.
   */
  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFollowUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_user, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFollowUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_user, null,
        false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of item_follow_user.
   */
  public static ItemFollowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowUserBinding)bind(component, view, R.layout.item_follow_user);
  }
}

/*
 * Declares the typed view references and bindable variables for the item_user_follow_new layout,
 * plus static factories that inflate that layout or bind a view already inflated from it. The
 * setters for position, user data and handler are left to a subclass, which stores each value in
 * the protected field here and schedules a rebind. The getters only read those fields.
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
import com.bravilin.entries.FollowUserData;
import com.bravilin.handlers.UserFollowHandler;

public abstract class ItemUserFollowNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView describeView;

  @NonNull
  public final TextView nameView;

  /**
   * Boxed so it can be null; the implementation unboxes a null position to 0 when it binds.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected FollowUserData mUserData;

  @Bindable
  protected UserFollowHandler mHandler;

  /**
   * The four view references come from the subclass's mapped view array, and _localFieldCount is
   * how many observable fields the subclass tracks.
   */
  protected ItemUserFollowNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView badgeView, TextView describeView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.describeView = describeView;
    this.nameView = nameView;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setUserData(@Nullable FollowUserData userData);

  @Nullable
  public FollowUserData getUserData() {
    return mUserData;
  }

  public abstract void setHandler(@Nullable UserFollowHandler handler);

  @Nullable
  public UserFollowHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemUserFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFollowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemUserFollowNewBinding>inflateInternal(inflater, R.layout.item_user_follow_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemUserFollowNewBinding>inflateInternal(inflater, R.layout.item_user_follow_new, null, false, component);
  }

  public static ItemUserFollowNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserFollowNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_follow_new.
    return (ItemUserFollowNewBinding)bind(component, view, R.layout.item_user_follow_new);
  }
}

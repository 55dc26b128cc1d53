/*
 * Declares the abstract binding for the item_user_without_follow layout. It exposes the locale,
 * nick name and avatar views and holds the bindable UserHandler and User. Callers get an instance
 * through the static inflate and bind factories, which resolve to the concrete subclass for that
 * layout. The subclass fills the view fields through the constructor and implements the two
 * setters that trigger rebinding.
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

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;

public abstract class ItemUserWithoutFollowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView localeView;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final ImageView avatarView;

  /**
   * These fields are written only by the subclass setters. The getters below return them without
   * reading anything from the views.
   */
  @Bindable
  protected UserHandler mUserHandler;

  @Bindable
  protected User mUser;

  /**
   * The subclass passes in the three views from its mapped binding array. _localFieldCount sizes
   * the observer slots used for observable variables.
   */
  protected ItemUserWithoutFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView localeView, TextView nickNameView, ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localeView = localeView;
    this.nickNameView = nickNameView;
    this.avatarView = avatarView;
  }

  public abstract void setUserHandler(@Nullable UserHandler userHandler);

  @Nullable
  public UserHandler getUserHandler() {
    return mUserHandler;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones,
   * which do the work.
   */
  @NonNull
  public static ItemUserWithoutFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserWithoutFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserWithoutFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on item_user_without_follow being mapped to this binding type.
    return (ItemUserWithoutFollowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_without_follow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemUserWithoutFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller decides where the root view goes.
    return (ItemUserWithoutFollowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_without_follow, null, false, bindingComponent);
  }

  public static ItemUserWithoutFollowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserWithoutFollowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated from item_user_without_follow instead of inflating a
    // new one.
    return (ItemUserWithoutFollowBinding)bind(bindingComponent, view, R.layout.item_user_without_follow);
  }
}

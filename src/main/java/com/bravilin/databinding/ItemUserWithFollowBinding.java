/*
 * Declares the views, the bindable variables and the static factories for the
 * item_user_with_follow layout id. Unlike the two other base classes shown, it exposes four views
 * as public final fields, which a subclass passes to the constructor. It keeps the variables in
 * mUserHandler and mUser, which only the subclass writes through the abstract setters. The inflate
 * and bind overloads that take no component use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class ItemUserWithFollowBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so callers can use these views directly.
   */
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView followView;

  @NonNull
  public final TextView localeView;

  @NonNull
  public final TextView nicknameView;

  /**
   * Returned by getUserHandler; written only by a subclass through setUserHandler.
   */
  @Bindable
  protected UserHandler mUserHandler;

  /**
   * Returned by getUser; written only by a subclass through setUser.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The four views are
   * stored in the order of the parameters.
   */
  protected ItemUserWithFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView followView, TextView localeView, TextView nicknameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.followView = followView;
    this.localeView = localeView;
    this.nicknameView = nicknameView;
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

  @NonNull
  public static ItemUserWithFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserWithFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserWithFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if inflateInternal creates this binding's class for the layout id.
    return (ItemUserWithFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_with_follow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserWithFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUserWithFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_with_follow, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static ItemUserWithFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserWithFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(component, view, layoutId).
    return (ItemUserWithFollowBinding)bind(component, view, R.layout.item_user_with_follow);
  }
}

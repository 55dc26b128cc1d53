/*
 * Declares the typed binding for the activity_user_index_past layout, holding the toolbar and
 * collapsing toolbar views, bindable user and user-handler variables, and static factories. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or attach R.layout.activity_user_index_past. A subclass supplies the
 * two setters.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;

public abstract class ActivityUserIndexPastBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These bindable fields are written by the subclass setters and read back through the getters;
   * they stay null until a setter runs.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected UserHandler mUserHandler;

  protected ActivityUserIndexPastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  public abstract void setUser(@Nullable User user);

  public abstract void setUserHandler(@Nullable UserHandler userHandler);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public UserHandler getUserHandler() {
    return mUserHandler;
  }

  @NonNull
  public static ActivityUserIndexPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserIndexPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityUserIndexPastBinding>inflateInternal(inflater, R.layout.activity_user_index_past, null, false, component);
  }

  @NonNull
  public static ActivityUserIndexPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserIndexPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserIndexPastBinding>inflateInternal(inflater, R.layout.activity_user_index_past, root, attachToRoot, component);
  }

  public static ActivityUserIndexPastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserIndexPastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view's root was inflated from activity_user_index_past.
    return (ActivityUserIndexPastBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_index_past);
  }
}

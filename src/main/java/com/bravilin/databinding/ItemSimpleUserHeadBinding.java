/*
 * Inflates or attaches the item_simple_user_head layout and exposes its follow TextView and avatar
 * ImageView. It also exposes three bindable variables: a TrendHandler, a Date and a User. Getters
 * read the protected fields directly. The abstract setters are left to a concrete subclass, which
 * decides which of them mark views dirty and request a rebind. Every inflate and bind overload
 * ends in inflateInternal or bind with R.layout.item_simple_user_head, using DataBindingUtil's
 * default component unless one is given.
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
import com.bravilin.handlers.TrendHandler;

import java.util.Date;

public abstract class ItemSimpleUserHeadBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from slots the subclass found while
   * mapping the layout.
   */
  @NonNull
  public final TextView followButton;

  @NonNull
  public final ImageView avatar;

  @Bindable
  protected TrendHandler mHandler;

  @Bindable
  protected Date mDate;

  @Bindable
  protected User mUser;

  protected ItemSimpleUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followButton, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.avatar = avatar;
  }

  /**
   * Implemented by the subclass, which decides whether a new handler triggers a rebind.
   */
  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  public abstract void setDate(@Nullable Date date);

  @Nullable
  public Date getDate() {
    return mDate;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemSimpleUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, because the component overload passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleUserHeadBinding>inflateInternal(inflater, R.layout.item_simple_user_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSimpleUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleUserHeadBinding>inflateInternal(inflater, R.layout.item_simple_user_head, null, false, component);
  }

  public static ItemSimpleUserHeadBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleUserHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_simple_user_head, the layout id passed to
    // bind.
    return (ItemSimpleUserHeadBinding)bind(component, view, R.layout.item_simple_user_head);
  }
}

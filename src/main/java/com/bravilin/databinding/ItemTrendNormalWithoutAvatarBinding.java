/*
 * Declares the binding for the no-avatar trend list item. It exposes the image view stub and the
 * included user header binding, and holds the bound Trend and TrendHandler. Both setters are
 * abstract, so a subclass must store the value and schedule the rebind, while the getters only
 * read the protected fields. Each inflate and bind overload that takes no component fills in the
 * default one from DataBindingUtil. Every overload ends in inflateInternal or bind with the
 * item_trend_normal_without_avatar layout.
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
import androidx.databinding.ViewStubProxy;

import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemTrendNormalWithoutAvatarBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the image views behind it exist only after the stub is inflated; callers
   * must check isInflated or getBinding before reaching into it.
   */
  @NonNull
  public final ViewStubProxy imageStub;

  /**
   * Binding of the included header layout, which owns its own views and variables.
   */
  @NonNull
  public final IncludeUserHeaderWithoutAvatarBinding userHeader;

  /**
   * Read by getTrend and written only through the subclass setter, so the field and the subclass's
   * dirty tracking change together.
   */
  @Bindable
  protected Trend trend;

  @Bindable
  protected TrendHandler handler;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable registration slots to reserve.
   */
  protected ItemTrendNormalWithoutAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy imageStub, IncludeUserHeaderWithoutAvatarBinding userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStub = imageStub;
    this.userHeader = userHeader;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return trend;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return handler;
  }

  @NonNull
  public static ItemTrendNormalWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendNormalWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendNormalWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemTrendNormalWithoutAvatarBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_normal_without_avatar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTrendNormalWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Has no parent, so the returned view has no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemTrendNormalWithoutAvatarBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_normal_without_avatar, null, false, bindingComponent);
  }

  public static ItemTrendNormalWithoutAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendNormalWithoutAvatarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_trend_normal_without_avatar layout for the result to be
    // of this type.
    return (ItemTrendNormalWithoutAvatarBinding)bind(bindingComponent, view, com.bravilin.R.layout.item_trend_normal_without_avatar);
  }
}

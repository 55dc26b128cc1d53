/*
 * Declares the abstract binding for the item_trend_hanbi_without_avatar layout, holding a bindable
 * Trend and TrendHandler whose setters a subclass supplies, with static factories that either
 * inflate that layout or bind a view already inflated from it.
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
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemTrendHanbiWithoutAvatarBinding extends ViewDataBinding {
  /**
   * Read by getTrend; the subclass setter stores into it and schedules a rebind.
   */
  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemTrendHanbiWithoutAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static ItemTrendHanbiWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendHanbiWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ItemTrendHanbiWithoutAvatarBinding>inflateInternal(inflater, R.layout.item_trend_hanbi_without_avatar, null, false, component);
  }

  @NonNull
  public static ItemTrendHanbiWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument overload but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendHanbiWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendHanbiWithoutAvatarBinding>inflateInternal(inflater, R.layout.item_trend_hanbi_without_avatar, root, attachToRoot, component);
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static ItemTrendHanbiWithoutAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendHanbiWithoutAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_trend_hanbi_without_avatar.
    return (ItemTrendHanbiWithoutAvatarBinding)bind(component, view, R.layout.item_trend_hanbi_without_avatar);
  }
}

/*
 * Declares the public view fields and the two bindable variables of the item_home_trend_video
 * layout, with setters left to the concrete binding. Static inflate and bind factories create that
 * binding through DataBindingUtil and ViewDataBinding and cast the result to this type.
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
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemHomeTrendVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final IncludeUserHeaderAttentionBinding userHeader;

  /**
   * Set only through the abstract setters; the getters return whatever was last stored.
   */
  @Bindable
  protected TrendHandler mHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * The local field count is passed up unchanged; the concrete binding supplies how many
   * observable fields it tracks.
   */
  protected ItemHomeTrendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, IncludeUserHeaderAttentionBinding userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.userHeader = userHeader;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemHomeTrendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemHomeTrendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the item_home_trend_video layout is mapped to this binding type.
    return (ItemHomeTrendVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_trend_video, root, attachToRoot, component);
  }

  public static ItemHomeTrendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTrendVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of the same layout instead of inflating a new one.
    return (ItemHomeTrendVideoBinding)bind(component, view, R.layout.item_home_trend_video);
  }
}

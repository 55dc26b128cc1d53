/*
 * Abstract base for the footer action row binding. It holds the row's views, the bindable trend
 * and handler, and static factories that inflate or bind the include_trend_footer_action_v2
 * layout. The overloads without a component use DataBindingUtil's default component. Subclasses
 * implement setTrend and setHandler, which write mTrend and mHandler.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.module.trend.TrendCityTagView;

public abstract class IncludeTrendFooterActionV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final FrameLayout replyLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TrendCityTagView cityTag;

  @NonNull
  public final TextView topCountText;

  /**
   * Written by the subclass setters. The getters return whatever was last set, which is null
   * before any set.
   */
  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  /**
   * The subclass finds these views in the inflated tree and passes them in; the base only stores
   * them.
   */
  protected IncludeTrendFooterActionV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout shareLayout, ImageView topIcon, FrameLayout replyLayout,
      ConstraintLayout topLayout, TrendCityTagView cityTag, TextView topCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareLayout = shareLayout;
    this.topIcon = topIcon;
    this.replyLayout = replyLayout;
    this.topLayout = topLayout;
    this.cityTag = cityTag;
    this.topCountText = topCountText;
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
   * attachToRoot decides whether the inflated row is added to root or only uses it for layout
   * parameters.
   */
  @NonNull
  public static IncludeTrendFooterActionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTrendFooterActionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrendFooterActionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTrendFooterActionV2Binding>inflateInternal(inflater, R.layout.include_trend_footer_action_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTrendFooterActionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add its root view.
    return ViewDataBinding.<IncludeTrendFooterActionV2Binding>inflateInternal(inflater, R.layout.include_trend_footer_action_v2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static IncludeTrendFooterActionV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTrendFooterActionV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeTrendFooterActionV2Binding)bind(component, view, R.layout.include_trend_footer_action_v2);
  }
}

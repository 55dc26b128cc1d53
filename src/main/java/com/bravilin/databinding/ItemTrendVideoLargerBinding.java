/*
 * Declares the binding for the larger trend video item layout. It exposes the included user header
 * binding and holds a Trend and a TrendHandler as bindable fields, while the concrete subclass
 * supplies the setters that mark them dirty and push them into the includes. Every static inflate
 * or bind method ends in inflateInternal or bind with the same layout resource. The shorter
 * overloads fill in the default component from DataBindingUtil.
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

public abstract class ItemTrendVideoLargerBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the header include that the layout contains.
   */
  @NonNull
  public final IncludeUserHeaderBinding userHeaderBinding;

  /**
   * Read back by the getters. The subclass setters write these fields and request a rebind.
   */
  @Bindable
  protected TrendHandler mTrendHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected ItemTrendVideoLargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeUserHeaderBinding userHeaderBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHeaderBinding = userHeaderBinding;
  }

  public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);

  @Nullable
  public TrendHandler getTrendHandler() {
    return mTrendHandler;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemTrendVideoLargerBinding inflateTrendVideoLarger(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout params from a container.
    return inflateTrendVideoLarger(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendVideoLargerBinding inflateTrendVideoLarger(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateTrendVideoLarger(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendVideoLargerBinding inflateTrendVideoLarger(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal builds the binding that belongs to this layout resource, and the cast relies
    // on that binding being of this type.
    return (ItemTrendVideoLargerBinding)inflateInternal(inflater, R.layout.item_trend_video_larger, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrendVideoLargerBinding inflateTrendVideoLarger(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTrendVideoLargerBinding)inflateInternal(inflater, R.layout.item_trend_video_larger, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemTrendVideoLargerBinding bindTrendVideoLarger(@NonNull View view) {
    return bindTrendVideoLarger(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendVideoLargerBinding bindTrendVideoLarger(@NonNull View view,
      @Nullable Object component) {
    return (ItemTrendVideoLargerBinding)bind(component, view, R.layout.item_trend_video_larger);
  }
}

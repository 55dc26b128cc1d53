/*
 * Declares the binding for the item_trend_topic layout. It exposes the included user header
 * binding, holds the trend and its handler, and offers inflate and bind factories that return the
 * concrete binding for that layout. The handler is kept in mHandler but is accessed through
 * getTrendHandler and the abstract setTrendHandler, while the trend uses setTrend and getTrend.
 * Both setters are left to the concrete binding.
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

public abstract class ItemTrendTopicBinding extends ViewDataBinding {
  @NonNull
  public final IncludeUserHeaderBinding includeUserHeader;

  @Bindable
  protected TrendHandler mHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * _localFieldCount is the number of observable objects the concrete binding watches.
   */
  protected ItemTrendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeUserHeaderBinding includeUserHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeUserHeader = includeUserHeader;
  }

  public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);

  @Nullable
  public TrendHandler getTrendHandler() {
    return mHandler;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemTrendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the item detached from any parent.
    return (ItemTrendTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_topic, null, false, component);
  }

  @NonNull
  public static ItemTrendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemTrendTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_topic, root, attachToRoot, component);
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload, which looks up the
   * binding by the item_trend_topic layout id.
   */
  public static ItemTrendTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrendTopicBinding)bind(component, view, R.layout.item_trend_topic);
  }
}

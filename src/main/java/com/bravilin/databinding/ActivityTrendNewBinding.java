/*
 * Abstract base for the binding of the activity_trend_new layout, holding the bindable Trend and
 * TrendHandler variables and the line view. The concrete subclass implements both setters and the
 * bind logic, so the getters here only return what those setters stored. All static inflate and
 * bind overloads resolve to inflateInternal or bind with this layout, using the default binding
 * component unless one is passed in.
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

public abstract class ActivityTrendNewBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected TrendHandler mTrendHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * A view found by its id that no expression binds.
   */
  @NonNull
  public final View lineView;

  protected ActivityTrendNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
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

  /**
   * Goes through the component overload with the default component, which inflates with no parent
   * and no attachment.
   */
  @NonNull
  public static ActivityTrendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendNewBinding>inflateInternal(inflater, R.layout.activity_trend_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendNewBinding>inflateInternal(inflater, R.layout.activity_trend_new, null, false, component);
  }

  public static ActivityTrendNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrendNewBinding)bind(component, view, R.layout.activity_trend_new);
  }
}

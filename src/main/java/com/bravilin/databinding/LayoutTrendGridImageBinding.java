/*
 * Declares the binding type for layout_trend_grid_image. Its one exposed view is a
 * SimpleNineGridView, and it has a Trend and a TrendHandler as bindable values. The setters are
 * left abstract for a subclass. The static inflate and bind methods create or attach the binding
 * for that layout, using DataBindingUtil's default component when none is given.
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
import com.bravilin.widgets.grid.SimpleNineGridView;

public abstract class LayoutTrendGridImageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final SimpleNineGridView nineGridView;

  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  /**
   * The subclass passes the grid view it finds at slot 0 of its bindings array.
   */
  protected LayoutTrendGridImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleNineGridView nineGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nineGridView = nineGridView;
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

  @NonNull
  public static LayoutTrendGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrendGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, then casts the layout's binding to this type.
    return (LayoutTrendGridImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_trend_grid_image, null, false, component);
  }

  @NonNull
  public static LayoutTrendGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrendGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTrendGridImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_trend_grid_image, root, attachToRoot, component);
  }

  public static LayoutTrendGridImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrendGridImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, rather than inflating a new one.
    return (LayoutTrendGridImageBinding)ViewDataBinding.bind(component, view, R.layout.layout_trend_grid_image);
  }
}

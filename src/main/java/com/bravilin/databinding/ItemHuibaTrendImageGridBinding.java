/*
 * Declares the typed binding for the trend image-grid item layout. It exposes that layout's
 * FrameLayout and holds a TrendHandler and a Trend as bindable variables, leaving their setters to
 * a concrete subclass. Callers get an instance from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.item_huiba_trend_image_grid, or from
 * bindTo/bindWith for a view that already exists.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemHuibaTrendImageGridBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps out of the layout, and final, so
   * it refers to the same FrameLayout for the binding's whole life.
   */
  @NonNull
  public final FrameLayout gridContainer;

  @Bindable
  protected TrendHandler mTrendHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from it; the
   * shown subclass passes 1.
   */
  protected ItemHuibaTrendImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gridContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridContainer = gridContainer;
  }

  /**
   * Abstract, so the concrete subclass decides whether a new handler marks the binding dirty; the
   * getter below only returns the stored field.
   */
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
   * Convenience overload that supplies the default DataBindingComponent from DataBindingUtil; the
   * one-argument overload below does the same.
   */
  @NonNull
  public static ItemHuibaTrendImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHuibaTrendImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaTrendImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHuibaTrendImageGridBinding>inflateInternal(inflater, R.layout.item_huiba_trend_image_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHuibaTrendImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemHuibaTrendImageGridBinding>inflateInternal(inflater, R.layout.item_huiba_trend_image_grid, null, false, component);
  }

  public static ItemHuibaTrendImageGridBinding bindTo(@NonNull View root) {
    return bindWith(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaTrendImageGridBinding bindWith(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_huiba_trend_image_grid, because
    // bind picks the binding class by that layout id.
    return (ItemHuibaTrendImageGridBinding)bind(component, root, R.layout.item_huiba_trend_image_grid);
  }
}

/*
 * Abstract base for a binding whose layout is a single nine-image grid, with a bindable trend and
 * handler. Static factories inflate or bind the include_trend_images layout, and the overloads
 * without a component use DataBindingUtil's default component. Subclasses implement the setters
 * that store mTrend and mHandler.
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

public abstract class IncludeTrendImagesBinding extends ViewDataBinding {
  @NonNull
  public final SimpleNineGridView imageGrid;

  /**
   * Written by the subclass setters. The getter returns the last value set, which is null before
   * any set.
   */
  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  /**
   * The grid is the layout's root, and the subclass passes it in once it has been found.
   */
  protected IncludeTrendImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleNineGridView imageGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGrid = imageGrid;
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
  public static IncludeTrendImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTrendImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrendImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the grid to root and using root only for layout
    // parameters.
    return ViewDataBinding.<IncludeTrendImagesBinding>inflateInternal(inflater, R.layout.include_trend_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTrendImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<IncludeTrendImagesBinding>inflateInternal(inflater, R.layout.include_trend_images, null, false, component);
  }

  /**
   * Wraps a grid that is already inflated instead of inflating a new one.
   */
  public static IncludeTrendImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTrendImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTrendImagesBinding)bind(component, view, R.layout.include_trend_images);
  }
}

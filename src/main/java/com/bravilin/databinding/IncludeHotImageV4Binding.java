/*
 * Declares the typed binding for the include_hot_image_v4 layout, whose root is a
 * SimpleNineGridView exposed as nineGridView. It holds two bindable variables, a TrendHandler and
 * a Trend, with abstract setters for the subclass and plain getters here. The inflate and bind
 * overloads all route to include_hot_image_v4, using DataBindingUtil's default component unless
 * one is passed.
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

public abstract class IncludeHotImageV4Binding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped views.
   */
  @NonNull
  public final SimpleNineGridView nineGridView;

  @Bindable
  protected TrendHandler mTrendHandler;

  @Bindable
  protected Trend mTrend;

  protected IncludeHotImageV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleNineGridView nineGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nineGridView = nineGridView;
  }

  public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);

  @Nullable
  public TrendHandler getTrendHandler() {
    return mTrendHandler;
  }

  /**
   * The implementation also observes the Trend passed here, replacing any earlier registration.
   */
  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static IncludeHotImageV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHotImageV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHotImageV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHotImageV4Binding>inflateInternal(inflater, R.layout.include_hot_image_v4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeHotImageV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHotImageV4Binding>inflateInternal(inflater, R.layout.include_hot_image_v4, null, false, component);
  }

  public static IncludeHotImageV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHotImageV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_hot_image_v4.
    return (IncludeHotImageV4Binding)bind(component, view, R.layout.include_hot_image_v4);
  }
}

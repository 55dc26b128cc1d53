/*
 * Base binding for the single-trend layout. It holds the bound trend and handler, leaves their
 * setters to a subclass that marks views dirty, and offers static factories that inflate the
 * layout or attach to an existing view. Overloads without a component pass the default component
 * on, and the component variants give the layout id to ViewDataBinding, which builds the concrete
 * binding.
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

public abstract class ItemTrendRmbSingleBinding extends ViewDataBinding {
  /**
   * Both fields are bindable and readable through the getters. Subclasses write them in setTrend
   * and setHandler.
   */
  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemTrendRmbSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  @NonNull
  public static ItemTrendRmbSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendRmbSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemTrendRmbSingleBinding>inflateInternal(inflater, R.layout.item_trend_rmb_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendRmbSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendRmbSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendRmbSingleBinding>inflateInternal(inflater, R.layout.item_trend_rmb_single, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout. The cast depends on the layout id
   * matching.
   */
  public static ItemTrendRmbSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendRmbSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrendRmbSingleBinding)bind(component, view, R.layout.item_trend_rmb_single);
  }
}

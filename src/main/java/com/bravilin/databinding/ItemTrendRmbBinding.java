/*
 * Declares the binding for the item_trend_rmb layout, which exposes an image, a price text, a unit
 * text and an included user header binding. It keeps the bound Trend and TrendHandler in mTrend
 * and mHandler. The setters are abstract, so a subclass must store the values and schedule
 * rebinding, while the getters read the fields directly. Inflate and bind overloads without a
 * component use the default one from DataBindingUtil, and all resolve to the item_trend_rmb layout
 * id.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemTrendRmbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitText;

  /**
   * Binding of the included header, whose own views and variables live there.
   */
  @NonNull
  public final IncludeUserHeaderBinding userHeader;

  /**
   * Written only through the subclass setter, so the field and dirty tracking change together.
   */
  @Bindable
  protected Trend mTrend;

  /**
   * Read by getHandler and set only by the subclass implementation of setHandler.
   */
  @Bindable
  protected TrendHandler mHandler;

  /**
   * Stores views the subclass has already found; the base class receives the component, the root
   * and the local field count.
   */
  protected ItemTrendRmbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView priceText, TextView unitText, IncludeUserHeaderBinding userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.priceText = priceText;
    this.unitText = unitText;
    this.userHeader = userHeader;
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
  public static ItemTrendRmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemTrendRmbBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_rmb, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTrendRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Has no parent, so the caller must add the returned view and give it layout parameters.
    return ViewDataBinding.<ItemTrendRmbBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_rmb, null, false, bindingComponent);
  }

  public static ItemTrendRmbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendRmbBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_trend_rmb layout for the cast to hold.
    return (ItemTrendRmbBinding)bind(bindingComponent, view, com.bravilin.R.layout.item_trend_rmb);
  }
}

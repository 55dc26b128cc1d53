/*
 * Declares the binding for the item_trend_detail_title_v2 layout, holding a bindable
 * TrendDetailData whose setter the concrete subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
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
import com.bravilin.module.trend.detail.TrendDetailData;

public abstract class ItemTrendDetailTitleV2Binding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData and returned unchanged by getData, so it is null until
   * a value is set.
   */
  @Bindable
  protected TrendDetailData mData;

  protected ItemTrendDetailTitleV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable TrendDetailData data);

  @Nullable
  public TrendDetailData getData() {
    return mData;
  }

  @NonNull
  public static ItemTrendDetailTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, inflation uses a null root and does not attach, so no parent layout
    // parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailTitleV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_title_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailTitleV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_title_v2, null, false, component);
  }

  public static ItemTrendDetailTitleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendDetailTitleV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by this layout id, and the result is cast to this
    // type.
    return (ItemTrendDetailTitleV2Binding)bind(component, view, R.layout.item_trend_detail_title_v2);
  }
}

/*
 * Declares the binding for the layout item_trend_detail_huiba_v2, exposing its TagListView and a
 * bindable Trend. The inflate and bind helpers resolve that layout and cast the result to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent(). The Trend setter
 * is left to the implementing class.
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
import com.bravilin.widgets.TagListView;

public abstract class ItemTrendDetailHuibaV2Binding extends ViewDataBinding {
  @NonNull
  public final TagListView tagList;

  @Bindable
  protected Trend mTrend;

  /**
   * _localFieldCount is the number of observable slots the subclass registers objects in.
   */
  protected ItemTrendDetailHuibaV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TagListView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagList = tagList;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemTrendDetailHuibaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailHuibaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrendDetailHuibaV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendDetailHuibaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding; the cast holds only while that
    // layout maps to this binding type.
    return (ItemTrendDetailHuibaV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_detail_huiba_v2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTrendDetailHuibaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTrendDetailHuibaV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_detail_huiba_v2, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemTrendDetailHuibaV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view instead of inflating a new one.
    return (ItemTrendDetailHuibaV2Binding)bind(bindingComponent, view, R.layout.item_trend_detail_huiba_v2);
  }
}

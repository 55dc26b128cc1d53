/*
 * Gives typed access to the item_trend_detail_image_viewpager layout: a ViewPager, a
 * HorizontalScrollView and a LinearLayout named for an indicator. It also holds one
 * TrendDetailData variable. Callers build it with inflate or wrap an inflated view with bind, and
 * both paths select that layout by its resource id. The stored item is exposed through
 * getTrendDetailData and set through the abstract setTrendDetailData implemented by the subclass.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.R;
import com.bravilin.module.trend.detail.TrendDetailData;

public abstract class ItemTrendDetailImageViewpagerBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the references stay fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final HorizontalScrollView scrollIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Current item for this layout; it is null until setTrendDetailData assigns one.
   */
  @Bindable
  protected TrendDetailData mTrendDetailData;

  /**
   * The parameter order is llIndicator, scrollIndicator, viewPager. The subclass passes slots 3, 2
   * and 1 in that order, so reordering these parameters means changing those casts as well.
   */
  protected ItemTrendDetailImageViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llIndicator, HorizontalScrollView scrollIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicator = llIndicator;
    this.scrollIndicator = scrollIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setTrendDetailData(@Nullable TrendDetailData trendDetailData);

  @Nullable
  public TrendDetailData getTrendDetailData() {
    return mTrendDetailData;
  }

  @NonNull
  public static ItemTrendDetailImageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailImageViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailImageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailImageViewpagerBinding>inflateInternal(inflater, R.layout.item_trend_detail_image_viewpager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailImageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemTrendDetailImageViewpagerBinding>inflateInternal(inflater, R.layout.item_trend_detail_image_viewpager, null, false, component);
  }

  public static ItemTrendDetailImageViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendDetailImageViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_trend_detail_image_viewpager, since that is the
    // layout id used for the lookup and the cast.
    return (ItemTrendDetailImageViewpagerBinding)bind(component, view, R.layout.item_trend_detail_image_viewpager);
  }
}

/*
 * Gives typed access to the views of the item_trend_detail_image_v2 layout: a
 * SubsamplingScaleImageView for the picture and the RadiusFrameLayout that holds it. It also keeps
 * one TrendDetailData variable. Instances come from inflate, which creates the view tree from that
 * layout, or from bind, which wraps a view inflated from it earlier. The item is read back with
 * getTrendDetailData and stored through the abstract setTrendDetailData that the subclass
 * implements.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bravilin.R;
import com.bravilin.module.trend.detail.TrendDetailData;
import com.bravilin.widgets.RadiusFrameLayout;

public abstract class ItemTrendDetailImageV2Binding extends ViewDataBinding {
  /**
   * Typed as the subsampling image view from the imported library rather than a plain ImageView,
   * so callers can use that class's API directly.
   */
  @NonNull
  public final SubsamplingScaleImageView ivAlbum;

  @NonNull
  public final RadiusFrameLayout parentImage;

  /**
   * Holds the current item; it is null until setTrendDetailData runs.
   */
  @Bindable
  protected TrendDetailData mTrendDetailData;

  protected ItemTrendDetailImageV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SubsamplingScaleImageView ivAlbum, RadiusFrameLayout parentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.parentImage = parentImage;
  }

  public abstract void setTrendDetailData(@Nullable TrendDetailData trendDetailData);

  @Nullable
  public TrendDetailData getTrendDetailData() {
    return mTrendDetailData;
  }

  @NonNull
  public static ItemTrendDetailImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component and lets the four-argument overload do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailImageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailImageV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_image_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the new root is returned detached and without
    // container layout params.
    return ViewDataBinding.<ItemTrendDetailImageV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_image_v2, null, false, component);
  }

  public static ItemTrendDetailImageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendDetailImageV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view built from item_trend_detail_image_v2, the layout id given
    // to the lookup.
    return (ItemTrendDetailImageV2Binding)bind(component, view, R.layout.item_trend_detail_image_v2);
  }
}

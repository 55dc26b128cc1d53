/*
 * Declares the binding for the layout item_trend_detail_image_gif_v2, exposing a GifImageView from
 * the pl.droidsonroids gif library, a RadiusFrameLayout, and a bindable TrendDetailData. The
 * inflate and bind helpers resolve that layout and cast the result to this type, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The TrendDetailData setter is
 * left to the implementing class.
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
import com.bravilin.widgets.RadiusFrameLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class ItemTrendDetailImageGifV2Binding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final RadiusFrameLayout radiusFrame;

  /**
   * Holds the value passed to setTrendDetail and returned by getTrendDetail.
   */
  @Bindable
  protected TrendDetailData mTrendDetail;

  /**
   * _localFieldCount is the number of observable slots the subclass registers objects in.
   */
  protected ItemTrendDetailImageGifV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView gifImage, RadiusFrameLayout radiusFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifImage = gifImage;
    this.radiusFrame = radiusFrame;
  }

  public abstract void setTrendDetail(@Nullable TrendDetailData trendDetail);

  @Nullable
  public TrendDetailData getTrendDetail() {
    return mTrendDetail;
  }

  @NonNull
  public static ItemTrendDetailImageGifV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailImageGifV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrendDetailImageGifV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendDetailImageGifV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding; the cast holds only while that
    // layout maps to this binding type.
    return (ItemTrendDetailImageGifV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_detail_image_gif_v2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTrendDetailImageGifV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTrendDetailImageGifV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_detail_image_gif_v2, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemTrendDetailImageGifV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view instead of inflating a new one.
    return (ItemTrendDetailImageGifV2Binding)bind(bindingComponent, view, R.layout.item_trend_detail_image_gif_v2);
  }
}

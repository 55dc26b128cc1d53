/*
 * Gives typed access to the views of the item_trend_detail_image_sample_v2 layout: an ImageView
 * and the RadiusFrameLayout that holds it. It also carries one TrendDetailData variable. Get an
 * instance either from inflate, which builds a fresh view tree from that layout, or from bind,
 * which wraps a view already inflated from it. The variable is read through getTrendDetailData and
 * written through the abstract setTrendDetailData, which the concrete subclass supplies.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.trend.detail.TrendDetailData;
import com.bravilin.widgets.RadiusFrameLayout;

public abstract class ItemTrendDetailImageSampleV2Binding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the subclass found by id, so the
   * reference never changes for the life of the binding.
   */
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final RadiusFrameLayout parentImage;

  /**
   * Backing field for the bound item; it stays null until setTrendDetailData stores a value, and
   * the getter returns it unchanged.
   */
  @Bindable
  protected TrendDetailData mTrendDetailData;

  protected ItemTrendDetailImageSampleV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlbum, RadiusFrameLayout parentImage) {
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
  public static ItemTrendDetailImageSampleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers need not pass one, then
    // delegates the actual inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailImageSampleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailImageSampleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailImageSampleV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_image_sample_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailImageSampleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root gets no layout params from a
    // container until the caller adds it to one.
    return ViewDataBinding.<ItemTrendDetailImageSampleV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_image_sample_v2, null, false, component);
  }

  public static ItemTrendDetailImageSampleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendDetailImageSampleV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from item_trend_detail_image_sample_v2, because the
    // lookup is made with that layout id.
    return (ItemTrendDetailImageSampleV2Binding)bind(component, view, R.layout.item_trend_detail_image_sample_v2);
  }
}

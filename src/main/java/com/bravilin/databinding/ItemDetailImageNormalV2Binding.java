/*
 * Declares the view holder for the item_detail_image_normal_v2 layout. It exposes an ImageView and
 * a RadiusFrameLayout, plus a bindable TrendDetailData whose setter is left abstract. The inflate
 * and bind overloads without a component supply DataBindingUtil's default and forward to the
 * deprecated overloads. Those pass this layout id to inflateInternal or to the base bind lookup.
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

public abstract class ItemDetailImageNormalV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RadiusFrameLayout frame;

  /**
   * Written only through the subclass's setDetailData. getDetailData returns whatever was last
   * stored, which is null by default.
   */
  @Bindable
  protected TrendDetailData detailData;

  /**
   * The views are assigned in parameter order, image first and then frame. A subclass must pass
   * them in that order.
   */
  protected ItemDetailImageNormalV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, RadiusFrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.frame = frame;
  }

  public abstract void setDetailData(@Nullable TrendDetailData detailData);

  @Nullable
  public TrendDetailData getDetailData() {
    return detailData;
  }

  @NonNull
  public static ItemDetailImageNormalV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailImageNormalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ItemDetailImageNormalV2Binding>inflateInternal(inflater, R.layout.item_detail_image_normal_v2, null, false, component);
  }

  @NonNull
  public static ItemDetailImageNormalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailImageNormalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailImageNormalV2Binding>inflateInternal(inflater, R.layout.item_detail_image_normal_v2, root, attachToRoot, component);
  }

  public static ItemDetailImageNormalV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailImageNormalV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ItemDetailImageNormalV2Binding)bind(component, view, R.layout.item_detail_image_normal_v2);
  }
}

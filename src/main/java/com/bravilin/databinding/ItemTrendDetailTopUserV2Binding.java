/*
 * Declares the binding for the item_trend_detail_top_user_v2 layout, exposing three
 * CircleImageView avatars and a content TextView as public fields and holding a bindable
 * TrendDetailData that the concrete subclass sets. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil's default one.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.trend.detail.TrendDetailData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTrendDetailTopUserV2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarFirst;

  @NonNull
  public final CircleImageView avatarSecond;

  @NonNull
  public final CircleImageView avatarThird;

  @NonNull
  public final TextView contentText;

  /**
   * Written by the subclass's setData and returned unchanged by getData; null until set.
   */
  @Bindable
  protected TrendDetailData mData;

  /**
   * The subclass passes the four views it found in the layout; they are stored once here in final
   * fields and stay fixed for the life of the binding.
   */
  protected ItemTrendDetailTopUserV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarFirst, CircleImageView avatarSecond,
      CircleImageView avatarThird, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.avatarThird = avatarThird;
    this.contentText = contentText;
  }

  public abstract void setData(@Nullable TrendDetailData data);

  @Nullable
  public TrendDetailData getData() {
    return mData;
  }

  @NonNull
  public static ItemTrendDetailTopUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to inflation with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailTopUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters for the inflated view, as with
    // LayoutInflater, and attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailTopUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailTopUserV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_top_user_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailTopUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailTopUserV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_top_user_v2, null, false, component);
  }

  public static ItemTrendDetailTopUserV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendDetailTopUserV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id, and the result is cast to this
    // type.
    return (ItemTrendDetailTopUserV2Binding)bind(component, view, R.layout.item_trend_detail_top_user_v2);
  }
}

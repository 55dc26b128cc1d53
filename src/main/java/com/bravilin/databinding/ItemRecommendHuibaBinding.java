/*
 * Exposes the cover image, name text and badge image of the item_recommend_huiba layout, and
 * stores the TopHuiba that the row presents. New view trees come from inflate and existing ones
 * from bind. Each overload without a component passes DataBindingUtil's default to the deprecated
 * version that takes one. setHuiba is left to a subclass, and getHuiba returns the last stored
 * value.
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

import com.bravilin.R;
import com.bravilin.entries.TopHuiba;

public abstract class ItemRecommendHuibaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivBadgeHuiba;

  @Bindable
  protected TopHuiba mHuiba;

  /**
   * The subclass passes the three views in this order after mapping the layout; they are assigned
   * once and stay fixed.
   */
  protected ItemRecommendHuibaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvName, ImageView ivBadgeHuiba) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.ivBadgeHuiba = ivBadgeHuiba;
  }

  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  @NonNull
  public static ItemRecommendHuibaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the returned root is detached, and the caller must add it to a view group.
    return ViewDataBinding.<ItemRecommendHuibaBinding>inflateInternal(inflater, R.layout.item_recommend_huiba, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecommendHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRecommendHuibaBinding>inflateInternal(inflater, R.layout.item_recommend_huiba, root, attachToRoot, bindingComponent);
  }

  public static ItemRecommendHuibaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendHuibaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding is created for the view tree passed in.
    return (ItemRecommendHuibaBinding)bind(bindingComponent, view, R.layout.item_recommend_huiba);
  }
}

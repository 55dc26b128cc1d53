/*
 * Gives typed access to the views of one item_recommend_child card (a circular avatar, a badge, a
 * video icon and three text views for the top count, nickname and content) and keeps the Trend the
 * card displays. inflate creates the view tree from the layout, and bind attaches to an existing
 * one. The overloads without a component pass DataBindingUtil's default to their deprecated
 * counterparts. The subclass implements setTrend, which records the trend in mTrend and schedules
 * a rebind, and getTrend returns the last value set.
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
import com.bravilin.entries.Trend;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRecommendChildBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvTopCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected Trend mTrend;

  /**
   * The subclass supplies the parameters in this fixed order, taking each view from its own slot
   * of the mapped array.
   */
  protected ItemRecommendChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, ImageView ivBadge, ImageView ivVideoIcon, TextView tvTopCount,
      TextView tvNickName, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.ivBadge = ivBadge;
    this.ivVideoIcon = ivVideoIcon;
    this.tvTopCount = tvTopCount;
    this.tvNickName = tvNickName;
    this.tvContent = tvContent;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the card detached, so whoever inflates it must
    // add it to a view group.
    return ViewDataBinding.<ItemRecommendChildBinding>inflateInternal(inflater, R.layout.item_recommend_child, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRecommendChildBinding>inflateInternal(inflater, R.layout.item_recommend_child, root, attachToRoot, bindingComponent);
  }

  public static ItemRecommendChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendChildBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to create for the given view tree.
    return (ItemRecommendChildBinding)bind(bindingComponent, view, R.layout.item_recommend_child);
  }
}

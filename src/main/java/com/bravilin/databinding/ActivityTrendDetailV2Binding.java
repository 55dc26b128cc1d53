/*
 * Declares the binding for the trend detail layout. It holds the app bar, toolbar, title, avatar
 * and name views, the follow, share and more buttons, a progress bar, a recycler view and an
 * included comment tool bar binding. A subclass binds a TrendDetailViewModel through setViewModel.
 * Every inflate and bind overload resolves to R.layout.activity_trend_detail_v2, using
 * DataBindingUtil's default component when none is passed.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.R;
import com.bravilin.module.trend.detail.TrendDetailViewModel;

public abstract class ActivityTrendDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView moreButton;

  /**
   * This is the binding of an included layout, not a View; the included layout's views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutCommentToolBarBinding commentToolBar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until a subclass's setViewModel assigns it, so getViewModel may return null.
   */
  @Bindable
  protected TrendDetailViewModel mViewModel;

  /**
   * The parameters come in a different order from the fields: titleText is followed by
   * followButton, userName and shareButton, so a subclass must pass its views in this order. Each
   * parameter is assigned to the field of the same name.
   */
  protected ActivityTrendDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView avatar, ImageView moreButton,
      LayoutCommentToolBarBinding commentToolBar, ProgressBar progressBar,
      RecyclerView recyclerView, Toolbar toolbar, TextView titleText, TextView followButton,
      TextView userName, ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatar = avatar;
    this.moreButton = moreButton;
    this.commentToolBar = commentToolBar;
    this.userName = userName;
    this.shareButton = shareButton;
    this.followButton = followButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Nullable
  public TrendDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TrendDetailViewModel viewModel);

  @NonNull
  public static ActivityTrendDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrendDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendDetailV2Binding>inflateInternal(inflater, R.layout.activity_trend_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrendDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityTrendDetailV2Binding>inflateInternal(inflater, R.layout.activity_trend_detail_v2, null, false, component);
  }

  public static ActivityTrendDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_trend_detail_v2 layout for this cast to hold.
    return (ActivityTrendDetailV2Binding)bind(component, view, R.layout.activity_trend_detail_v2);
  }
}

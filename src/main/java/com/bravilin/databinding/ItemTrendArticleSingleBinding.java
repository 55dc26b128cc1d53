/*
 * Abstract base for the single-article trend item binding. It holds bindable trend and handler
 * fields and provides static factories that inflate or bind the item_trend_article_single layout.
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
import com.bravilin.handlers.TrendHandler;

public abstract class ItemTrendArticleSingleBinding extends ViewDataBinding {
  /**
   * Set by the concrete setTrend; getTrend returns it unchanged.
   */
  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  /**
   * Takes no view arguments, so this binding exposes no views as public fields.
   */
  protected ItemTrendArticleSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTrendArticleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendArticleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (ItemTrendArticleSingleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_trend_article_single, null, false, component);
  }

  @NonNull
  public static ItemTrendArticleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendArticleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, attachToRoot decides whether the inflated root is added to it.
    return (ItemTrendArticleSingleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_trend_article_single, root, attachToRoot, component);
  }

  public static ItemTrendArticleSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendArticleSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_trend_article_single.
    return (ItemTrendArticleSingleBinding)bind(component, view, R.layout.item_trend_article_single);
  }
}

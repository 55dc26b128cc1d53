/*
 * Declares the abstract binding type for the article trend item. It exposes the included user
 * header binding and holds the trend and handler variables that a subclass binds. Its static
 * factories either inflate layout item_home_trend_article or bind an existing view of it.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemHomeTrendArticleBinding extends ViewDataBinding {
  @NonNull
  public final IncludeUserHeaderAttentionBinding includeUserHeaderAttention;

  @Bindable
  protected TrendHandler mTrendHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * _localFieldCount is the number of observable slots that the subclass will register.
   */
  protected ItemHomeTrendArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeUserHeaderAttentionBinding includeUserHeaderAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeUserHeaderAttention = includeUserHeaderAttention;
  }

  @Nullable
  public TrendHandler getTrendHandler() {
    return mTrendHandler;
  }

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);

  public abstract void setTrend(@Nullable Trend trend);

  @NonNull
  public static ItemHomeTrendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTrendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The cast holds
    // because that binding is of this type.
    return (ItemHomeTrendArticleBinding) ViewDataBinding.inflateInternal(inflater, com.bravilin.R.layout.item_home_trend_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeTrendArticleBinding) ViewDataBinding.inflateInternal(inflater, com.bravilin.R.layout.item_home_trend_article, null, false, component);
  }

  public static ItemHomeTrendArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTrendArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (ItemHomeTrendArticleBinding)bind(component, view, com.bravilin.R.layout.item_home_trend_article);
  }
}

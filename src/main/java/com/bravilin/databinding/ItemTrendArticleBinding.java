/*
 * Abstract base for the article trend item binding. It holds the included user header binding
 * along with bindable trend and handler fields. Its static factories inflate or bind the
 * item_trend_article layout and return the concrete subclass that the data binding library
 * creates.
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

public abstract class ItemTrendArticleBinding extends ViewDataBinding {
  /**
   * The binding of the included user header layout, set once by the constructor.
   */
  @NonNull
  public final IncludeUserHeaderBinding userHeader;

  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate.
   */
  protected ItemTrendArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeUserHeaderBinding userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHeader = userHeader;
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
  public static ItemTrendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent that is set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (ItemTrendArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_article,
        null, false, component);
  }

  @NonNull
  public static ItemTrendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTrendArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_article,
        root, attachToRoot, component);
  }

  public static ItemTrendArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_trend_article; the cast depends on
    // that layout mapping to this class.
    return (ItemTrendArticleBinding)bind(component, view, R.layout.item_trend_article);
  }
}

/*
 * Typed binding for the item_trend_album layout: it exposes the included user header binding and
 * stores two bindable variables, a Trend and a TrendHandler. The setters are abstract, so a
 * concrete subclass decides how a new value schedules a rebind, while the getters return the last
 * stored value. All static factories pass the same layout id to ViewDataBinding, which builds the
 * concrete binding.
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

public abstract class ItemTrendAlbumBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout; it is final and is set once in the constructor.
   */
  @NonNull
  public final IncludeUserHeaderBinding userHeader;

  @Bindable
  protected TrendHandler mTrendHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected ItemTrendAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeUserHeaderBinding userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHeader = userHeader;
  }

  public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);

  @Nullable
  public TrendHandler getTrendHandler() {
    return mTrendHandler;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemTrendAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a parent are applied
   * to the root.
   */
  @NonNull
  @Deprecated
  public static ItemTrendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTrendAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_album, null, false, component);
  }

  @NonNull
  public static ItemTrendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTrendAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_album, root, attachToRoot, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  public static ItemTrendAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrendAlbumBinding)bind(component, view, R.layout.item_trend_album);
  }
}

/*
 * Typed binding for the item_trend_album_single layout: it holds a proxy for an image ViewStub and
 * stores a Trend and a TrendHandler as bindable variables. The setters are abstract, so a subclass
 * decides how a change schedules rebinding, and the getters return the last stored value. Every
 * static factory passes the same layout id to ViewDataBinding, which creates the concrete binding.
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
import androidx.databinding.ViewStubProxy;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemTrendAlbumSingleBinding extends ViewDataBinding {
  /**
   * Wraps the ViewStub so that its layout can be inflated later and, once inflated, exposes that
   * layout's binding.
   */
  @NonNull
  public final ViewStubProxy imageStub;

  @Bindable
  protected TrendHandler mTrendHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * The subclass builds the stub proxy from the mapped ViewStub and passes it up here.
   */
  protected ItemTrendAlbumSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy imageStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStub = imageStub;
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
  public static ItemTrendAlbumSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root.
   */
  @NonNull
  @Deprecated
  public static ItemTrendAlbumSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTrendAlbumSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_album_single, null, false, component);
  }

  @NonNull
  public static ItemTrendAlbumSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendAlbumSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTrendAlbumSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_album_single, root, attachToRoot, component);
  }

  /**
   * Binds an existing view that was already inflated from this layout.
   */
  public static ItemTrendAlbumSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendAlbumSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrendAlbumSingleBinding)bind(component, view, R.layout.item_trend_album_single);
  }
}

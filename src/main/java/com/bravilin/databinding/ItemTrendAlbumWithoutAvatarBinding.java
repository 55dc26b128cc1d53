/*
 * Typed binding for the item_trend_album_without_avatar layout: it exposes a proxy for an image
 * ViewStub and the included user header binding, and stores a Trend and a TrendHandler as bindable
 * variables. The setters are abstract, leaving a concrete subclass to schedule rebinding when a
 * value changes, while the getters return the stored value. All static factories hand this
 * layout's id to ViewDataBinding, which returns the concrete binding for it.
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

public abstract class ItemTrendAlbumWithoutAvatarBinding extends ViewDataBinding {
  /**
   * Proxy over the image ViewStub; the stub's own binding exists only after it is inflated.
   */
  @NonNull
  public final ViewStubProxy imageStub;

  /**
   * Binding for the included header layout, fixed at construction.
   */
  @NonNull
  public final IncludeUserHeaderWithoutAvatarBinding userHeader;

  @Bindable
  protected TrendHandler mTrendHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * The subclass supplies both child handles, which are stored once in final fields.
   */
  protected ItemTrendAlbumWithoutAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy imageStub,
      IncludeUserHeaderWithoutAvatarBinding userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStub = imageStub;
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
  public static ItemTrendAlbumWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so no parent layout params apply.
   */
  @NonNull
  @Deprecated
  public static ItemTrendAlbumWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTrendAlbumWithoutAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_album_without_avatar, null, false, component);
  }

  @NonNull
  public static ItemTrendAlbumWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendAlbumWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTrendAlbumWithoutAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_album_without_avatar, root, attachToRoot, component);
  }

  /**
   * Binds, with the default component, to a view already inflated from this layout.
   */
  public static ItemTrendAlbumWithoutAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendAlbumWithoutAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTrendAlbumWithoutAvatarBinding)bind(component, view, R.layout.item_trend_album_without_avatar);
  }
}

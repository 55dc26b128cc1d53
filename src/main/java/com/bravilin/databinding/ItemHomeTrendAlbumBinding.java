/*
 * Declares the binding type for the album trend item layout. It exposes a view-stub proxy and an
 * included user header, plus bindable Trend and TrendHandler values whose setters are left to a
 * subclass. The static inflate and bind helpers all resolve to the item_home_trend_album layout:
 * the short forms fill in the default binding component, and the deprecated forms take one
 * explicitly.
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

public abstract class ItemHomeTrendAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final IncludeUserHeaderAttentionBinding userHeaderBinding;

  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  protected ItemHomeTrendAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewStub, IncludeUserHeaderAttentionBinding userHeaderBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStub = viewStub;
    this.userHeaderBinding = userHeaderBinding;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  /**
   * Setting the handler is abstract, so each concrete binding decides how a new handler marks its
   * views for rebinding.
   */
  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemHomeTrendAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Without a parent the inflated root is never attached; it is created detached, with no layout
    // params from a parent.
    return (ItemHomeTrendAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_trend_album, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemHomeTrendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The item_home_trend_album layout id fixes which binding the inflated view receives, and root
    // and attachToRoot follow the usual LayoutInflater meaning.
    return (ItemHomeTrendAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_trend_album, root, attachToRoot, _bindingComponent);
  }

  public static ItemHomeTrendAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTrendAlbumBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binding an existing view requires that it was inflated from the item_home_trend_album
    // layout; the result is cast to this type.
    return (ItemHomeTrendAlbumBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_home_trend_album);
  }
}

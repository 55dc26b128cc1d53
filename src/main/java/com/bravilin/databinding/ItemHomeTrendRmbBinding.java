/*
 * Declares the binding for the item_home_trend_rmb layout. It exposes only the included user
 * header binding and holds a Trend and a TrendHandler as bindable variables. Static factories
 * inflate the layout or bind an existing root view, each plain variant delegating to its
 * deprecated twin with DataBindingUtil's default component. setTrend and setHandler are abstract,
 * so storing the values and requesting a rebind is up to a subclass; the getters return the stored
 * fields.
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

public abstract class ItemHomeTrendRmbBinding extends ViewDataBinding {
  /**
   * Binding of the included user header layout, passed in by the subclass constructor and never
   * reassigned.
   */
  @NonNull
  public final IncludeUserHeaderAttentionBinding userHeader;

  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
   */
  protected ItemHomeTrendRmbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeUserHeaderAttentionBinding userHeader) {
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
  public static ItemHomeTrendRmbBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateView(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeTrendRmbBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent and attachToRoot false, the caller places the root view.
    return ViewDataBinding.<ItemHomeTrendRmbBinding>inflateInternal(inflater, R.layout.item_home_trend_rmb, null, false, component);
  }

  @NonNull
  public static ItemHomeTrendRmbBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflateViewAttach(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemHomeTrendRmbBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTrendRmbBinding>inflateInternal(inflater, R.layout.item_home_trend_rmb, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from item_home_trend_rmb, using the default component, and casts
   * the result to this type.
   */
  public static ItemHomeTrendRmbBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bindView(View)} instead.
   */
  @Deprecated
  public static ItemHomeTrendRmbBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeTrendRmbBinding)bind(component, view, R.layout.item_home_trend_rmb);
  }
}

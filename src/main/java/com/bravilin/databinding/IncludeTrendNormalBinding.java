/*
 * Declares the typed binding for the include_trend_normal layout. It holds a Trend and a
 * TrendHandler as bindable variables and a ViewStubProxy for a view stub in that layout. The
 * inflate and bind factories all end in ViewDataBinding's inflateInternal or bind on that one
 * layout resource. The abstract setters leave dirty tracking and view updates to a subclass, and
 * the getters return the last stored values.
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

public abstract class IncludeTrendNormalBinding extends ViewDataBinding {
  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  @NonNull
  public final ViewStubProxy includeViewStubs;

  /**
   * _localFieldCount is passed through to the base class for the observable slots a subclass may
   * register.
   */
  protected IncludeTrendNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy includeViewStubs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewStubs = includeViewStubs;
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
  public static IncludeTrendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTrendNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTrendNormalBinding>inflateInternal(inflater, R.layout.include_trend_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTrendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<IncludeTrendNormalBinding>inflateInternal(inflater, R.layout.include_trend_normal, null, false, component);
  }

  public static IncludeTrendNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTrendNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_trend_normal, the layout id given to the
    // base bind.
    return (IncludeTrendNormalBinding)bind(component, view, R.layout.include_trend_normal);
  }
}

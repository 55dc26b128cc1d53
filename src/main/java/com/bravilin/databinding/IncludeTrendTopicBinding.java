/*
 * Declares the typed binding for the include_trend_topic layout. Static inflate and bind factories
 * turn a layout inflation or an existing view into an instance of this type. Callers then push a
 * Trend and a TrendHandler through the abstract setters, which the concrete subclass implements.
 * The getters only read back the protected fields those setters write. imageStub gives access to a
 * view stub whose inner binding exists only after the stub inflates.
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

public abstract class IncludeTrendTopicBinding extends ViewDataBinding {
  /**
   * Wraps the view stub; its nested binding stays null until the stub inflates, so code reaching
   * into it has to check first.
   */
  @NonNull
  public final ViewStubProxy imageStub;

  /**
   * Written by the subclass setters and read back by getTrend; there is no setter logic in this
   * class.
   */
  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  protected IncludeTrendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy imageStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStub = imageStub;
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

  /**
   * Overloads without a component argument fall back to DataBindingUtil's default component; this
   * one inflates with no parent and does not attach.
   */
  @NonNull
  public static IncludeTrendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTrendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncludeTrendTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_trend_topic, null, false, component);
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, then casts the result to this
   * binding type.
   */
  @NonNull
  public static IncludeTrendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTrendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeTrendTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_trend_topic, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, checked against the include_trend_topic layout id, and casts
   * the result to this type.
   */
  @Deprecated
  public static IncludeTrendTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTrendTopicBinding) ViewDataBinding.bind(component, view, R.layout.include_trend_topic);
  }

  public static IncludeTrendTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

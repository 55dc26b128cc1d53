/*
 * Declares the typed binding for the include_trend_topic_reply layout. Static inflate and bind
 * factories produce an instance either by inflating the layout or by binding a view that already
 * exists. Callers supply a Trend and a TrendHandler through the abstract setters, which the
 * subclass implements and which write the protected fields the getters return. imageStub exposes a
 * view stub whose own binding is available only once the stub has inflated.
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

public abstract class IncludeTrendTopicReplyBinding extends ViewDataBinding {
  /**
   * Wraps the view stub; its nested binding is null until inflation, so any use of it needs a
   * check first.
   */
  @NonNull
  public final ViewStubProxy imageStub;

  /**
   * Set only by the subclass setters; getTrend returns it unchanged.
   */
  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  protected IncludeTrendTopicReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy imageStub) {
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
   * Overloads lacking a component use DataBindingUtil's default component; this one inflates
   * without a parent and without attaching.
   */
  @NonNull
  public static IncludeTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeTrendTopicReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_trend_topic_reply, null, false, component);
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and casts the result to this
   * type.
   */
  @NonNull
  public static IncludeTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeTrendTopicReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_trend_topic_reply, root, attachToRoot, component);
  }

  /**
   * Binds an existing view, checked against the include_trend_topic_reply layout id, and casts the
   * result.
   */
  @Deprecated
  public static IncludeTrendTopicReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTrendTopicReplyBinding) ViewDataBinding.bind(component, view, R.layout.include_trend_topic_reply);
  }

  public static IncludeTrendTopicReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

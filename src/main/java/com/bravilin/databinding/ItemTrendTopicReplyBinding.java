/*
 * Declares the binding contract for the trend reply item layout: the observable trend and handler
 * variables, the included user header, and static helpers that either inflate the layout or attach
 * to an already inflated view. The setters are abstract, and the concrete binding behind them is
 * chosen by the data binding runtime from the layout id passed in.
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

public abstract class ItemTrendTopicReplyBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  protected ItemTrendTopicReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeUserHeaderBinding includeUserHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeUserHeader = includeUserHeader;
  }

  /**
   * Set through setTrend in the subclass, which also raises the change notification for this
   * property.
   */
  @Bindable
  protected Trend trend;

  @Bindable
  protected TrendHandler handler;

  /**
   * Binding of the included user header layout, handed in by the subclass from its mapped binding
   * slot.
   */
  @NonNull
  public final IncludeUserHeaderBinding includeUserHeader;

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return trend;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return handler;
  }

  @NonNull
  public static ItemTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this is the usual entry point from an adapter or a
    // fragment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item_trend_topic_reply layout and returns the binding that the runtime creates
    // for it. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTrendTopicReplyBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_topic_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemTrendTopicReplyBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_topic_reply, null, false, component);
  }

  public static ItemTrendTopicReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendTopicReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated from item_trend_topic_reply; the cast succeeds only for that
    // layout.
    return (ItemTrendTopicReplyBinding)bind(component, view, com.bravilin.R.layout.item_trend_topic_reply);
  }
}

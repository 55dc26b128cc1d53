/*
 * Declares the binding for the topic trend layout: it exposes the line view and holds a
 * TopicReplyTrendHandler and a TopicReplyTrend that a subclass pushes into the views through the
 * abstract setters. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_topic_trend, using the default component when none is passed, and casts the
 * result to this type.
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
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.handlers.TopicReplyTrendHandler;

public abstract class ActivityTopicTrendBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @Bindable
  protected TopicReplyTrendHandler handler;

  @Bindable
  protected TopicReplyTrend trend;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityTopicTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
  }

  @Nullable
  public TopicReplyTrendHandler getHandler() {
    return handler;
  }

  public abstract void setHandler(@Nullable TopicReplyTrendHandler handler);

  @Nullable
  public TopicReplyTrend getTrend() {
    return trend;
  }

  public abstract void setTrend(@Nullable TopicReplyTrend trend);

  @NonNull
  public static ActivityTopicTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component on to the full forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicTrendBinding>inflateInternal(inflater, R.layout.activity_topic_trend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTopicTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicTrendBinding>inflateInternal(inflater, R.layout.activity_topic_trend, null, false, component);
  }

  public static ActivityTopicTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_topic_trend layout for this cast to hold.
    return (ActivityTopicTrendBinding)bind(component, view, R.layout.activity_topic_trend);
  }
}

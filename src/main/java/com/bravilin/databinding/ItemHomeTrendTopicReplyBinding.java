/*
 * Declares typed view fields and bindable trend and handler slots for the
 * item_home_trend_topic_reply layout, and offers static factories that inflate or bind that
 * layout. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, casts the result to this type, and uses the default binding component when none is
 * given. The getters return mTrendHandler and mTrend, while the abstract setters leave storing and
 * rebinding to subclasses.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.widgets.ContentTextView;

public abstract class ItemHomeTrendTopicReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewStubProxy imageStub;

  @NonNull
  public final ContentTextView contentView;

  @NonNull
  public final IncludeUserHeaderAttentionBinding userHeader;

  @Bindable
  protected TrendHandler mTrendHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots a
   * subclass may register.
   */
  protected ItemHomeTrendTopicReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, ViewStubProxy imageStub,
      ContentTextView contentView, IncludeUserHeaderAttentionBinding userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageStub = imageStub;
    this.contentView = contentView;
    this.userHeader = userHeader;
  }

  /**
   * The concrete binding decides how the handler is stored and rebound; getTrendHandler only reads
   * the field.
   */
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
  public static ItemHomeTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Under LayoutInflater rules, attachToParent has effect only when parent is non-null.
    return (ItemHomeTrendTopicReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_trend_topic_reply, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is created detached and without layout params from a
    // parent.
    return (ItemHomeTrendTopicReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_trend_topic_reply, null, false, component);
  }

  public static ItemHomeTrendTopicReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTrendTopicReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_home_trend_topic_reply layout for the binding and the cast
    // to succeed.
    return (ItemHomeTrendTopicReplyBinding) ViewDataBinding.bind(component, view, R.layout.item_home_trend_topic_reply);
  }
}

/*
 * Declares the abstract binding for a topic variant of the home trend item. It holds the topic
 * text, a stub for deferred content, the content text and the included user header, plus the
 * bindable trend and handler that subclasses must implement setters for. The static inflate and
 * bind methods resolve the item_home_trend_topic layout through ViewDataBinding and
 * DataBindingUtil, using the default component unless one is passed in.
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

public abstract class ItemHomeTrendTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView topicText;

  @NonNull
  public final ViewStubProxy contentStub;

  @NonNull
  public final ContentTextView contentText;

  @NonNull
  public final IncludeUserHeaderAttentionBinding userHeader;

  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  protected ItemHomeTrendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topicText, ViewStubProxy contentStub, ContentTextView contentText,
      IncludeUserHeaderAttentionBinding userHeader) {
    // _localFieldCount sizes the observer slots that a subclass can fill with updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.topicText = topicText;
    this.contentStub = contentStub;
    this.contentText = contentText;
    this.userHeader = userHeader;
  }

  public abstract void setTrend(@Nullable Trend trend);

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemHomeTrendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTrendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its generated binding; with attachToRoot false, root is used
    // only for layout parameters.
    return ViewDataBinding.<ItemHomeTrendTopicBinding>inflateInternal(inflater, R.layout.item_home_trend_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeTrendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTrendTopicBinding>inflateInternal(inflater, R.layout.item_home_trend_topic, null, false, component);
  }

  public static ItemHomeTrendTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTrendTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of the item_home_trend_topic layout for the cast to hold.
    return (ItemHomeTrendTopicBinding)bind(component, view, R.layout.item_home_trend_topic);
  }
}

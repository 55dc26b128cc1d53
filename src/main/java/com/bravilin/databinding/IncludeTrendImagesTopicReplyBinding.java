/*
 * Declares the typed binding for the include_trend_images_topic_reply layout, whose only bound
 * view is a SimpleNineGridView. Its bindable variables are a TopicReplyTrend and a
 * TopicReplyTrendHandler. Instances come from the inflate and bind factories, which all end in
 * ViewDataBinding's inflateInternal or bind on that layout resource. The abstract setters leave
 * dirty tracking and view updates to the concrete subclass, and the getters return whatever was
 * last stored.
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
import com.bravilin.widgets.grid.SimpleNineGridView;

public abstract class IncludeTrendImagesTopicReplyBinding extends ViewDataBinding {
  @Bindable
  protected TopicReplyTrend mTrend;

  @Bindable
  protected TopicReplyTrendHandler mHandler;

  @NonNull
  public final SimpleNineGridView gridView;

  /**
   * gridView is the single view reference, supplied by the subclass from its bound view array.
   */
  protected IncludeTrendImagesTopicReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleNineGridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
  }

  public abstract void setTrend(@Nullable TopicReplyTrend trend);

  @Nullable
  public TopicReplyTrend getTrend() {
    return mTrend;
  }

  public abstract void setHandler(@Nullable TopicReplyTrendHandler handler);

  @Nullable
  public TopicReplyTrendHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IncludeTrendImagesTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, like the other non-deprecated factories.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTrendImagesTopicReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrendImagesTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTrendImagesTopicReplyBinding>inflateInternal(inflater, R.layout.include_trend_images_topic_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTrendImagesTopicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<IncludeTrendImagesTopicReplyBinding>inflateInternal(inflater, R.layout.include_trend_images_topic_reply, null, false, component);
  }

  public static IncludeTrendImagesTopicReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTrendImagesTopicReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from include_trend_images_topic_reply.
    return (IncludeTrendImagesTopicReplyBinding)bind(component, view, R.layout.include_trend_images_topic_reply);
  }
}

/*
 * Declares the binding for a topic detail header layout. It exposes a follow button text, a
 * nine-cell image grid, a description text and a second name text as public final views, plus
 * bindable handler and topic variables. Subclasses supply setHandler and setTopic. The static
 * inflate and bind methods cast the binding created for the same layout, using the default binding
 * component unless one is passed.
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

import com.bravilin.R;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.TopicHandler;
import com.bravilin.widgets.grid.SimpleNineGridView;

public abstract class IncludeTopicDetailHeadBinding extends ViewDataBinding {

  @NonNull
  public final TextView followButton;

  @NonNull
  public final SimpleNineGridView imageGrid;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView topicName2;

  /**
   * Returned by getHandler; assigned only through the subclass setter.
   */
  @Bindable
  protected TopicHandler mHandler;

  /**
   * Returned by getTopic; may be null until setTopic is called.
   */
  @Bindable
  protected Topic mTopic;

  /**
   * The views arrive already resolved and are stored once, staying fixed for the binding's
   * lifetime.
   */
  protected IncludeTopicDetailHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView followButton, SimpleNineGridView imageGrid,
      TextView descriptionView, TextView topicName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.imageGrid = imageGrid;
    this.descriptionView = descriptionView;
    this.topicName2 = topicName2;
  }

  public abstract void setHandler(@Nullable TopicHandler handler);

  @Nullable
  public TopicHandler getHandler() {
    return mHandler;
  }

  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  @NonNull
  public static IncludeTopicDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTopicDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeTopicDetailHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_topic_detail_head, null, false, component);
  }

  @NonNull
  public static IncludeTopicDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTopicDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeTopicDetailHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_topic_detail_head, root, attachToRoot, component);
  }

  public static IncludeTopicDetailHeadBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTopicDetailHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeTopicDetailHeadBinding) ViewDataBinding.bind(component, view, R.layout.include_topic_detail_head);
  }
}

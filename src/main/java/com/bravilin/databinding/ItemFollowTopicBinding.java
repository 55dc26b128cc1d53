/*
 * Declares the binding for the item_follow_topic layout. It exposes unreadBadge, followCount and
 * topicName TextViews, plus @Bindable variables topic, a NewTopic, and handler, a TopicHandler.
 * The abstract setters leave dirty tracking to the concrete binding, and the getters return the
 * protected fields. The static inflate and bind overloads pass R.layout.item_follow_topic to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.bravilin.entries.NewTopic;
import com.bravilin.handlers.TopicHandler;

public abstract class ItemFollowTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView unreadBadge;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView topicName;

  /**
   * May be null, in which case the shown implementation shows zero counts and hides the badge.
   */
  @Bindable
  protected NewTopic mTopic;

  /**
   * Kept for getHandler; the shown implementation's executeBindings never reads it.
   */
  @Bindable
  protected TopicHandler mHandler;

  protected ItemFollowTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unreadBadge, TextView followCount, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unreadBadge = unreadBadge;
    this.followCount = followCount;
    this.topicName = topicName;
  }

  /**
   * The shown implementation observes both the NewTopic and its nested topic field, so a change in
   * either triggers a rebind.
   */
  public abstract void setTopic(@Nullable NewTopic Topic);

  @Nullable
  public NewTopic getTopic() {
    return mTopic;
  }

  /**
   * In the shown implementation this only stores the value, without setting a dirty bit or
   * requesting a rebind.
   */
  public abstract void setHandler(@Nullable TopicHandler handler);

  @Nullable
  public TopicHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowTopicBinding>inflateInternal(inflater, R.layout.item_follow_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowTopicBinding>inflateInternal(inflater, R.layout.item_follow_topic, null, false, component);
  }

  public static ItemFollowTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowTopicBinding)bind(component, view, R.layout.item_follow_topic);
  }
}

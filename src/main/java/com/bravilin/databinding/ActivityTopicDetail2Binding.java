/*
 * Declares the typed view holder for activity_topic_detail2. It exposes the toolbar and holds two
 * bindable values, a TopicHandler and a Topic, whose setters a subclass must implement. The
 * inflate overloads pass R.layout.activity_topic_detail2 to ViewDataBinding.inflateInternal. The
 * bind overloads wrap an existing view with the same layout. Both fall back to DataBindingUtil's
 * default component when none is given.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.TopicHandler;

public abstract class ActivityTopicDetail2Binding extends ViewDataBinding {
  /**
   * Protected so the subclass's executeBindings can read it directly; outside callers use
   * getHandler, which returns null until a handler is set.
   */
  @Bindable
  protected TopicHandler mHandler;

  @Bindable
  protected Topic mTopic;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The toolbar is the only view made public here; the subclass keeps the other views of the
   * layout in private fields.
   */
  protected ActivityTopicDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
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
  public static ActivityTopicDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityTopicDetail2Binding)androidx.databinding.ViewDataBinding.<ActivityTopicDetail2Binding>inflateInternal(inflater, R.layout.activity_topic_detail2, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTopicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTopicDetail2Binding)androidx.databinding.ViewDataBinding.<ActivityTopicDetail2Binding>inflateInternal(inflater, R.layout.activity_topic_detail2, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view tree instead of creating a new one.
   */
  public static ActivityTopicDetail2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetail2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityTopicDetail2Binding)bind(bindingComponent, view, R.layout.activity_topic_detail2);
  }
}

/*
 * Abstract data binding for the fragment_home_topic layout. It exposes the "more" label view and
 * two raw lists, topics and handlers, as bindable variables, and a subclass must implement their
 * setters. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_home_topic, and uses
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import java.util.List;

public abstract class FragmentHomeTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView topicLabelMore;

  /**
   * Raw List; FragmentHomeTopicBindingImpl reads only indexes 0 and 1 and casts them to Topic.
   */
  @Bindable
  protected List topics;

  /**
   * Raw List; entries 0 and 1 are cast to TopicHandler and become the click handlers of the two
   * topic rows.
   */
  @Bindable
  protected List handlers;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentHomeTopicBindingImpl passes 2, one per displayed Topic.
   */
  protected FragmentHomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topicLabelMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicLabelMore = topicLabelMore;
  }

  public abstract void setTopics(@Nullable List topics);

  public abstract void setHandlers(@Nullable List handlers);

  @Nullable
  public List getTopics() {
    return topics;
  }

  @Nullable
  public List getHandlers() {
    return handlers;
  }

  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflater, and when attachToRoot is true it also becomes
    // the parent of the inflated view.
    return ViewDataBinding.<FragmentHomeTopicBinding>inflateInternal(inflater, R.layout.fragment_home_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTopicBinding>inflateInternal(inflater, R.layout.fragment_home_topic, null, false, component);
  }

  public static FragmentHomeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeTopicBinding)bind(component, view, R.layout.fragment_home_topic);
  }
}

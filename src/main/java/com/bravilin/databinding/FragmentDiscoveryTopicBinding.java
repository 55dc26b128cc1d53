/*
 * Declares the typed handle for the discovery-topic layout. It exposes one directly reachable
 * image view and two list properties (topics and handlers) whose setters a concrete subclass
 * implements. Its static factories inflate the layout or bind an existing view. Overloads without
 * a component argument forward to their twins with DataBindingUtil's default component. Those
 * twins call the ViewDataBinding helpers with the fragment_discovery_topic resource id.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

import java.util.List;

public abstract class FragmentDiscoveryTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView more;

  @Bindable
  protected List mTopics;

  @Bindable
  protected List mHandlers;

  protected FragmentDiscoveryTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView more) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observation slots the
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
  }

  public abstract void setTopics(@Nullable List topics);

  @Nullable
  public List getTopics() {
    return mTopics;
  }

  /**
   * Abstract so that the subclass both stores the list and schedules the refresh that reads it.
   */
  public abstract void setHandlers(@Nullable List handlers);

  @Nullable
  public List getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentDiscoveryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view detached from root while root still shapes its
    // layout parameters.
    return ViewDataBinding.<FragmentDiscoveryTopicBinding>inflateInternal(inflater, R.layout.fragment_discovery_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoveryTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no container layout parameters, and the caller attaches it
    // later.
    return ViewDataBinding.<FragmentDiscoveryTopicBinding>inflateInternal(inflater, R.layout.fragment_discovery_topic, null, false, component);
  }

  public static FragmentDiscoveryTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoveryTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one, and returns it typed as this
    // class.
    return (FragmentDiscoveryTopicBinding)bind(component, view, R.layout.fragment_discovery_topic);
  }
}

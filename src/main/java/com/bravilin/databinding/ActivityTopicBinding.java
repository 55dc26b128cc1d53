/*
 * Declares the typed view holder for the activity_topic layout. It exposes the toolbar and
 * collapsing toolbar as public final fields and holds the bindable Topic, whose setter a subclass
 * implements. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_topic. Every bind overload ends in ViewDataBinding.bind with the same layout.
 * Overloads without a component take DataBindingUtil's default one.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravilin.R;
import com.bravilin.entries.Topic;

public abstract class ActivityTopicBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setTopic and read back through getTopic, which returns null until a
   * Topic has been set.
   */
  @Bindable
  protected Topic mTopic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * implementation passes 1, for the Topic.
   */
  protected ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityTopicBinding)androidx.databinding.ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTopicBinding)androidx.databinding.ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, root, attachToRoot, bindingComponent);
  }

  /**
   * Builds the binding over a view tree that already exists instead of inflating a new one.
   */
  public static ActivityTopicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityTopicBinding)bind(bindingComponent, view, R.layout.activity_topic);
  }
}

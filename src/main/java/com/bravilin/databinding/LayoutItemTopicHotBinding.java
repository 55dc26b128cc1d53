/*
 * Declares the view holder for layout_item_topic_hot: three child bindings of item_huiba_topic_hot
 * plus a bindable Trend, whose setter the concrete binding supplies. The static methods inflate
 * that layout through ViewDataBinding.inflateInternal or attach to a view inflated from it. When
 * no component is given, they fall back to DataBindingUtil's default component. The concrete
 * binding fills each child with one of the trend's first three topics.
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
import com.bravilin.entries.Trend;

public abstract class LayoutItemTopicHotBinding extends ViewDataBinding {
  @NonNull
  public final ItemHuibaTopicHotBinding topicHotItemOne;

  @NonNull
  public final ItemHuibaTopicHotBinding topicHotItemTwo;

  @NonNull
  public final ItemHuibaTopicHotBinding topicHotItemThree;

  @Bindable
  protected Trend mTrend;

  protected LayoutItemTopicHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHuibaTopicHotBinding topicHotItemOne, ItemHuibaTopicHotBinding topicHotItemTwo,
      ItemHuibaTopicHotBinding topicHotItemThree) {
    // The local field count sizes the table of observed objects; the concrete binding passes ten.
    super(_bindingComponent, _root, _localFieldCount);
    this.topicHotItemOne = topicHotItemOne;
    this.topicHotItemTwo = topicHotItemTwo;
    this.topicHotItemThree = topicHotItemThree;
  }

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @NonNull
  public static LayoutItemTopicHotBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemTopicHotBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is detached.
    return (LayoutItemTopicHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_topic_hot, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutItemTopicHotBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemTopicHotBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to parent; otherwise parent only supplies layout
    // parameters.
    return (LayoutItemTopicHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_topic_hot, parent, attachToParent, bindingComponent);
  }

  public static LayoutItemTopicHotBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTopicHotBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from layout_item_topic_hot.
    return (LayoutItemTopicHotBinding)bind(bindingComponent, view, R.layout.layout_item_topic_hot);
  }
}

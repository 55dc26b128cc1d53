/*
 * Holds typed references to the tab layout and view pager of fragment_topic_v2 and to the
 * TopicPageViewModel bound to it. Its static factories inflate that layout or attach to a view
 * already inflated from it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_topic_v2, and both bind overloads use the same layout id. getViewModel returns
 * what a subclass's setViewModel last stored, and null before one is set.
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
import androidx.viewpager.widget.ViewPager;

import com.bravilin.R;
import com.bravilin.module.main.topic.TopicPageViewModel;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;

public abstract class FragmentTopicV2Binding extends ViewDataBinding {
  /**
   * Both public view fields are final and are assigned once in the constructor.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the concrete subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected TopicPageViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable slots.
   */
  protected FragmentTopicV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TopicPageViewModel viewModel);

  @Nullable
  public TopicPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload using the default component.
   */
  @NonNull
  public static FragmentTopicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentTopicV2Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentTopicV2Binding inflate(@NonNull LayoutInflater inflater) {
    return FragmentTopicV2Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicV2Binding>inflateInternal(inflater, R.layout.fragment_topic_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTopicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicV2Binding>inflateInternal(inflater, R.layout.fragment_topic_v2, null, false, component);
  }

  /**
   * The view must be inflated from fragment_topic_v2, because the overload below binds against
   * that id.
   */
  public static FragmentTopicV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call returning a binding made for this layout id.
    return (FragmentTopicV2Binding)bind(component, view, R.layout.fragment_topic_v2);
  }
}

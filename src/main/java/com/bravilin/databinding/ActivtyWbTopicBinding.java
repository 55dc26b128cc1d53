/*
 * Gives typed access to the activty_wb_topic layout: a SlidingTabLayout, a ViewPager and a
 * nullable WbTopicViewModel slot that a subclass fills through setViewModel. Each static inflate
 * overload ends in ViewDataBinding.inflateInternal with that one layout resource, and bind wraps a
 * view that is already inflated the same way. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.bravilin.module.trend.wbtopic.WbTopicViewModel;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;

public abstract class ActivtyWbTopicBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it unchanged, so it
   * reads null until a model is set.
   */
  @Bindable
  protected WbTopicViewModel viewModel;

  protected ActivtyWbTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable WbTopicViewModel viewModel);

  @Nullable
  public WbTopicViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivtyWbTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the parent is null and attachToRoot is false; the
    // caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtyWbTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot are passed on; with attachToRoot false the root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyWbTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivtyWbTopicBinding>inflateInternal(inflater, R.layout.activty_wb_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivtyWbTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivtyWbTopicBinding>inflateInternal(inflater, R.layout.activty_wb_topic, null, false, component);
  }

  public static ActivtyWbTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyWbTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated activty_wb_topic layout, because
    // the lookup is keyed on that layout id.
    return (ActivtyWbTopicBinding)bind(component, view, R.layout.activty_wb_topic);
  }
}

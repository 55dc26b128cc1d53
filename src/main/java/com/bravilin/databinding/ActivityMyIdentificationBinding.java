/*
 * Declares the binding for the activity_my_identification layout. It exposes a sliding tab layout,
 * four step text views and a view pager as final fields, holds the MyIdentificationViewModel, and
 * offers static factories that either inflate the layout or attach to an existing view. Subclasses
 * implement setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.bravilin.R;
import com.bravilin.module.user.identification.MyIdentificationViewModel;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;

public abstract class ActivityMyIdentificationBinding extends ViewDataBinding {
  /**
   * The views are passed in by the subclass constructor and stay fixed for the life of the
   * binding.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Kept here so getViewModel works for every subclass; setting it goes through setViewModel.
   */
  @Bindable
  protected MyIdentificationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityMyIdentificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, TextView tvStep1, TextView tvStep2,
      TextView tvStep3, TextView tvStep4, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MyIdentificationViewModel viewModel);

  @Nullable
  public MyIdentificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.activity_my_identification; the
   * short forms pass DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityMyIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIdentificationBinding>inflateInternal(inflater, R.layout.activity_my_identification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIdentificationBinding>inflateInternal(inflater, R.layout.activity_my_identification, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static ActivityMyIdentificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIdentificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyIdentificationBinding)bind(component, view, R.layout.activity_my_identification);
  }
}

/*
 * Holds typed references to the views of the fragment_shanzhaivv layout and to the
 * ShanZhaiViewModelV2 bound to it. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_shanzhaivv, and both bind overloads end in the ViewDataBinding bind call
 * with the same layout id, so every path yields a binding for that one layout. getViewModel
 * returns whatever a subclass's setViewModel last stored in mViewModel, and null before any view
 * model is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.R;
import com.bravilin.module.shanzhai.ShanZhaiViewModelV2;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentShanzhaivvBinding extends ViewDataBinding {
  /**
   * Each public view field is final and is assigned exactly once in the constructor, from the view
   * objects the subclass passes in.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel is called on the concrete subclass, which is where this field is
   * written.
   */
  @Bindable
  protected ShanZhaiViewModelV2 mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and it is
   * handed straight to ViewDataBinding.
   */
  protected FragmentShanzhaivvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, SmartRefreshLayout refreshLayout, RecyclerView headerRecyclerView,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.refreshLayout = refreshLayout;
    this.headerRecyclerView = headerRecyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ShanZhaiViewModelV2 viewModel);

  @Nullable
  public ShanZhaiViewModelV2 getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component; when
   * attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentShanzhaivvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentShanzhaivvBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static FragmentShanzhaivvBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentShanzhaivvBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShanzhaivvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShanzhaivvBinding>inflateInternal(inflater, R.layout.fragment_shanzhaivv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShanzhaivvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShanzhaivvBinding>inflateInternal(inflater, R.layout.fragment_shanzhaivv, null, false, component);
  }

  /**
   * Uses the default component; the view passed in must come from fragment_shanzhaivv, because the
   * overload below fixes that layout id.
   */
  public static FragmentShanzhaivvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShanzhaivvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call returning a binding made for this layout id.
    return (FragmentShanzhaivvBinding)bind(component, view, R.layout.fragment_shanzhaivv);
  }
}

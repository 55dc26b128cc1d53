/*
 * Declares the binding for a screen with an app bar, a refresh layout, a header list, a tab strip
 * and a view pager, plus a bindable view model that the generated subclass sets. The inflate and
 * bind overloads all reach the base class with the fragment_shanzhai layout. They fill in the
 * default binding component when none is passed.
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
import com.bravilin.module.shanzhai.ShanZhaiViewModel;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentShanzhaiBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass's setViewModel writes this and getViewModel reads it back; the annotation lets
   * changes be announced as a property.
   */
  @Bindable
  protected ShanZhaiViewModel viewModel;

  protected FragmentShanzhaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, SmartRefreshLayout refreshLayout, RecyclerView rvHeader,
      SlidingTabLayout tab, ViewPager viewPager) {
    // The five view references are final and assigned once, so the subclass must resolve every
    // view before calling this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.refreshLayout = refreshLayout;
    this.rvHeader = rvHeader;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ShanZhaiViewModel viewModel);

  @Nullable
  public ShanZhaiViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentShanzhaiBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShanzhaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShanzhaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, its layout parameters apply to the root; attachToRoot true also adds the root
    // to that parent.
    return ViewDataBinding.<FragmentShanzhaiBinding>inflateInternal(inflater, R.layout.fragment_shanzhai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShanzhaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShanzhaiBinding>inflateInternal(inflater, R.layout.fragment_shanzhai, null, false, component);
  }

  public static FragmentShanzhaiBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShanzhaiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShanzhaiBinding)bind(component, view, R.layout.fragment_shanzhai);
  }
}

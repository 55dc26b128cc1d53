/*
 * Holds typed references to the frame layout, refresh layout and recycler view of
 * fragment_square_trend, together with the TrendSquareViewModel bound to it. Its static factories
 * either inflate that layout or bind to a view already inflated from it. Every inflate path
 * reaches inflateInternal with R.layout.fragment_square_trend, and both bind overloads pass that
 * same id to the base bind call. getViewModel returns the value a subclass's setViewModel last
 * stored, and null before one is set.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.trend.square.guangchang.TrendSquareViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSquareTrendBinding extends ViewDataBinding {
  /**
   * Each of the three public view fields is final and is set once in the constructor from the
   * views the subclass supplies.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setViewModel, and null until that is called.
   */
  @Bindable
  protected TrendSquareViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
   */
  protected FragmentSquareTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TrendSquareViewModel viewModel);

  @Nullable
  public TrendSquareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentSquareTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentSquareTrendBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentSquareTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentSquareTrendBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareTrendBinding>inflateInternal(inflater, R.layout.fragment_square_trend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSquareTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareTrendBinding>inflateInternal(inflater, R.layout.fragment_square_trend, null, false, component);
  }

  /**
   * The view passed in must belong to fragment_square_trend, since the overload below binds
   * against that fixed layout id.
   */
  public static FragmentSquareTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call returning a binding made for this layout id.
    return (FragmentSquareTrendBinding)bind(component, view, R.layout.fragment_square_trend);
  }
}

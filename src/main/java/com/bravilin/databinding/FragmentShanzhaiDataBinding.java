/*
 * Declares the binding for a list screen made of a refresh layout and a content recycler view,
 * with a bindable list view model that the generated subclass sets. The inflate and bind overloads
 * all resolve to the base class with the fragment_shanzhai_data layout. They use the default
 * binding component when none is given.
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

import com.bravilin.R;
import com.bravilin.module.shanzhai.szlist.SZListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentShanzhaiDataBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The subclass's setViewModel writes this; getViewModel returns whatever was last stored, which
   * may be null.
   */
  @Bindable
  protected SZListViewModel viewModel;

  protected FragmentShanzhaiDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvContent) {
    // Both views are final and set once, so the subclass must resolve them before calling this.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  public abstract void setViewModel(@Nullable SZListViewModel viewModel);

  @Nullable
  public SZListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentShanzhaiDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShanzhaiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShanzhaiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShanzhaiDataBinding>inflateInternal(inflater, R.layout.fragment_shanzhai_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShanzhaiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShanzhaiDataBinding>inflateInternal(inflater, R.layout.fragment_shanzhai_data, null, false, component);
  }

  public static FragmentShanzhaiDataBinding bind(@NonNull View view) {
    // Wraps a view already built from this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShanzhaiDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShanzhaiDataBinding)bind(component, view, R.layout.fragment_shanzhai_data);
  }
}

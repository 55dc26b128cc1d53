/*
 * Abstract data binding for fragment_huiba_list. It exposes its SmartRefreshLayout and
 * RecyclerView, plus two bindable variables: a CommandHolder list presenter and a
 * BaseListViewModel. Subclasses implement the setters. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_huiba_list, and default the component to
 * DataBindingUtil.getDefaultComponent().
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
import com.bravilin.components.BaseListViewModel;
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHuibaListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FragmentHuibaListBindingImpl only stores this value: setting it sets no dirty bit, requests no
   * rebind, and no binding expression reads it.
   */
  @Bindable
  protected CommandHolder listPresenter;

  /**
   * Its loadingState decides whether the progress bar or the refresh layout is shown.
   */
  @Bindable
  protected BaseListViewModel viewModel;

  /**
   * FragmentHuibaListBindingImpl passes 1 for _localFieldCount, the slot that observes
   * loadingState.
   */
  protected FragmentHuibaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setListPresenter(@Nullable CommandHolder listPresenter);

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public CommandHolder getListPresenter() {
    return listPresenter;
  }

  @Nullable
  public BaseListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHuibaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHuibaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHuibaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the inflater apply the root's layout params
    // without adding the view to it.
    return ViewDataBinding.<FragmentHuibaListBinding>inflateInternal(inflater, R.layout.fragment_huiba_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHuibaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHuibaListBinding>inflateInternal(inflater, R.layout.fragment_huiba_list, null, false, component);
  }

  public static FragmentHuibaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHuibaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHuibaListBinding)bind(component, view, R.layout.fragment_huiba_list);
  }
}

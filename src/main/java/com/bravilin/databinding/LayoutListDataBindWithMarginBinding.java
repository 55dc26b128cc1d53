/*
 * Declares the binding contract for the layout_list_data_bind_with_margin list layout, bound to an
 * adapter, a layout manager, a CommandHolder data source and an ObservableBoolean loading flag.
 * The container, refresh layout and recycler view are exposed as final fields set once in the
 * constructor. Each abstract setter is paired with a getter over a protected field. The static
 * inflate and bind methods all resolve to ViewDataBinding.inflateInternal or bind with this
 * layout's id.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListDataBindWithMarginBinding extends ViewDataBinding {
  /**
   * The bindable fields start null. LayoutListDataBindWithMarginBindingImpl's setters write them
   * and notify observers, and the getters below return them as stored.
   */
  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected CommandHolder mDataSource;

  /**
   * Keeps the observable object rather than its current value, so listeners can follow later
   * changes; it may be null.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views are located before this runs and passed in. _localFieldCount sets how many
   * observables the subclass can watch.
   */
  protected LayoutListDataBindWithMarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setDataSource(@Nullable CommandHolder dataSource);

  @Nullable
  public CommandHolder getDataSource() {
    return mDataSource;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static LayoutListDataBindWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListDataBindWithMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListDataBindWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and attaches it to root only when attachToRoot is true; with a null
    // root no parent is used.
    return ViewDataBinding.<LayoutListDataBindWithMarginBinding>inflateInternal(inflater, R.layout.layout_list_data_bind_with_margin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutListDataBindWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutListDataBindWithMarginBinding>inflateInternal(inflater, R.layout.layout_list_data_bind_with_margin, null, false, component);
  }

  public static LayoutListDataBindWithMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListDataBindWithMarginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes that
    // layout id.
    return (LayoutListDataBindWithMarginBinding)bind(component, view, R.layout.layout_list_data_bind_with_margin);
  }
}

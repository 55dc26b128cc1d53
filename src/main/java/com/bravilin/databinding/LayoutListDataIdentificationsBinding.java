/*
 * Exposes the views and bindable variables of the layout_list_data_identifications layout, plus
 * static factories that inflate that layout or bind an existing view and return the matching
 * binding object. The refresh container, list and no-result text are fixed at construction. The
 * four variables are set through abstract setters that a subclass implements, and the getters read
 * them back. Callers first inflate or bind, then set the adapter, layout manager, command holder
 * and loading flag.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListDataIdentificationsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView noResultText;

  /**
   * Each bindable field holds the value last passed to its setter. The getters return these fields
   * directly, so each reads null until its setter runs.
   */
  @Bindable
  protected CommandHolder dataIdentifications;

  @Bindable
  protected RecyclerView.LayoutManager layoutManager;

  @Bindable
  protected BaseQuickAdapter adapter;

  @Bindable
  protected ObservableBoolean loading;

  /**
   * _localFieldCount tells the base class how many observable variables it may track. The three
   * views come from the subclass once it has mapped the inflated hierarchy.
   */
  protected LayoutListDataIdentificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView noResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.noResultText = noResultText;
  }

  public abstract void setDataIdentifications(@Nullable CommandHolder dataIdentifications);

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return layoutManager;
  }

  @Nullable
  public CommandHolder getDataIdentifications() {
    return dataIdentifications;
  }

  @Nullable
  public ObservableBoolean getLoading() {
    return loading;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static LayoutListDataIdentificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListDataIdentificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListDataIdentificationsBinding>inflateInternal(inflater, R.layout.layout_list_data_identifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * tree.
   */
  @NonNull
  public static LayoutListDataIdentificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListDataIdentificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListDataIdentificationsBinding>inflateInternal(inflater, R.layout.layout_list_data_identifications, null, false, component);
  }

  /**
   * Wraps an already-inflated view. The cast in the two-argument overload expects a view inflated
   * from layout_list_data_identifications.
   */
  public static LayoutListDataIdentificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListDataIdentificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutListDataIdentificationsBinding)bind(component, view, R.layout.layout_list_data_identifications);
  }
}

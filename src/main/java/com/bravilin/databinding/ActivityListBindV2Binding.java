/*
 * Declares the binding for a list screen. It exposes a SmartRefreshLayout and a RecyclerView as
 * public fields and holds a BaseListViewModel slot. The subclass implements that slot's setter,
 * and the getter returns its last value. The static factories inflate the layout or bind an
 * existing view, passing DataBindingUtil's default component when none is given.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityListBindV2Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held here but written by the subclass's setViewModel, which also marks the binding dirty; null
   * until a view model is set.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  protected ActivityListBindV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // The views are assigned once from what the subclass found in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListBindV2Binding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListBindV2Binding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding created for this layout id.
    return (ActivityListBindV2Binding)inflateInternal(inflater, R.layout.activity_list_bind_v2, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityListBindV2Binding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListBindV2Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root view.
    return (ActivityListBindV2Binding)inflateInternal(inflater, R.layout.activity_list_bind_v2, null, false, component);
  }

  public static ActivityListBindV2Binding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBindV2Binding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, expected to be the root of this layout, instead of inflating
    // a new one.
    return (ActivityListBindV2Binding)bind(component, view, R.layout.activity_list_bind_v2);
  }
}

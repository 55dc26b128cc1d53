/*
 * Declares the binding for a list layout whose contents come from four separate variables: an
 * adapter, a layout manager, a CommandHolder for refresh and an observable loading flag. Each
 * setter is abstract and implemented by the subclass, which stores the value in the protected
 * field, marks it dirty and schedules a rebind. Each getter returns the last stored value, or null
 * before any set. Static factories inflate the layout or bind an existing view, using
 * DataBindingUtil's default component when none is given.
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

public abstract class ActivityListBindingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four fields below are written only by the subclass setters; reading them through the
   * getters triggers no binding.
   */
  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Passed to the list's adapter binding together with the adapter, so the two are rebound as a
   * pair.
   */
  @Bindable
  protected CommandHolder mRefreshConfig;

  /**
   * Observable, unlike the other three: the subclass listens to it, so flips of the flag rebind
   * the views without another call to setLoading.
   */
  @Bindable
  protected ObservableBoolean mLoading;

  /**
   * The views are assigned once here from what the subclass found in the inflated layout.
   */
  protected ActivityListBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setRefreshConfig(@Nullable CommandHolder RefreshConfig);

  @Nullable
  public CommandHolder getRefreshConfig() {
    return mRefreshConfig;
  }

  /**
   * Replacing the flag also moves the subclass's listener to the new object.
   */
  public abstract void setLoading(@Nullable ObservableBoolean Loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityListBindingBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListBindingBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding created for this layout id.
    return (ActivityListBindingBinding)inflateInternal(inflater, R.layout.activity_list_binding, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityListBindingBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListBindingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the returned root view.
    return (ActivityListBindingBinding)inflateInternal(inflater, R.layout.activity_list_binding, null, false, component);
  }

  public static ActivityListBindingBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBindingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, expected to be this layout's root, instead of inflating.
    return (ActivityListBindingBinding)bind(component, view, R.layout.activity_list_binding);
  }
}

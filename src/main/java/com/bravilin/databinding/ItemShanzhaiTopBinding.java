/*
 * Inflates or attaches the item_shanzhai_top layout and exposes its RecyclerView together with one
 * bindable SZData variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_shanzhai_top. When no
 * component is passed, DataBindingUtil's default component is used. A concrete subclass supplies
 * setData and decides what a new value rebinds.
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
import com.bravilin.entries.SZData;

public abstract class ItemShanzhaiTopBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found while mapping the layout,
   * and never reassigned.
   */
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected SZData mData;

  protected ItemShanzhaiTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setData(@Nullable SZData data);

  @Nullable
  public SZData getData() {
    return mData;
  }

  @NonNull
  public static ItemShanzhaiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShanzhaiTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, because the overload below passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShanzhaiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShanzhaiTopBinding>inflateInternal(inflater, R.layout.item_shanzhai_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShanzhaiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShanzhaiTopBinding>inflateInternal(inflater, R.layout.item_shanzhai_top, null, false, component);
  }

  public static ItemShanzhaiTopBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShanzhaiTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_shanzhai_top, since bind is asked for a binding of
    // that layout id.
    return (ItemShanzhaiTopBinding)bind(component, view, R.layout.item_shanzhai_top);
  }
}

/*
 * Declares the binding for the item_find_top_search layout and exposes its search TextView as
 * tvSearch. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_find_top_search. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ItemFindTopSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearch;

  protected ItemFindTopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearch) {
    // _localFieldCount is the number of observable slots the concrete binding registers; the shown
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ItemFindTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent root only supplies layout parameters, and the caller
    // must add the returned view to a container itself.
    return ViewDataBinding.<ItemFindTopSearchBinding>inflateInternal(inflater, R.layout.item_find_top_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFindTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemFindTopSearchBinding>inflateInternal(inflater, R.layout.item_find_top_search, null, false, component);
  }

  public static ItemFindTopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindTopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_find_top_search, so that the looked-up
    // binding is of this type.
    return (ItemFindTopSearchBinding)bind(component, view, R.layout.item_find_top_search);
  }
}

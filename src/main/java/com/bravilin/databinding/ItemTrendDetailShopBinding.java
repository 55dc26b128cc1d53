/*
 * Gives typed access to the two views of the item_trend_detail_shop layout, a RecyclerView and a
 * title TextView, with no data variable. Instances come from inflate, which creates the views from
 * that layout, or from bind, which wraps an existing view inflated from it. Filling the list and
 * setting the title are left to the caller through these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;

public abstract class ItemTrendDetailShopBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found by id; callers attach their own adapter and
   * layout manager to it.
   */
  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only forwards the component, root and local field count to the base class before storing the
   * two views.
   */
  protected ItemTrendDetailShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvShop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShop = rvShop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTrendDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailShopBinding>inflateInternal(inflater, R.layout.item_trend_detail_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attach set to false, so the caller decides where
    // the root goes.
    return ViewDataBinding.<ItemTrendDetailShopBinding>inflateInternal(inflater, R.layout.item_trend_detail_shop, null, false, component);
  }

  public static ItemTrendDetailShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendDetailShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from item_trend_detail_shop, the layout id passed to
    // the lookup.
    return (ItemTrendDetailShopBinding)bind(component, view, R.layout.item_trend_detail_shop);
  }
}

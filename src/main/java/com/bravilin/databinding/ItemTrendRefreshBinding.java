/*
 * Declares the binding for the item_trend_refresh layout, which exposes only its root
 * ConstraintLayout and holds no variables. Each static inflate and bind overload without a
 * component fills in the default one. All of them resolve to the item_trend_refresh layout id.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrendRefreshBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, which the subclass passes from bindings[0].
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores the root view handed over by the subclass; the base class keeps the local field count.
   */
  protected ItemTrendRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemTrendRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemTrendRefreshBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_refresh, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTrendRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned view itself.
    return ViewDataBinding.<ItemTrendRefreshBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_refresh, null, false, bindingComponent);
  }

  public static ItemTrendRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendRefreshBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_trend_refresh layout for the cast to hold.
    return (ItemTrendRefreshBinding)bind(bindingComponent, view, com.bravilin.R.layout.item_trend_refresh);
  }
}

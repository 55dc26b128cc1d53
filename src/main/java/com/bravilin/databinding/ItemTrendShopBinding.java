/*
 * Declares the binding for the item_trend_shop layout. It exposes the arrow image and the root
 * shop layout as public fields, holds the shop shown, and offers inflate and bind factories that
 * return the concrete binding for that layout. The variants without a component delegate to the
 * deprecated ones and pass DataBindingUtil's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.widgets.ShopLinearLayout;

public abstract class ItemTrendShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShopLinearLayout shopLayout;

  /**
   * Written through setShop, which ItemTrendShopBindingImpl implements so that it also watches the
   * shop and schedules a rebind.
   */
  @Bindable
  protected Trend.TrendShop mShop;

  /**
   * _localFieldCount is the number of observable objects the concrete binding watches;
   * ItemTrendShopBindingImpl passes 1.
   */
  protected ItemTrendShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ShopLinearLayout shopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.shopLayout = shopLayout;
  }

  public abstract void setShop(@Nullable Trend.TrendShop shop);

  @Nullable
  public Trend.TrendShop getShop() {
    return mShop;
  }

  @NonNull
  public static ItemTrendShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the item detached from any parent.
    return (ItemTrendShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_shop, null, false, component);
  }

  @NonNull
  public static ItemTrendShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemTrendShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_shop, root, attachToRoot, component);
  }

  public static ItemTrendShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using the item_trend_shop layout id and casts it
    // to this type.
    return (ItemTrendShopBinding)bind(component, view, R.layout.item_trend_shop);
  }
}

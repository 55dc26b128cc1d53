/*
 * Declares the coin screen's binding: one RecyclerView reference and two bindable variables, a
 * CoinAdapter and a CoinViewModel. Static inflate and bind factories target
 * R.layout.activity_coin_v3. Factories without a component pass DataBindingUtil's default
 * component to the component-taking overloads. The concrete subclass implements both setters and
 * applies the adapter and the load-more command to the list.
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
import com.bravilin.module.user.coin.CoinAdapter;
import com.bravilin.module.user.coin.CoinViewModel;

public abstract class ActivityCoinV3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through setAdapter, independently of the view model; either may be null until assigned.
   */
  @Bindable
  protected CoinAdapter mAdapter;

  @Bindable
  protected CoinViewModel mViewModel;

  /**
   * The RecyclerView comes from the subclass's lookup of the inflated layout.
   */
  protected ActivityCoinV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the adapter in mAdapter and schedule a rebind so the list receives it.
   */
  public abstract void setAdapter(@Nullable CoinAdapter adapter);

  @Nullable
  public CoinAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CoinViewModel viewModel);

  @Nullable
  public CoinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCoinV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoinV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinV3Binding>inflateInternal(inflater, R.layout.activity_coin_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoinV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinV3Binding>inflateInternal(inflater, R.layout.activity_coin_v3, null, false, component);
  }

  public static ActivityCoinV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_coin_v3.
    return (ActivityCoinV3Binding)bind(component, view, R.layout.activity_coin_v3);
  }
}

/*
 * Declares the included head binding and the bindable trend, handler and index for the
 * item_user_index_activity layout, with static factories that inflate that layout or bind an
 * existing view. A subclass supplies the setters, which store into the protected fields here and
 * pass trend and handler on to its included bindings.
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

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemUserIndexActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included head layout; it is owned by this binding and rebound with it.
   */
  @NonNull
  public final ItemUserIndexHeadBinding headBinding;

  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  /**
   * A primitive int, so unlike trend and handler it has no null state and defaults to 0.
   */
  @Bindable
  protected int mIndex;

  /**
   * headBinding comes from the subclass's mapped view array, and _localFieldCount is the number of
   * fields that subclass observes.
   */
  protected ItemUserIndexActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemUserIndexHeadBinding headBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBinding = headBinding;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemUserIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserIndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for the layout params of the inflated view.
    return ViewDataBinding.<ItemUserIndexActivityBinding>inflateInternal(inflater, R.layout.item_user_index_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserIndexActivityBinding>inflateInternal(inflater, R.layout.item_user_index_activity, null, false, component);
  }

  public static ItemUserIndexActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserIndexActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_index_activity.
    return (ItemUserIndexActivityBinding)bind(component, view, R.layout.item_user_index_activity);
  }
}

/*
 * Typed binding for the item_huiba_topic layout. It exposes the included user-head binding and the
 * bindable TrendHandler and Trend variables, whose setters ItemHuibaTopicBindingImpl implements.
 * The static inflate and bind overloads all reach the base class's inflateInternal or bind with
 * this layout id and cast the result. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class ItemHuibaTopicBinding extends ViewDataBinding {
  /**
   * Binding of the included user-head layout, passed in by the subclass constructor from mapped
   * slot 1.
   */
  @NonNull
  public final ItemSimpleUserHeadBinding userHeadBinding;

  @Bindable
  protected TrendHandler handler;

  @Bindable
  protected Trend trend;

  /**
   * _localFieldCount sets how many observation slots the base class keeps; the subclass passes 3.
   */
  protected ItemHuibaTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSimpleUserHeadBinding userHeadBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHeadBinding = userHeadBinding;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return handler;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return trend;
  }

  @NonNull
  public static ItemHuibaTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHuibaTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuibaTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHuibaTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_huiba_topic, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemHuibaTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHuibaTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_huiba_topic, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_huiba_topic; the cast assumes that layout.
   */
  public static ItemHuibaTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHuibaTopicBinding)bind(component, view, R.layout.item_huiba_topic);
  }
}

/*
 * Declares the binding type for the item_huiba_video_larger layout. It holds the included
 * user-head binding and the bindable trend and handler fields, and ItemHuibaVideoLargerBindingImpl
 * implements the abstract setters that fill those fields and schedule rebinds. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHuibaVideoLargerBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from its include slot, so it is available as soon as the
   * binding exists.
   */
  @NonNull
  public final ItemSimpleUserHeadBinding userHead;

  /**
   * Written by the subclass setHandler, and null until that is called.
   */
  @Bindable
  protected TrendHandler mHandler;

  /**
   * Written by the subclass setTrend, and read back unchanged by getTrend.
   */
  @Bindable
  protected Trend mTrend;

  protected ItemHuibaVideoLargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSimpleUserHeadBinding userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHead = userHead;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemHuibaVideoLargerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHuibaVideoLargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuibaVideoLargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHuibaVideoLargerBinding>inflateInternal(inflater, R.layout.item_huiba_video_larger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHuibaVideoLargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHuibaVideoLargerBinding>inflateInternal(inflater, R.layout.item_huiba_video_larger, null, false, component);
  }

  public static ItemHuibaVideoLargerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaVideoLargerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_huiba_video_larger, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (ItemHuibaVideoLargerBinding)ViewDataBinding.bind(component, view, R.layout.item_huiba_video_larger);
  }
}

/*
 * Declares the typed binding for the Huiba video item layout. It exposes an included user-head
 * layout as its own nested ItemSimpleUserHeadBinding and holds a TrendHandler and a Trend as
 * bindable variables whose setters a concrete subclass implements. Instances come from the static
 * inflate overloads, all backed by ViewDataBinding.inflateInternal with R.layout.item_huiba_video,
 * or from bindTo/bindWith for an existing view.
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

public abstract class ItemHuibaVideoBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the user head's own variables are set on this
   * object, not through this binding's setters.
   */
  @NonNull
  public final ItemSimpleUserHeadBinding userHead;

  @Bindable
  protected TrendHandler mTrendHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * Assigns the included binding once; it is final, so it stays the same nested binding for this
   * binding's life.
   */
  protected ItemHuibaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSimpleUserHeadBinding userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHead = userHead;
  }

  /**
   * Abstract; the concrete subclass decides how a new handler marks the binding dirty.
   */
  public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);

  @Nullable
  public TrendHandler getTrendHandler() {
    return mTrendHandler;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemHuibaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHuibaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHuibaVideoBinding>inflateInternal(inflater, R.layout.item_huiba_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHuibaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<ItemHuibaVideoBinding>inflateInternal(inflater, R.layout.item_huiba_video, null, false, component);
  }

  public static ItemHuibaVideoBinding bindTo(@NonNull View root) {
    return bindWith(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaVideoBinding bindWith(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_huiba_video, because bind picks the
    // binding class by that layout id.
    return (ItemHuibaVideoBinding)bind(component, root, R.layout.item_huiba_video);
  }
}

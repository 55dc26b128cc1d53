/*
 * Declares the binding contract for the trend video item: observable trend and handler variables,
 * the included user header, and static helpers to inflate item_trend_video or attach to an
 * existing view. The setters are abstract; the runtime supplies the concrete binding that the
 * layout id maps to, and that binding routes the variables into the layout.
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

import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemTrendVideoBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable objects the subclass may register.
   */
  protected ItemTrendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeUserHeaderBinding includeUserHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeUserHeader = includeUserHeader;
  }

  /**
   * Assigned by the subclass's setTrend, which also sends the property change notification.
   */
  @Bindable
  protected Trend mTrend;

  @Bindable
  protected TrendHandler mHandler;

  /**
   * Binding of the included user header, taken from the subclass's mapped slot.
   */
  @NonNull
  public final IncludeUserHeaderBinding includeUserHeader;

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

  @NonNull
  public static ItemTrendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_trend_video; the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTrendVideoBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemTrendVideoBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_video, null, false, component);
  }

  public static ItemTrendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_trend_video view; the cast holds only for that layout.
    return (ItemTrendVideoBinding)bind(component, view, com.bravilin.R.layout.item_trend_video);
  }
}

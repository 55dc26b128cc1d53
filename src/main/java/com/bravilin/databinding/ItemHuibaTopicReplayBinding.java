/*
 * Declares the binding for the item_huiba_topic_replay layout. It holds an included
 * simple-user-head binding and two bound variables, a Trend and a TrendHandler. A concrete
 * subclass implements both setters, and every static inflate and bind method resolves to that
 * layout id, so callers set the variables after inflating.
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

public abstract class ItemHuibaTopicReplayBinding extends ViewDataBinding {
  /**
   * Binding of the included user-head layout; the outer binding pushes the handler, date and user
   * into it and runs its pass.
   */
  @NonNull
  public final ItemSimpleUserHeadBinding userHead;

  /**
   * Last handler given to setTrendHandler, returned unchanged by getTrendHandler.
   */
  @Bindable
  protected TrendHandler trendHandler;

  /**
   * Last trend given to setTrend, possibly null.
   */
  @Bindable
  protected Trend trend;

  protected ItemHuibaTopicReplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSimpleUserHeadBinding userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHead = userHead;
  }

  public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);

  @Nullable
  public TrendHandler getTrendHandler() {
    return trendHandler;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return trend;
  }

  /**
   * attachToRoot false leaves the view unattached while the parent still supplies layout
   * parameters; the default binding component is used.
   */
  @NonNull
  public static ItemHuibaTopicReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHuibaTopicReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuibaTopicReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHuibaTopicReplayBinding>inflateInternal(inflater, R.layout.item_huiba_topic_replay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHuibaTopicReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no container layout parameters.
    return ViewDataBinding.<ItemHuibaTopicReplayBinding>inflateInternal(inflater, R.layout.item_huiba_topic_replay, null, false, component);
  }

  public static ItemHuibaTopicReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaTopicReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout.
    return (ItemHuibaTopicReplayBinding)bind(component, view, R.layout.item_huiba_topic_replay);
  }
}

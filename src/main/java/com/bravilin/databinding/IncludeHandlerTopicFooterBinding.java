/*
 * Declares the typed binding for the include_handler_topic_footer layout, which carries one
 * bindable TrendHandler and no view fields. The static inflate and bind overloads all end at
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads fill in
 * DataBindingUtil's default component, and the concrete subclass implements setHandler.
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
import com.bravilin.handlers.TrendHandler;

public abstract class IncludeHandlerTopicFooterBinding extends ViewDataBinding {
  @Bindable
  protected TrendHandler mHandler;

  protected IncludeHandlerTopicFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the handler in mHandler and schedule a rebind; getHandler just reads
   * that field back.
   */
  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IncludeHandlerTopicFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHandlerTopicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHandlerTopicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHandlerTopicFooterBinding>inflateInternal(inflater, R.layout.include_handler_topic_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeHandlerTopicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHandlerTopicFooterBinding>inflateInternal(inflater, R.layout.include_handler_topic_footer, null, false, component);
  }

  public static IncludeHandlerTopicFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHandlerTopicFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of include_handler_topic_footer, because bind
    // resolves the binding class from that layout id.
    return (IncludeHandlerTopicFooterBinding)bind(component, view, R.layout.include_handler_topic_footer);
  }
}

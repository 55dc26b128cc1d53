/*
 * Declares the typed binding for the include_more_content layout: a plain TextView and an
 * ExpandableTextView, with a TrendHandler and a Trend as bindable inputs whose setters a concrete
 * subclass implements. The static inflate and bind helpers pass layout id include_more_content to
 * ViewDataBinding and cast the result. They use the default binding component when none is
 * supplied.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.widgets.expandabletextviewlibrary.ExpandableTextView;

public abstract class IncludeMoreContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ExpandableTextView expandableText;

  @Bindable
  protected TrendHandler mHandler;

  @Bindable
  protected Trend mTrend;

  /**
   * The subclass passes in the views it finds in the inflated tree. Both are kept as final public
   * fields so callers can reach them directly.
   */
  protected IncludeMoreContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ExpandableTextView expandableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.expandableText = expandableText;
  }

  /**
   * The getters only return the stored fields. Setting a value goes through these abstract
   * setters, which the subclass implements.
   */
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
  public static IncludeMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMoreContentBinding>inflateInternal(inflater, R.layout.include_more_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMoreContentBinding>inflateInternal(inflater, R.layout.include_more_content, null, false, component);
  }

  public static IncludeMoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMoreContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that was inflated from include_more_content.
    return (IncludeMoreContentBinding)bind(component, view, R.layout.include_more_content);
  }
}

/*
 * Binding for fragment_square_trend_v2 that exposes no views and no view model, only the shared
 * factories. Every inflate overload reaches inflateInternal with
 * R.layout.fragment_square_trend_v2, and both bind overloads pass that same id to the base bind
 * call.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class FragmentSquareTrendV2Binding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0.
   */
  protected FragmentSquareTrendV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Forwards with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentSquareTrendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentSquareTrendV2Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSquareTrendV2Binding inflate(@NonNull LayoutInflater inflater) {
    return FragmentSquareTrendV2Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareTrendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareTrendV2Binding>inflateInternal(inflater, R.layout.fragment_square_trend_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSquareTrendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareTrendV2Binding>inflateInternal(inflater, R.layout.fragment_square_trend_v2, null, false, component);
  }

  /**
   * The view must come from fragment_square_trend_v2, the layout id fixed in the overload below.
   */
  public static FragmentSquareTrendV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareTrendV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call returns a binding for this layout id.
    return (FragmentSquareTrendV2Binding)bind(component, view, R.layout.fragment_square_trend_v2);
  }
}

/*
 * Declares the binding for layout_empty, which exposes no views and no variables, along with
 * static inflate and bind entry points. Each entry point resolves to LayoutEmptyBindingImpl in
 * this package, cast to this type, and the static ViewDataBinding helpers do the actual work.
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

public abstract class LayoutEmptyBinding extends ViewDataBinding {
  /**
   * With no views to pass on, the constructor only forwards the component, the root and the
   * observable count to ViewDataBinding.
   */
  protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout is inflated without a parent and with attachToRoot false, so the caller attaches
    // binding.getRoot() itself.
    return (LayoutEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (LayoutEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, _bindingComponent);
  }

  /**
   * Uses DataBindingUtil's default component. The view must already be inflated, because bind does
   * no inflating.
   */
  public static LayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (LayoutEmptyBinding)bind(_bindingComponent, view, R.layout.layout_empty);
  }
}

/*
 * Binds the item_placeholder layout, which exposes no view fields here, to one bindable Trend. The
 * inflate and bind helpers without a binding component pass the default component to their
 * deprecated counterparts, which inflate or bind R.layout.item_placeholder. A subclass implements
 * setTrend, and getTrend returns the stored value.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;

public abstract class ItemPlaceholderBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setTrend; getTrend returns it as is, and it is null until set.
   */
  @Bindable
  protected Trend mTrend;

  /**
   * No view references are passed or stored, only the base binding arguments.
   */
  protected ItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<ItemPlaceholderBinding>inflateInternal(inflater, R.layout.item_placeholder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null root and attachToRoot false, so the view comes back detached.
    return androidx.databinding.ViewDataBinding.<ItemPlaceholderBinding>inflateInternal(inflater, R.layout.item_placeholder, null, false, bindingComponent);
  }

  public static ItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceholderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_placeholder.
    return (ItemPlaceholderBinding)bind(bindingComponent, view, R.layout.item_placeholder);
  }
}

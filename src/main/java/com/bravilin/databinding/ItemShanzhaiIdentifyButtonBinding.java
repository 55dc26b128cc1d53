/*
 * Inflates or attaches the item_shanzhai_identify_button layout and returns a typed binding for
 * it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default component.
 * ItemShanzhaiIdentifyButtonBindingImpl implements it with no variables and a single dirty flag.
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

public abstract class ItemShanzhaiIdentifyButtonBinding extends ViewDataBinding {
  @NonNull
  public static ItemShanzhaiIdentifyButtonBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShanzhaiIdentifyButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemShanzhaiIdentifyButtonBinding>inflateInternal(inflater, R.layout.item_shanzhai_identify_button, null, false, component);
  }

  @NonNull
  public static ItemShanzhaiIdentifyButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShanzhaiIdentifyButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemShanzhaiIdentifyButtonBinding>inflateInternal(inflater, R.layout.item_shanzhai_identify_button, root, attachToRoot, component);
  }

  public static ItemShanzhaiIdentifyButtonBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShanzhaiIdentifyButtonBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes view came from item_shanzhai_identify_button; the layout id tells
    // ViewDataBinding.bind which binding to build.
    return (ItemShanzhaiIdentifyButtonBinding)ViewDataBinding.bind(component, view, R.layout.item_shanzhai_identify_button);
  }

  /**
   * The Impl passes 0 for _localFieldCount because it observes nothing.
   */
  protected ItemShanzhaiIdentifyButtonBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

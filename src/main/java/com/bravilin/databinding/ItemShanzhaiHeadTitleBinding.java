/*
 * Inflates or attaches the item_shanzhai_head_title layout and returns a typed binding for it. The
 * inflate overloads lead to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component.
 * ItemShanzhaiHeadTitleBindingImpl carries the per-instance behaviour; it holds no variables and
 * only keeps a dirty flag.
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

public abstract class ItemShanzhaiHeadTitleBinding extends ViewDataBinding {
  @NonNull
  public static ItemShanzhaiHeadTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShanzhaiHeadTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null root with attachToRoot false means no parent layout params are applied while
    // inflating.
    return ViewDataBinding.<ItemShanzhaiHeadTitleBinding>inflateInternal(inflater, R.layout.item_shanzhai_head_title, null, false, component);
  }

  @NonNull
  public static ItemShanzhaiHeadTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShanzhaiHeadTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemShanzhaiHeadTitleBinding>inflateInternal(inflater, R.layout.item_shanzhai_head_title, root, attachToRoot, component);
  }

  public static ItemShanzhaiHeadTitleBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShanzhaiHeadTitleBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast only holds for a view inflated from item_shanzhai_head_title; the layout id passed
    // here tells ViewDataBinding.bind which binding to build.
    return (ItemShanzhaiHeadTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_shanzhai_head_title);
  }

  /**
   * _localFieldCount is the number of observable slots a subclass registers; the Impl passes 0.
   */
  protected ItemShanzhaiHeadTitleBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

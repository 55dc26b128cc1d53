/*
 * Static factories that inflate or bind the item_trend_detail_comment_empty layout and return it
 * as a typed binding. The overloads without a component fetch the default component from
 * DataBindingUtil and forward to the deprecated overloads. Those overloads hand the layout id to
 * inflateInternal or to ViewDataBinding's bind. The class declares no views or variables of its
 * own.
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

public abstract class ItemTrendDetailCommentEmptyBinding extends ViewDataBinding {
  protected ItemTrendDetailCommentEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTrendDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the overload at the end of the inflate group, which inflates with a null parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is what ties this binding to its XML, and the caller decides whether the
    // inflated root is added to parent.
    return ViewDataBinding.<ItemTrendDetailCommentEmptyBinding>inflateInternal(inflater, R.layout.item_trend_detail_comment_empty, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrendDetailCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailCommentEmptyBinding>inflateInternal(inflater, R.layout.item_trend_detail_comment_empty, null, false, component);
  }

  public static ItemTrendDetailCommentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendDetailCommentEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding created for this layout id to be of this type.
    return (ItemTrendDetailCommentEmptyBinding)bind(component, view, R.layout.item_trend_detail_comment_empty);
  }
}

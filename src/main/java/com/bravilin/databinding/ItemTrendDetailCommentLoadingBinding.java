/*
 * Static factories that inflate or bind the item_trend_detail_comment_loading layout as a typed
 * binding, without any views or variables of its own. The overloads without a component supply
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which pass
 * the layout id to inflateInternal or to ViewDataBinding's bind.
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

public abstract class ItemTrendDetailCommentLoadingBinding extends ViewDataBinding {
  protected ItemTrendDetailCommentLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTrendDetailCommentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which passes a null parent and false for
    // attachToParent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailCommentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendDetailCommentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects the XML to inflate, and attachToParent decides whether the root joins
    // parent immediately.
    return ViewDataBinding.<ItemTrendDetailCommentLoadingBinding>inflateInternal(inflater, R.layout.item_trend_detail_comment_loading, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrendDetailCommentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailCommentLoadingBinding>inflateInternal(inflater, R.layout.item_trend_detail_comment_loading, null, false, component);
  }

  public static ItemTrendDetailCommentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendDetailCommentLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding produced for this layout id being of this type.
    return (ItemTrendDetailCommentLoadingBinding)bind(component, view, R.layout.item_trend_detail_comment_loading);
  }
}

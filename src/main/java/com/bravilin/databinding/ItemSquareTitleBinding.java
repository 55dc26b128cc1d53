/*
 * Gives typed inflate and bind access to the item_square_title layout, which has no bindable
 * variables, so the binding only wraps the inflated root. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and pass R.layout.item_square_title to ViewDataBinding's
 * inflateInternal or bind.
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

public abstract class ItemSquareTitleBinding extends ViewDataBinding {

  /**
   * Exposes no view fields; the observed-slot count is passed straight to ViewDataBinding.
   */
  protected ItemSquareTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSquareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.item_square_title so the returned binding matches this layout.
    return ViewDataBinding.<ItemSquareTitleBinding>inflateInternal(inflater, R.layout.item_square_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemSquareTitleBinding>inflateInternal(inflater, R.layout.item_square_title, null, false, component);
  }

  public static ItemSquareTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_square_title.
    return (ItemSquareTitleBinding)bind(component, view, R.layout.item_square_title);
  }
}

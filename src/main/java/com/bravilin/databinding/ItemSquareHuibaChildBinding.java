/*
 * Gives typed access to the item_square_huiba_child layout: the static inflate and bind methods
 * pass R.layout.item_square_huiba_child to ViewDataBinding and return this abstract binding. A
 * concrete subclass fills the bindable TopHuiba slot through setHuiba. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and call the deprecated overloads, so
 * every path ends in inflateInternal or the inherited bind.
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
import com.bravilin.entries.TopHuiba;

public abstract class ItemSquareHuibaChildBinding extends ViewDataBinding {
  /**
   * Holds the TopHuiba last given to setHuiba; getHuiba only reads it, and the subclass's setter
   * writes it and schedules the rebind.
   */
  @Bindable
  protected TopHuiba mHuiba;

  protected ItemSquareHuibaChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mHuiba so that getHuiba returns it.
   */
  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  @NonNull
  public static ItemSquareHuibaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareHuibaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareHuibaChildBinding>inflateInternal(inflater, R.layout.item_square_huiba_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareHuibaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareHuibaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so parent layout params are not applied and the
    // caller must add the root view itself.
    return ViewDataBinding.<ItemSquareHuibaChildBinding>inflateInternal(inflater, R.layout.item_square_huiba_child, null, false, component);
  }

  public static ItemSquareHuibaChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareHuibaChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_square_huiba_child.
    return (ItemSquareHuibaChildBinding)bind(component, view, R.layout.item_square_huiba_child);
  }
}

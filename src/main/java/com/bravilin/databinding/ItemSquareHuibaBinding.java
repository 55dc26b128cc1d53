/*
 * Declares the binding for the item_square_huiba layout, exposing a "more" LinearLayout and a
 * RecyclerView. The static inflate and bind overloads all resolve to R.layout.item_square_huiba.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;

public abstract class ItemSquareHuibaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the views it mapped by id, in the order layoutMore then recyclerView.
   */
  protected ItemSquareHuibaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMore, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemSquareHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareHuibaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and casts the result to this binding type.
    return (ItemSquareHuibaBinding)ViewDataBinding.<ItemSquareHuibaBinding>inflateInternal(inflater, R.layout.item_square_huiba, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSquareHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return (ItemSquareHuibaBinding)ViewDataBinding.<ItemSquareHuibaBinding>inflateInternal(inflater, R.layout.item_square_huiba, null, false, component);
  }

  public static ItemSquareHuibaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareHuibaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from item_square_huiba for the cast to hold.
    return (ItemSquareHuibaBinding)bind(component, view, R.layout.item_square_huiba);
  }
}

/*
 * Typed handle for the item_square_topic_child layout, which includes item_square_topic_child_item
 * twice. item1 and item2 hold those included bindings and are set once in the constructor. The
 * static inflate and bind overloads resolve the layout id and default component, then delegate to
 * ViewDataBinding. The layout has no bindable variables of its own; content is set through the two
 * child bindings.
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

public abstract class ItemSquareTopicChildBinding extends ViewDataBinding {
  /**
   * Binding of the first included item; its views and variables are reached through this field.
   */
  @NonNull
  public final ItemSquareTopicChildItemBinding item1;

  /**
   * Binding of the second include, built from the same item layout as item1.
   */
  @NonNull
  public final ItemSquareTopicChildItemBinding item2;

  /**
   * The two child bindings are stored as given; the subclass passes them in include order.
   */
  protected ItemSquareTopicChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSquareTopicChildItemBinding item1, ItemSquareTopicChildItemBinding item2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
  }

  @NonNull
  public static ItemSquareTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareTopicChildBinding>inflateInternal(inflater, R.layout.item_square_topic_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemSquareTopicChildBinding>inflateInternal(inflater, R.layout.item_square_topic_child, null, false, component);
  }

  public static ItemSquareTopicChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareTopicChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_square_topic_child.
    return (ItemSquareTopicChildBinding)bind(component, view, R.layout.item_square_topic_child);
  }
}

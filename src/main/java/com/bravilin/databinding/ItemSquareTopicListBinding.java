/*
 * Declares the binding for the item_square_topic_list layout: a LinearLayout container, a
 * RecyclerView and a bindable CommandHolder called list data. The static inflate and bind methods
 * either create the view tree or attach to an existing one, and each returns it cast to this type.
 * The overloads without a component fall through to the ones with one, passing DataBindingUtil's
 * default component. A subclass must provide setListData, and ItemSquareTopicListBindingImpl is
 * the one shown.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.priveno.library.command.CommandHolder;

public abstract class ItemSquareTopicListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last value given to setListData; the shown subclass uses it as the container's click
   * binding and never observes its internal state.
   */
  @Bindable
  protected CommandHolder mListData;

  protected ItemSquareTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the holder and schedule a rebind rather than binding the click
   * immediately.
   */
  public abstract void setListData(@Nullable CommandHolder commandHolder);

  @Nullable
  public CommandHolder getListData() {
    return mListData;
  }

  @NonNull
  public static ItemSquareTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout params from a container are not applied until the caller
    // adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast depends on item_square_topic_list being bound to this class.
    return (ItemSquareTopicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_topic_list,
        null, false, component);
  }

  @NonNull
  public static ItemSquareTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSquareTopicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_topic_list,
        root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from item_square_topic_list.
   */
  public static ItemSquareTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareTopicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSquareTopicListBinding) ViewDataBinding.bind(component, view, R.layout.item_square_topic_list);
  }
}

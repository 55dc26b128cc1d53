/*
 * Declares the typed binding for the normal Huiba list item. It exposes an avatar ImageView and
 * name and description TextViews, and holds a HuibaHandler and a TopHuiba whose setters a concrete
 * subclass implements. Instances come from the static inflate overloads, all backed by
 * ViewDataBinding.inflateInternal with R.layout.item_huiba_type_normal, or from bindTo/bindWith
 * for an existing view. The subclass fills the views from the TopHuiba and wires the handler to
 * the item's root.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;

public abstract class ItemHuibaTypeNormalBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the subclass takes it from slot 1 of its mapped view
   * array, with name at slot 2 and description at slot 3.
   */
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView describeView;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected HuibaHandler mHuibaHandler;

  @Bindable
  protected TopHuiba mHuiba;

  /**
   * Argument order here is avatar, describe, name, which the subclass must match when casting its
   * mapped slots 1, 3 and 2.
   */
  protected ItemHuibaTypeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView describeView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.describeView = describeView;
    this.nameView = nameView;
  }

  /**
   * Implemented in the subclass, which also marks the handler bit dirty and requests a rebind so
   * the root click listener is refreshed.
   */
  public abstract void setHuibaHandler(@Nullable HuibaHandler huibaHandler);

  @Nullable
  public HuibaHandler getHuibaHandler() {
    return mHuibaHandler;
  }

  /**
   * Implemented in the subclass, which also registers the object for change observation so later
   * changes to it cause a rebind.
   */
  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  @NonNull
  public static ItemHuibaTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent, keeping the
    // caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHuibaTypeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHuibaTypeNormalBinding>inflateInternal(inflater, R.layout.item_huiba_type_normal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHuibaTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ItemHuibaTypeNormalBinding>inflateInternal(inflater, R.layout.item_huiba_type_normal, null, false, component);
  }

  public static ItemHuibaTypeNormalBinding bindTo(@NonNull View root) {
    return bindWith(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaTypeNormalBinding bindWith(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_huiba_type_normal, since bind picks the
    // binding class by that layout id.
    return (ItemHuibaTypeNormalBinding)bind(component, root, R.layout.item_huiba_type_normal);
  }
}

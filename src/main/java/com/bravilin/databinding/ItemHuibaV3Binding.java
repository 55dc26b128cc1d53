/*
 * Declares the typed binding for the V3 Huiba item layout. It exposes an avatar ImageView and name
 * and description TextViews and holds a single TopHuiba variable whose setter a concrete subclass
 * implements. Instances come from the static inflate overloads, all backed by
 * ViewDataBinding.inflateInternal with R.layout.item_huiba_v3, or from bindTo/bindWith for an
 * existing view.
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

public abstract class ItemHuibaV3Binding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; the subclass casts it from slot 1 of its mapped
   * views, with name at slot 2 and description at slot 3.
   */
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView describeView;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected TopHuiba mHuiba;

  /**
   * Parameters run avatar, describe, name; the subclass must keep that order when passing its
   * mapped slots.
   */
  protected ItemHuibaV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView describeView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.describeView = describeView;
    this.nameView = nameView;
  }

  /**
   * The subclass implementation also registers the object for change observation and requests a
   * rebind.
   */
  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  @NonNull
  public static ItemHuibaV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHuibaV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHuibaV3Binding>inflateInternal(inflater, R.layout.item_huiba_v3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHuibaV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemHuibaV3Binding>inflateInternal(inflater, R.layout.item_huiba_v3, null, false, component);
  }

  public static ItemHuibaV3Binding bindTo(@NonNull View root) {
    return bindWith(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaV3Binding bindWith(@NonNull View root, @Nullable Object component) {
    // The cast holds only for a view inflated from item_huiba_v3, since bind picks the binding
    // class by that layout id.
    return (ItemHuibaV3Binding)bind(component, root, R.layout.item_huiba_v3);
  }
}

/*
 * Abstract binding for the item_huiba_normal_more layout, which exposes no child views. It holds
 * only a bindable TopHuiba and HuibaHandler, read back through the getters. The static inflate and
 * bind factories create an instance for that layout, and the shorter overloads pass the global
 * default DataBindingComponent.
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
import com.bravilin.handlers.HuibaHandler;

public abstract class ItemHuibaNormalMoreBinding extends ViewDataBinding {
  /**
   * Both fields are written by the subclass's setters.
   */
  @Bindable
  protected TopHuiba mHuiba;

  @Bindable
  protected HuibaHandler mHandler;

  /**
   * There are no view parameters; only the observed-field count is passed to the base class.
   */
  protected ItemHuibaNormalMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether setting a value also schedules a rebind.
   */
  public abstract void setHandler(@Nullable HuibaHandler handler);

  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public HuibaHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  @NonNull
  public static ItemHuibaNormalMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaNormalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ItemHuibaNormalMoreBinding>inflateInternal(inflater, R.layout.item_huiba_normal_more, null, false, component);
  }

  @NonNull
  public static ItemHuibaNormalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaNormalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies the layout
    // parameters.
    return ViewDataBinding.<ItemHuibaNormalMoreBinding>inflateInternal(inflater, R.layout.item_huiba_normal_more, root, attachToRoot, component);
  }

  public static ItemHuibaNormalMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaNormalMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_huiba_normal_more.
    return (ItemHuibaNormalMoreBinding)bind(component, view, R.layout.item_huiba_normal_more);
  }
}

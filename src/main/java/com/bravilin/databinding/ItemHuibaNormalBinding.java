/*
 * Abstract binding for the item_huiba_normal layout. It exposes four views (avatar, count,
 * description and name) together with a bindable TopHuiba and HuibaHandler, which the subclass
 * turns into view updates. The static inflate and bind methods build an instance from the layout
 * resource or from a view that is already inflated; the overloads without a component use the
 * global default DataBindingComponent.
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

public abstract class ItemHuibaNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView describeView;

  @NonNull
  public final TextView nameView;

  /**
   * Both fields are written by the subclass's setters and read back through the getters.
   */
  @Bindable
  protected TopHuiba mHuiba;

  @Bindable
  protected HuibaHandler mHandler;

  /**
   * The subclass supplies the views from its mapped slots, in this parameter order.
   */
  protected ItemHuibaNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView countView, TextView describeView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.countView = countView;
    this.describeView = describeView;
    this.nameView = nameView;
  }

  /**
   * The shown implementation stores the handler, sets its dirty bit and requests a rebind.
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
  public static ItemHuibaNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches the returned root view.
    return ViewDataBinding.<ItemHuibaNormalBinding>inflateInternal(inflater, R.layout.item_huiba_normal, null, false, component);
  }

  @NonNull
  public static ItemHuibaNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHuibaNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.<ItemHuibaNormalBinding>inflateInternal(inflater, R.layout.item_huiba_normal, root, attachToRoot, component);
  }

  public static ItemHuibaNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHuibaNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library creates, and the cast assumes the view
    // came from item_huiba_normal.
    return (ItemHuibaNormalBinding)bind(component, view, R.layout.item_huiba_normal);
  }
}

/*
 * Binds the item_search_huiba_child layout to two variables, a HuibaHandler and a TopHuiba, and
 * exposes its ImageView and TextView to callers. Callers either inflate the layout with one of the
 * inflate overloads or attach to an existing view with bind. Each of these paths resolves to the
 * same layout resource and falls back to the default binding component when none is passed. The
 * abstract setters are implemented in ItemSearchHuibaChildBindingImpl, while the getters here only
 * read the protected fields those setters fill.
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

public abstract class ItemSearchHuibaChildBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped for this layout and final afterwards, so it
   * always refers to the same ImageView.
   */
  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final TextView nameText;

  /**
   * Null until the subclass's setHandler assigns it; getHandler returns whatever was last stored.
   */
  @Bindable
  protected HuibaHandler mHandler;

  @Bindable
  protected TopHuiba mHuiba;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may register
   * listeners on; the Impl passes 1, for the TopHuiba.
   */
  protected ItemSearchHuibaChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView faceImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceImage = faceImage;
    this.nameText = nameText;
  }

  public abstract void setHandler(@Nullable HuibaHandler handler);

  @Nullable
  public HuibaHandler getHandler() {
    return mHandler;
  }

  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  /**
   * With attachToRoot false, the inflated view only takes layout params from root and is not added
   * to it.
   */
  @NonNull
  public static ItemSearchHuibaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHuibaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form; inflateInternal inflates the layout
   * and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static ItemSearchHuibaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHuibaChildBinding>inflateInternal(inflater, R.layout.item_search_huiba_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchHuibaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHuibaChildBinding>inflateInternal(inflater, R.layout.item_search_huiba_child, null, false, component);
  }

  public static ItemSearchHuibaChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHuibaChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view came from, so the cast expects
    // a view inflated from item_search_huiba_child.
    return (ItemSearchHuibaChildBinding)bind(component, view, R.layout.item_search_huiba_child);
  }
}

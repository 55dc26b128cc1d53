/*
 * Declares the typed binding for item_home_huiba. It exposes an icon, a name text and a
 * LinearLayout container, and it holds a TopHuiba and a HuibaHandler variable whose setters are
 * abstract and left to a subclass. The static inflate and bind factories resolve through
 * ViewDataBinding with R.layout.item_home_huiba and cast the result to this type. Because of that
 * cast, they work only with views of that layout.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;

public abstract class ItemHomeHuibaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds the last value given to setHuiba, and getHuiba returns it unchanged.
   */
  @Bindable
  protected TopHuiba mHuiba;

  @Bindable
  protected HuibaHandler mHandler;

  protected ItemHomeHuibaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.container = container;
  }

  /**
   * Implementations receive the TopHuiba to show; null is allowed by the annotation.
   */
  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  /**
   * Implementations receive the handler the row's views call; null is allowed by the annotation.
   */
  public abstract void setHandler(@Nullable HuibaHandler handler);

  @Nullable
  public HuibaHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component and no parent, so the root comes back detached.
   */
  @NonNull
  public static ItemHomeHuibaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemHomeHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeHuibaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_huiba, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeHuibaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_huiba, null,
        false, component);
  }

  /**
   * The view must be the root of item_home_huiba, because the result is cast to this type.
   */
  public static ItemHomeHuibaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHuibaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeHuibaBinding)bind(component, view, R.layout.item_home_huiba);
  }
}

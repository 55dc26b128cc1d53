/*
 * Declares the binding for the item_follow_huiba layout. It exposes an icon ImageView and
 * followCount and name TextViews, plus two @Bindable variables: huiba, a TopHuiba, and handler, a
 * HuibaHandler. The setters are abstract so the concrete binding can flag its views dirty and
 * schedule a rebind, while the getters just return the protected fields. The static inflate and
 * bind overloads go through ViewDataBinding with R.layout.item_follow_huiba, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemFollowHuibaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView name;

  /**
   * Read by getHuiba and by the concrete binding's executeBindings. It may be null, in which case
   * the shown implementation falls back to zero counts and a null name.
   */
  @Bindable
  protected TopHuiba mHuiba;

  /**
   * May be null, in which case the shown implementation leaves the item root without a click
   * listener.
   */
  @Bindable
  protected HuibaHandler mHandler;

  protected ItemFollowHuibaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView followCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.followCount = followCount;
    this.name = name;
  }

  /**
   * Besides storing the value, the shown implementation starts observing the new TopHuiba, so its
   * later property changes trigger a rebind.
   */
  public abstract void setHuiba(@Nullable TopHuiba Huiba);

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  public abstract void setHandler(@Nullable HuibaHandler handler);

  @Nullable
  public HuibaHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemFollowHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowHuibaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowHuibaBinding>inflateInternal(inflater, R.layout.item_follow_huiba, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFollowHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowHuibaBinding>inflateInternal(inflater, R.layout.item_follow_huiba, null, false, component);
  }

  public static ItemFollowHuibaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowHuibaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowHuibaBinding)bind(component, view, R.layout.item_follow_huiba);
  }
}

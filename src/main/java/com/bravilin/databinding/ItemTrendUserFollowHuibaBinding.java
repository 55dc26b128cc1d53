/*
 * Declares the binding for an item layout that shows a TopHuiba: direct references to its album
 * image and name text, the observable huiba variable, and static helpers to inflate the layout or
 * bind to an existing view. The concrete subclass chosen by the data binding runtime implements
 * setHuiba and decides what each view shows.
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

import com.bravilin.entries.TopHuiba;

public abstract class ItemTrendUserFollowHuibaBinding extends ViewDataBinding {
  /**
   * Image view looked up by the id iv_album in the inflated layout.
   */
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last value passed to setHuiba; the getter returns it unchanged.
   */
  @Bindable
  protected TopHuiba mHuiba;

  /**
   * The two views are passed in already resolved by the subclass from its mapped slots.
   */
  protected ItemTrendUserFollowHuibaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlbum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.tvName = tvName;
  }

  public abstract void setHuiba(@Nullable TopHuiba huiba);

  @Nullable
  public TopHuiba getHuiba() {
    return mHuiba;
  }

  @NonNull
  public static ItemTrendUserFollowHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for the common call from adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendUserFollowHuibaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendUserFollowHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_trend_user_follow_huiba and returns its binding. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemTrendUserFollowHuibaBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_user_follow_huiba, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrendUserFollowHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTrendUserFollowHuibaBinding>inflateInternal(inflater, com.bravilin.R.layout.item_trend_user_follow_huiba, null, false, component);
  }

  public static ItemTrendUserFollowHuibaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendUserFollowHuibaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_trend_user_follow_huiba; the cast holds only for
    // that layout.
    return (ItemTrendUserFollowHuibaBinding)bind(component, view, com.bravilin.R.layout.item_trend_user_follow_huiba);
  }
}

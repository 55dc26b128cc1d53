/*
 * Declares the binding for the home huiba layout. It exposes the bound image and label views,
 * holds the items and banners lists that the layout reads, and leaves their setters abstract.
 * Every inflate and bind path ends at the fragment_home_huiba layout resource, supplying
 * DataBindingUtil's default component when the caller gives none; the two-argument and
 * four-argument inflate overloads differ only in whether a parent is used.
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

import java.util.List;

public abstract class FragmentHomeHuibaBinding extends ViewDataBinding {

  @NonNull
  public final ImageView huibaImage;

  @NonNull
  public final TextView huibaLabel;

  @Bindable
  protected List mItems;

  @Bindable
  protected List mBanners;

  /**
   * _localFieldCount tells the parent how many observable slots to reserve; the two views are
   * stored exactly as passed.
   */
  protected FragmentHomeHuibaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView huibaImage, TextView huibaLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huibaImage = huibaImage;
    this.huibaLabel = huibaLabel;
  }

  public abstract void setItems(@Nullable List Items);

  @Nullable
  public List getItems() {
    return mItems;
  }

  public abstract void setBanners(@Nullable List Banners);

  @Nullable
  public List getBanners() {
    return mBanners;
  }

  @NonNull
  public static FragmentHomeHuibaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass through unchanged, so root also supplies layout parameters to the
   * inflated view.
   */
  @NonNull
  public static FragmentHomeHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHuibaBinding>inflateInternal(inflater, com.bravilin.R.layout.fragment_home_huiba, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHuibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group.
    return ViewDataBinding.<FragmentHomeHuibaBinding>inflateInternal(inflater, com.bravilin.R.layout.fragment_home_huiba, null, false, component);
  }

  /**
   * The cast relies on view having come from fragment_home_huiba.
   */
  public static FragmentHomeHuibaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHuibaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeHuibaBinding)bind(component, view, com.bravilin.R.layout.fragment_home_huiba);
  }
}

/*
 * Declares the abstract binding for the item_area_code layout, holding its code and name text
 * views and a bindable AreaCode. A subclass implements setAreaCode, and getAreaCode returns the
 * stored value. Each inflate overload reaches ViewDataBinding.inflateInternal with the
 * item_area_code layout id, and each bind overload reaches ViewDataBinding.bind. When no component
 * is given, the default DataBindingComponent from DataBindingUtil is filled in first.
 */
package com.bravilin.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.AreaCode;

public abstract class ItemAreaCodeBinding extends ViewDataBinding {

    @androidx.annotation.NonNull

    public final android.widget.TextView codeText;

    @androidx.annotation.NonNull

    public final android.widget.TextView nameText;

  /**
   * Stays null until a subclass's setAreaCode stores a value.
   */
  @Bindable
  protected AreaCode mAreaCode;
  /**
   * Stores the two text views and passes the local field count through for the subclass's
   * observable slots.
   */
  protected ItemAreaCodeBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView codeText, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.nameText = nameText;
  }
  public abstract void setAreaCode(@Nullable AreaCode AreaCode);

  @Nullable
  public AreaCode getAreaCode() {
    return mAreaCode;
  }

  @androidx.annotation.NonNull
  public static ItemAreaCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static ItemAreaCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemAreaCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning.
    return androidx.databinding.ViewDataBinding.<ItemAreaCodeBinding>inflateInternal(inflater, com.bravilin.R.layout.item_area_code, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemAreaCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached to any ViewGroup.
    return androidx.databinding.ViewDataBinding.<ItemAreaCodeBinding>inflateInternal(inflater, com.bravilin.R.layout.item_area_code, null, false, component);
  }
  public static ItemAreaCodeBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemAreaCodeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view tree was inflated from item_area_code.
    return (ItemAreaCodeBinding)bind(component, view, com.bravilin.R.layout.item_area_code);
  }
}

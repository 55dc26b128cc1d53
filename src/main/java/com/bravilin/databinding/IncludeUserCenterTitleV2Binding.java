/*
 * Abstract binding for the user-center title layout. It exposes no view fields, only the
 * UserCenterData variable, whose setter the subclass implements to update the title text. The
 * static inflate and bind overloads all resolve to include_user_center_title_v2, and they use the
 * default binding component where none is given.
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
import com.bravilin.entries.UserCenterData;

public abstract class IncludeUserCenterTitleV2Binding extends ViewDataBinding {


  /**
   * Holds the value setUserCenterData last received. getUserCenterData returns it, and it is null
   * until a value is set.
   */
  @Bindable
  protected UserCenterData mUserCenterData;

  /**
   * Takes no view arguments because no view in this layout is exposed as a field; the subclass
   * keeps its views privately.
   */
  protected IncludeUserCenterTitleV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserCenterData(@Nullable UserCenterData userCenterData);

  @Nullable
  public UserCenterData getUserCenterData() {
    return mUserCenterData;
  }

  /**
   * Creates a detached instance, so the caller must attach its root.
   */
  @NonNull
  public static IncludeUserCenterTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeUserCenterTitleV2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_user_center_title_v2, null, false, component);
  }

  /**
   * Passing a parent supplies layout params for the root, and attachToParent true also adds the
   * root to that parent.
   */
  @NonNull
  public static IncludeUserCenterTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (IncludeUserCenterTitleV2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_user_center_title_v2, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static IncludeUserCenterTitleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the data of the View. Use this method only with e.g. included data bindings.
   * For "regular" layouts, consider to use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static IncludeUserCenterTitleV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeUserCenterTitleV2Binding)bind(component, view, R.layout.include_user_center_title_v2);
  }
}

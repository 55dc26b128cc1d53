/*
 * Holds the description TextView reference and the userCenterData variable for
 * include_user_center_data_v2. The static inflate and bind methods create the concrete binding or
 * attach it to an existing view. That binding is what implements setUserCenterData and refreshing.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.UserCenterData;

public abstract class IncludeUserCenterDataV2Binding extends ViewDataBinding {
  /**
   * The description view. The layout's other bound views are kept privately by the concrete
   * binding.
   */
  @NonNull
  public final TextView descView;

  /**
   * Null until setUserCenterData runs; getUserCenterData returns it as stored.
   */
  @Bindable
  protected UserCenterData userCenterData;

  protected IncludeUserCenterDataV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descView) {
    // _localFieldCount is the number of observable slots the base class tracks, and the concrete
    // binding passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
  }

  public abstract void setUserCenterData(@Nullable UserCenterData userCenterData);

  @Nullable
  public UserCenterData getUserCenterData() {
    return userCenterData;
  }

  @NonNull
  public static IncludeUserCenterDataV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component, as the other short overloads do.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserCenterDataV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterDataV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_user_center_data_v2 with the given parent and the caller's attach
    // choice.
    return ViewDataBinding.<IncludeUserCenterDataV2Binding>inflateInternal(inflater, R.layout.include_user_center_data_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterDataV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<IncludeUserCenterDataV2Binding>inflateInternal(inflater, R.layout.include_user_center_data_v2, null, false, component);
  }

  public static IncludeUserCenterDataV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserCenterDataV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from include_user_center_data_v2.
    return (IncludeUserCenterDataV2Binding)bind(component, view, R.layout.include_user_center_data_v2);
  }
}

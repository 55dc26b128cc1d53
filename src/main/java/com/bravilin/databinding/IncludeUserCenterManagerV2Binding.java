/*
 * Declares the abstract binding for the include_user_center_manager_v2 layout. It exposes the icon
 * image, two plain views for a line and a tip marker, and the bindable userCenterData, which a
 * subclass maps onto those views. Each static inflate and bind overload fills in DataBindingUtil's
 * default component where it is missing. The calls end in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.UserCenterData;

public abstract class IncludeUserCenterManagerV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * This is held as a plain View, and the subclass only sets its visibility.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View tipView;

  @Bindable
  protected UserCenterData userCenterData;

  protected IncludeUserCenterManagerV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, View lineView, View tipView) {
    // _localFieldCount is passed through unchanged; the subclass uses 1 because it observes only
    // userCenterData.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.lineView = lineView;
    this.tipView = tipView;
  }

  public abstract void setUserCenterData(@Nullable UserCenterData userCenterData);

  @Nullable
  public UserCenterData getUserCenterData() {
    return userCenterData;
  }

  @NonNull
  public static IncludeUserCenterManagerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserCenterManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserCenterManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeUserCenterManagerV2Binding>inflateInternal(inflater, R.layout.include_user_center_manager_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeUserCenterManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view tree that has no parent.
    return ViewDataBinding.<IncludeUserCenterManagerV2Binding>inflateInternal(inflater, R.layout.include_user_center_manager_v2, null, false, component);
  }

  public static IncludeUserCenterManagerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserCenterManagerV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of include_user_center_manager_v2.
    return (IncludeUserCenterManagerV2Binding)bind(component, view, R.layout.include_user_center_manager_v2);
  }
}

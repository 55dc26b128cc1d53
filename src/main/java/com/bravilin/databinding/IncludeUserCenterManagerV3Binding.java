/*
 * Declares the abstract binding for the include_user_center_manager_v3 layout. It holds three icon
 * ImageViews, each paired with a ConstraintLayout container, a title and a subtitle TextView, a
 * divider view, and the bindable mUserCenterData. The constructor stores each view handed in by
 * the subclass. getUserCenterData returns the field that the subclass's setUserCenterData writes.
 * Each static inflate and bind overload fills in DataBindingUtil's default component where it is
 * missing, ends in ViewDataBinding.inflateInternal or bind with this layout's resource id, and
 * casts the result to this type.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.UserCenterData;

public abstract class IncludeUserCenterManagerV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIconView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final ImageView thirdIconView;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ConstraintLayout thirdContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View dividerView;

  /**
   * This field has an m prefix, so a subclass writes mUserCenterData, unlike the userCenterData
   * field of the v2 bindings.
   */
  @Bindable
  protected UserCenterData mUserCenterData;

  protected IncludeUserCenterManagerV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstIconView, ImageView secondIconView,
      ImageView thirdIconView, ConstraintLayout firstContainer, ConstraintLayout secondContainer,
      ConstraintLayout thirdContainer, TextView titleView, TextView subtitleView,
      View dividerView) {
    // The base class receives _localFieldCount as given, and the views are then kept in public
    // final fields that callers can reach directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    this.thirdIconView = thirdIconView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
  }

  public abstract void setUserCenterData(@Nullable UserCenterData userCenterData);

  @Nullable
  public UserCenterData getUserCenterData() {
    return mUserCenterData;
  }

  @NonNull
  public static IncludeUserCenterManagerV3Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates twice: first to the two-argument form with the default component,
    // then to inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserCenterManagerV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserCenterManagerV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeUserCenterManagerV3Binding>inflateInternal(inflater, R.layout.include_user_center_manager_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeUserCenterManagerV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree has no parent.
    return ViewDataBinding.<IncludeUserCenterManagerV3Binding>inflateInternal(inflater, R.layout.include_user_center_manager_v3, null, false, component);
  }

  public static IncludeUserCenterManagerV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserCenterManagerV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of include_user_center_manager_v3.
    return (IncludeUserCenterManagerV3Binding)bind(component, view, R.layout.include_user_center_manager_v3);
  }
}

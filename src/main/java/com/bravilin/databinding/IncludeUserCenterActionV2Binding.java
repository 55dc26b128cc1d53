/*
 * Declares the typed binding for the include_user_center_action_v2 layout. It exposes the action
 * icon and text views as public fields and holds one bindable UserCenterData input. Callers obtain
 * it through inflate or bind and supply data with setUserCenterData, which a subclass implements.
 * Each factory without a component argument uses DataBindingUtil's default component.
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
import com.bravilin.entries.UserCenterData;

public abstract class IncludeUserCenterActionV2Binding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass passes in; callers can use it directly without a
   * lookup.
   */
  @NonNull
  public final ImageView actionIcon;

  /**
   * Assigned once in the constructor alongside actionIcon.
   */
  @NonNull
  public final TextView actionText;

  /**
   * Subclasses assign this inside setUserCenterData; read back through getUserCenterData.
   */
  @Bindable
  protected UserCenterData mUserCenterData;

  /**
   * The subclass supplies the observed-field count and the two views it found in the layout, in
   * icon-then-text order.
   */
  protected IncludeUserCenterActionV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionIcon, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionText = actionText;
  }

  public abstract void setUserCenterData(@Nullable UserCenterData userCenterData);

  @Nullable
  public UserCenterData getUserCenterData() {
    return mUserCenterData;
  }

  @NonNull
  public static IncludeUserCenterActionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserCenterActionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterActionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout params apply; the caller must attach the returned root.
    return (IncludeUserCenterActionV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_center_action_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterActionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to viewGroup during inflation.
    return (IncludeUserCenterActionV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_center_action_v2, viewGroup, attachToParent, component);
  }

  public static IncludeUserCenterActionV2Binding bind(@NonNull View view) {
    // Expects a view inflated from include_user_center_action_v2, such as the root of an include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserCenterActionV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeUserCenterActionV2Binding)bind(component, view, R.layout.include_user_center_action_v2);
  }
}

/*
 * Declares the abstract binding for the include_user_center_head_v2 layout. It holds the avatar
 * image, label and nickname views as public fields, plus the bindable userCenterData that a
 * subclass turns into view content. Each static inflate and bind overload fills in
 * DataBindingUtil's default component where it is missing. The calls end in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and the result is cast
 * to this type.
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

public abstract class IncludeUserCenterHeadV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView nickNameView;

  @Bindable
  protected UserCenterData userCenterData;

  protected IncludeUserCenterHeadV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView labelView, TextView nickNameView) {
    // _localFieldCount sizes the base class's table of observed objects, and the subclass passes
    // 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.labelView = labelView;
    this.nickNameView = nickNameView;
  }

  public abstract void setUserCenterData(@Nullable UserCenterData userCenterData);

  @Nullable
  public UserCenterData getUserCenterData() {
    return userCenterData;
  }

  @NonNull
  public static IncludeUserCenterHeadV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserCenterHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserCenterHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null and attachToRoot is false, as in the overload below, the layout is
    // inflated without a parent.
    return ViewDataBinding.<IncludeUserCenterHeadV2Binding>inflateInternal(inflater, R.layout.include_user_center_head_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeUserCenterHeadV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeUserCenterHeadV2Binding>inflateInternal(inflater, R.layout.include_user_center_head_v2, null, false, component);
  }

  public static IncludeUserCenterHeadV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserCenterHeadV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of include_user_center_head_v2.
    return (IncludeUserCenterHeadV2Binding)bind(component, view, R.layout.include_user_center_head_v2);
  }
}

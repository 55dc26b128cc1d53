/*
 * Declares the view references and the userCenterData variable for a layout with two entries, each
 * an icon, a name and a description inside its own ConstraintLayout. The static inflate and bind
 * methods all resolve to R.layout.include_user_center_apply and return the concrete binding. That
 * binding is what implements setUserCenterData and the rebinding.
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

public abstract class IncludeUserCenterApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView secondDescribe;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstDescribe;

  /**
   * The bound data. The concrete setUserCenterData writes it and getUserCenterData reads it back;
   * it is null until set.
   */
  @Bindable
  protected UserCenterData userCenterData;

  /**
   * The local field count tells the base class how many observable slots to track. The view
   * arguments must arrive in this order, which the concrete constructor follows when it picks them
   * from its binding array.
   */
  protected IncludeUserCenterApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView secondIcon, ImageView firstIcon, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, TextView secondName, TextView secondDescribe,
      TextView firstName, TextView firstDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondIcon = secondIcon;
    this.firstIcon = firstIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.secondName = secondName;
    this.secondDescribe = secondDescribe;
    this.firstName = firstName;
    this.firstDescribe = firstDescribe;
  }

  public abstract void setUserCenterData(@Nullable UserCenterData userCenterData);

  @Nullable
  public UserCenterData getUserCenterData() {
    return userCenterData;
  }

  @NonNull
  public static IncludeUserCenterApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; each short overload forwards to a
    // component-taking one below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserCenterApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_user_center_apply with the given parent and the caller's attach
    // choice.
    return ViewDataBinding.<IncludeUserCenterApplyBinding>inflateInternal(inflater, R.layout.include_user_center_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<IncludeUserCenterApplyBinding>inflateInternal(inflater, R.layout.include_user_center_apply, null, false, component);
  }

  public static IncludeUserCenterApplyBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserCenterApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_user_center_apply.
    return (IncludeUserCenterApplyBinding)bind(component, view, R.layout.include_user_center_apply);
  }
}

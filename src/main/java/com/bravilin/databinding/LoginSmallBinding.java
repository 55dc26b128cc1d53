/*
 * Declares the binding base for the small login layout. It holds public, final references to the
 * layout's views and four nested bindings of the third-party login button layout, and it keeps a
 * bindable LoginViewModel. All of its static inflate and bind helpers resolve to
 * R.layout.activity_login_v2_small and return an instance of this type. setViewModel is abstract,
 * so a subclass decides how a new model reaches the views.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.user.login.LoginViewModel;

public abstract class LoginSmallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;
  @NonNull
  public final LayoutThirdLoginBtnBinding loginPassword;
  @NonNull
  public final LayoutThirdLoginBtnBinding loginQq;
  @NonNull
  public final LayoutThirdLoginBtnBinding loginWeibo;
  @NonNull
  public final LayoutThirdLoginBtnBinding loginWeixin;
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final ConstraintLayout phoneLayout;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final Button sendcode;
  @NonNull
  public final TextView protocolText;
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots. Each view
   * reference is assigned once here and cannot change afterward.
   */
  protected LoginSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, LayoutThirdLoginBtnBinding loginPassword,
      LayoutThirdLoginBtnBinding loginQq,
      LayoutThirdLoginBtnBinding loginWeibo,
      LayoutThirdLoginBtnBinding loginWeixin, EditText phoneEdit, ImageView closeIcon,
      ConstraintLayout phoneLayout, LinearLayout bottomLayout, Button sendcode,
      TextView protocolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.loginPassword = loginPassword;
    this.loginQq = loginQq;
    this.loginWeibo = loginWeibo;
    this.loginWeixin = loginWeixin;
    this.phoneEdit = phoneEdit;
    this.closeIcon = closeIcon;
    this.phoneLayout = phoneLayout;
    this.bottomLayout = bottomLayout;
    this.sendcode = sendcode;
    this.protocolText = protocolText;
  }

  @NonNull
  public static LoginSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload without a component uses the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed layout and returns its binding. attachToRoot decides
    // whether the new view is added to root.
    return (LoginSmallBinding) ViewDataBinding.<LoginSmallBinding>inflateInternal(inflater, R.layout.activity_login_v2_small, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LoginSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot=false mean the layout is inflated without a parent, so the
    // returned view is not attached anywhere.
    return (LoginSmallBinding) ViewDataBinding.<LoginSmallBinding>inflateInternal(inflater, R.layout.activity_login_v2_small, null, false, bindingComponent);
  }

  public static LoginSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSmallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that has already been inflated. The view is expected to come from this same
    // layout, because the id passed is the fixed layout resource.
    return (LoginSmallBinding) bind(bindingComponent, view, R.layout.activity_login_v2_small);
  }

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null before any model is set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}

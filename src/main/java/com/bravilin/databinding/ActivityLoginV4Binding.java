/*
 * Declares the public view fields and the view model slot for the activity_login_v4 layout, plus
 * the static factories that create or attach the binding. Calls without a component use
 * DataBindingUtil.getDefaultComponent and reach inflateInternal or bind with
 * R.layout.activity_login_v4. A concrete subclass supplies the views through the protected
 * constructor and implements setViewModel.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.login.vm.LoginHolderViewModel;

public abstract class ActivityLoginV4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutLicense;

  @NonNull
  public final Guideline lineGuideline;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWeibo;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvLicense;

  @Bindable
  protected LoginHolderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; each view argument is
   * stored as given, with no null checks.
   */
  protected ActivityLoginV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnWechat, ImageView ivLogo, LinearLayout layoutLicense, Guideline lineGuideline,
      TextView tvAgreement, TextView tvPrivacy, CheckBox cbAgreement, TextView tvQq, TextView tvWeibo,
      TextView tvWechat, TextView tvOneKeyLogin, TextView tvLicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWechat = btnWechat;
    this.ivLogo = ivLogo;
    this.layoutLicense = layoutLicense;
    this.lineGuideline = lineGuideline;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.cbAgreement = cbAgreement;
    this.tvQq = tvQq;
    this.tvWeibo = tvWeibo;
    this.tvWechat = tvWechat;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvLicense = tvLicense;
  }

  /**
   * Each concrete binding defines how a new view model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable LoginHolderViewModel viewModel);

  @Nullable
  public LoginHolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<ActivityLoginV4Binding>inflateInternal(inflater, R.layout.activity_login_v4, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityLoginV4Binding>inflateInternal(inflater, R.layout.activity_login_v4, null, false, bindingComponent);
  }

  public static ActivityLoginV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginV4Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Creates the binding for a view that was already inflated from activity_login_v4.
    return (ActivityLoginV4Binding)bind(bindingComponent, view, R.layout.activity_login_v4);
  }
}

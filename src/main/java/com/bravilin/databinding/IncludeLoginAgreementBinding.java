/*
 * Declares the typed binding for the include_login_agreement layout: the agreement row, its two
 * text views and the agreement checkbox, plus one bindable LoginViewModel whose setter a concrete
 * subclass implements. The static inflate and bind helpers pass layout id include_login_agreement
 * to ViewDataBinding and cast the result. They fall back to the default binding component when
 * none is given.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.user.login.LoginViewModel;

public abstract class IncludeLoginAgreementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final TextView textAgreement;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final CheckBox checkAgreement;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores the views the subclass resolves from the inflated tree. The fields are final, so they
   * stay fixed for the binding's lifetime.
   */
  protected IncludeLoginAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAgreement, TextView textAgreement, TextView textPrivacy,
      CheckBox checkAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAgreement = layoutAgreement;
    this.textAgreement = textAgreement;
    this.textPrivacy = textPrivacy;
    this.checkAgreement = checkAgreement;
  }

  /**
   * Implementations store the model and schedule a rebind; getViewModel only returns the stored
   * value.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLoginAgreementBinding>inflateInternal(inflater, R.layout.include_login_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, not attached), so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<IncludeLoginAgreementBinding>inflateInternal(inflater, R.layout.include_login_agreement, null, false, component);
  }

  public static IncludeLoginAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLoginAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view whose root belongs to layout include_login_agreement.
    return (IncludeLoginAgreementBinding)bind(component, view, R.layout.include_login_agreement);
  }
}

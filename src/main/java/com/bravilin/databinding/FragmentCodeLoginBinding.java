/*
 * Declares the typed holder for the fragment_code_login layout: five views as final fields, plus
 * the LoginViewModel that the subclass binds into them. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_code_login, and
 * setViewModel is implemented by the subclass.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.login.vm.LoginViewModel;

public abstract class FragmentCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final TextView passwordLoginText;

  @NonNull
  public final TextView agreementText;

  @Bindable
  protected LoginViewModel viewModel;

  /**
   * Views arrive already cast from the mapped bindings array; _localFieldCount reserves the
   * observable registration slots.
   */
  protected FragmentCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEdit, ImageView clearIcon, TextView countryCodeText,
      TextView passwordLoginText, TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.clearIcon = clearIcon;
    this.countryCodeText = countryCodeText;
    this.passwordLoginText = passwordLoginText;
    this.agreementText = agreementText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates without a parent and does not attach, using the default DataBindingComponent.
   */
  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass straight to the layout inflater.
   */
  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the binding that inflateInternal creates for this layout id.
    return (FragmentCodeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_code_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentCodeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_code_login, null, false, bindingComponent);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static FragmentCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentCodeLoginBinding)bind(bindingComponent, view, R.layout.fragment_code_login);
  }
}

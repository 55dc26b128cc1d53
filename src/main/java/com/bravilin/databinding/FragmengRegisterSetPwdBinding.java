/*
 * Declares the typed holder for the fragmeng_register_set_pwd layout. It exposes the password
 * EditText and the submit TextView and holds the LoginViewModel that the subclass binds into them.
 * Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and setViewModel is left to the subclass.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.login.vm.LoginViewModel;

public abstract class FragmengRegisterSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView submitText;

  /**
   * Null until setViewModel runs; read back through getViewModel.
   */
  @Bindable
  protected LoginViewModel viewModel;

  /**
   * _localFieldCount reserves the observable registration slots the subclass uses.
   */
  protected FragmengRegisterSetPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText passwordEdit, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEdit = passwordEdit;
    this.submitText = submitText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default DataBindingComponent.
   */
  @NonNull
  public static FragmengRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmengRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmengRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the binding that inflateInternal creates for this layout id.
    return (FragmengRegisterSetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmeng_register_set_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmengRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmengRegisterSetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmeng_register_set_pwd, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  public static FragmengRegisterSetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmengRegisterSetPwdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmengRegisterSetPwdBinding)bind(bindingComponent, view, R.layout.fragmeng_register_set_pwd);
  }
}

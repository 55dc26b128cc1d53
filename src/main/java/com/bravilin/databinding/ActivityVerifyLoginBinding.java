/*
 * Holds typed references to the views of the activity_verify_login layout and to the
 * LoginViewModel bound to them, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind overload ends in the library's
 * inflateInternal or bind, with the same layout id. The overloads without a component argument
 * pass the library's default component. The view model can only be set through the abstract
 * setViewModel, which a subclass implements.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.user.login.LoginViewModel;

public abstract class ActivityVerifyLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView areaCodeText;

  /**
   * Read back by getViewModel. Only the subclass's setViewModel assigns it, so it stays null until
   * that call.
   */
  @Bindable
  protected LoginViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * view arguments arrive already cast from the subclass's mapped view array.
   */
  protected ActivityVerifyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEdit, LinearLayout phoneLayout, Button sendCodeButton, TextView hintText,
      TextView areaCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.phoneLayout = phoneLayout;
    this.sendCodeButton = sendCodeButton;
    this.hintText = hintText;
    this.areaCodeText = areaCodeText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted, and
   * the bound views then get no model values.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and returns the binding object for it. With attachToRoot false, root
    // only supplies layout parameters and the new views are not added to it.
    return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, null, false, bindingComponent);
  }

  public static ActivityVerifyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from activity_verify_login, because the result is cast straight to this
    // type.
    return (ActivityVerifyLoginBinding)bind(bindingComponent, view, R.layout.activity_verify_login);
  }
}

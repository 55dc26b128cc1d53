/*
 * Declares the view handles and factory methods for R.layout.activity_login_v2, leaving
 * setViewModel to a concrete subclass. inflate and bind give callers an instance. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload, which asks ViewDataBinding for the binding of this layout and casts it. The
 * constructor only stores the views it is given, and getViewModel returns the mViewModel field
 * that the subclass writes.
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

public abstract class ActivityLoginV2Binding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout loginFrame;

  /**
   * Included button bindings share LayoutThirdLoginBtnBinding and differ only by field.
   */
  @NonNull
  public final LayoutThirdLoginBtnBinding passwordLoginBtn;

  @NonNull
  public final LayoutThirdLoginBtnBinding qqLoginBtn;

  @NonNull
  public final LayoutThirdLoginBtnBinding weiboLoginBtn;

  @NonNull
  public final LayoutThirdLoginBtnBinding weixinLoginBtn;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final LinearLayout loginCard;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView switchLoginText;

  /**
   * Holds the value last passed to the subclass's setViewModel, and null before that.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The other arguments
   * come from the subclass's view mapping.
   */
  protected ActivityLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loginFrame, LayoutThirdLoginBtnBinding passwordLoginBtn,
      LayoutThirdLoginBtnBinding qqLoginBtn, LayoutThirdLoginBtnBinding weiboLoginBtn,
      LayoutThirdLoginBtnBinding weixinLoginBtn, EditText accountEdit, ImageView ivLogo,
      ConstraintLayout loginContainer, LinearLayout loginCard, Button loginButton,
      TextView switchLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginFrame = loginFrame;
    this.passwordLoginBtn = passwordLoginBtn;
    this.qqLoginBtn = qqLoginBtn;
    this.weiboLoginBtn = weiboLoginBtn;
    this.weixinLoginBtn = weixinLoginBtn;
    this.accountEdit = accountEdit;
    this.ivLogo = ivLogo;
    this.loginContainer = loginContainer;
    this.loginCard = loginCard;
    this.loginButton = loginButton;
    this.switchLoginText = switchLoginText;
  }

  /**
   * Implementations must store the value in mViewModel so getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal returns the binding registered for this layout id.
    return (ActivityLoginV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_v2, null, false, bindingComponent);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityLoginV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_v2, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityLoginV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ActivityLoginV2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login_v2);
  }
}

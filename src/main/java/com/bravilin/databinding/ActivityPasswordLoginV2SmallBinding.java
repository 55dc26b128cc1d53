/*
 * Typed binding for the activity_password_login_v2_small layout: it exposes the layout's views,
 * four nested LayoutThirdLoginBtnBinding instances for included button layouts, and one bindable
 * LoginViewModel. The getter returns whatever the abstract setter last stored, and the concrete
 * subclass decides how setting it marks views for update. Factories either bind an existing view
 * or inflate the layout, using DataBindingUtil's default component when none is passed.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class ActivityPasswordLoginV2SmallBinding extends ViewDataBinding {
   @NonNull
   public final TextView areaCodeText;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final Button loginButton;
   @NonNull
   public final LinearLayout loginCard;
   /**
    * Null until setLoginViewModel runs; protected so the concrete subclass can store and read it.
    */
   @Bindable
   protected LoginViewModel loginViewModel;
   @NonNull
   public final ImageView logoImage;
   @NonNull
   public final EditText phoneEditText;
   /**
    * Nested binding for an included button layout; that binding owns the included views and its
    * own variables.
    */
   @NonNull
   public final LayoutThirdLoginBtnBinding qqLoginBtn;
   @NonNull
   public final TextView secondaryActionText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final LayoutThirdLoginBtnBinding verifyCodeLoginBtn;
   @NonNull
   public final LayoutThirdLoginBtnBinding weiboLoginBtn;
   @NonNull
   public final LayoutThirdLoginBtnBinding weixinLoginBtn;

   /**
    * Parameter order differs from field order; the subclass must pass arguments in exactly this
    * sequence, since the four button bindings or the three TextViews can be swapped without a
    * compile error.
    */
   protected ActivityPasswordLoginV2SmallBinding(Object obj, View view, int localFieldCount, TextView areaCodeText, LayoutThirdLoginBtnBinding verifyCodeLoginBtn, LayoutThirdLoginBtnBinding qqLoginBtn, LayoutThirdLoginBtnBinding weiboLoginBtn, LayoutThirdLoginBtnBinding weixinLoginBtn, EditText phoneEditText, ImageView logoImage, ConstraintLayout contentLayout, LinearLayout loginCard, Button loginButton, TextView secondaryActionText, TextView titleText) {
      super(obj, view, localFieldCount);
      this.areaCodeText = areaCodeText;
      this.verifyCodeLoginBtn = verifyCodeLoginBtn;
      this.qqLoginBtn = qqLoginBtn;
      this.weiboLoginBtn = weiboLoginBtn;
      this.weixinLoginBtn = weixinLoginBtn;
      this.phoneEditText = phoneEditText;
      this.logoImage = logoImage;
      this.contentLayout = contentLayout;
      this.loginCard = loginCard;
      this.loginButton = loginButton;
      this.secondaryActionText = secondaryActionText;
      this.titleText = titleText;
   }

   public static ActivityPasswordLoginV2SmallBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityPasswordLoginV2SmallBinding bind(@NonNull View view, @Nullable Object component) {
      // Uses the fixed layout id, so the view must be the root of that layout.
      return (ActivityPasswordLoginV2SmallBinding)bind(component, view, R.layout.activity_password_login_v2_small);
   }

   @NonNull
   public static ActivityPasswordLoginV2SmallBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityPasswordLoginV2SmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot is passed through to LayoutInflater; root may be null when it is false.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityPasswordLoginV2SmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityPasswordLoginV2SmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_login_v2_small, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityPasswordLoginV2SmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching.
      return (ActivityPasswordLoginV2SmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_login_v2_small, (ViewGroup)null, false, component);
   }

   @Nullable
   public LoginViewModel getLoginViewModel() {
      return this.loginViewModel;
   }

   /**
    * The concrete subclass stores the model, sets its dirty bit and requests a rebind, so views
    * change on the next pass rather than immediately.
    */
   public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);
}

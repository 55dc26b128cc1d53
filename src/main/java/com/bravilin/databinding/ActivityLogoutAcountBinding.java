/*
 * Declares the typed view fields and the view model slot for the activity_logout_acount layout,
 * plus static inflate and bind entry points. The view fields are fixed once in the constructor.
 * mVm is held here and read through getVm, while storing it and scheduling a rebind are left to a
 * subclass's setVm. The overloads without a component argument supply the default data binding
 * component and forward to the ones that take it.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.user.logout.CancellationAccountVm;

public abstract class ActivityLogoutAcountBinding extends ViewDataBinding {
  /**
   * Bindable field that the subclass's setVm writes before notifying property id 212; getVm
   * returns it as is.
   */
  @Bindable
  protected CancellationAccountVm mVm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final EditText etAccount;

  /**
   * Subclasses pass the local field count and the five views found in the layout, which the
   * constructor stores in the final fields.
   */
  protected ActivityLogoutAcountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint, TextView tvMessage, Button submitButton, TextView tvPhoneCode,
      EditText etAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvMessage = tvMessage;
    this.submitButton = submitButton;
    this.tvPhoneCode = tvPhoneCode;
    this.etAccount = etAccount;
  }

  /**
   * Implementations store the value in mVm and schedule a rebind. A null argument leaves every
   * bound text null.
   */
  public abstract void setVm(@Nullable CancellationAccountVm vm);

  @Nullable
  public CancellationAccountVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLogoutAcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityLogoutAcountBinding>inflateInternal(inflater, R.layout.activity_logout_acount, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLogoutAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLogoutAcountBinding>inflateInternal(inflater, R.layout.activity_logout_acount, parent, attachToParent, bindingComponent);
  }

  public static ActivityLogoutAcountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutAcountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the shared ViewDataBinding.bind result for activity_logout_acount to this type.
    return (ActivityLogoutAcountBinding)bind(bindingComponent, view, R.layout.activity_logout_acount);
  }
}

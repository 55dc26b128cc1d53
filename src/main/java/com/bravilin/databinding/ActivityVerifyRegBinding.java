/*
 * Holds typed references to the views of the activity_verify_reg layout, including separate phone
 * and password inputs, and to the RegViewModel bound to them. Static factories either inflate that
 * layout or attach to a view already inflated from it. Every overload ends in the library's
 * inflateInternal or bind with the same layout id, and the overloads without a component argument
 * pass the default component. The view model is set only through the abstract setViewModel, which
 * a subclass implements, and is read back with getViewModel.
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
import com.bravilin.module.user.login.RegViewModel;

public abstract class ActivityVerifyRegBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneEdit;

  /**
   * Passed in from the subclass's mapped view array like the other views. The subclass feeds it
   * from and into the model's password field.
   */
  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView areaCodeText;

  /**
   * Taken from the layout by id rather than by binding tag, so no bound value is written to it.
   */
  @NonNull
  public final TextView tipText;

  /**
   * Assigned only by the subclass's setViewModel, so it stays null until that call.
   */
  @Bindable
  protected RegViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The eight view
   * arguments arrive already cast from its mapped array.
   */
  protected ActivityVerifyRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEdit, EditText passwordEdit, LinearLayout phoneLayout,
      LinearLayout passwordLayout, Button submitButton, TextView hintText, TextView areaCodeText,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.areaCodeText = areaCodeText;
    this.tipText = tipText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted, and
   * the bound views then get no model values.
   */
  public abstract void setViewModel(@Nullable RegViewModel viewModel);

  @Nullable
  public RegViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityVerifyRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated views are not
    // added to it.
    return ViewDataBinding.<ActivityVerifyRegBinding>inflateInternal(inflater, R.layout.activity_verify_reg, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVerifyRegBinding>inflateInternal(inflater, R.layout.activity_verify_reg, null, false, bindingComponent);
  }

  public static ActivityVerifyRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyRegBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from activity_verify_reg, because the result is cast straight to this
    // type.
    return (ActivityVerifyRegBinding)bind(bindingComponent, view, R.layout.activity_verify_reg);
  }
}

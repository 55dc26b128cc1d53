/*
 * Declares the binding for a registration screen: gender radio buttons, an avatar image, a
 * nickname field and two text views, plus a bindable view model that the generated subclass sets.
 * The static inflate and bind methods all reach the base class with the fragment_register_v3
 * layout, filling in the default binding component when none is given.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.login.vm.RegisterViewModel;

public abstract class FragmentRegisterV3Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton boy;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final RadioButton girl;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The annotation lets the view model be announced as a property; the subclass writes it through
   * setViewModel.
   */
  @Bindable
  protected RegisterViewModel viewModel;

  protected FragmentRegisterV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton boy, RadioGroup gender, RadioButton girl, ImageView avatar, EditText nickName,
      TextView tvRandom, TextView tvSubmit) {
    // _localFieldCount is the number of observables the subclass watches; each view reference is
    // final and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.boy = boy;
    this.gender = gender;
    this.girl = girl;
    this.avatar = avatar;
    this.nickName = nickName;
    this.tvRandom = tvRandom;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentRegisterV3Binding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout parameters apply to the inflated root; attachToRoot true also adds
    // the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterV3Binding>inflateInternal(inflater, R.layout.fragment_register_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterV3Binding>inflateInternal(inflater, R.layout.fragment_register_v3, null, false, component);
  }

  public static FragmentRegisterV3Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general binding, which is cast to this type.
    return (FragmentRegisterV3Binding)bind(component, view, R.layout.fragment_register_v3);
  }
}

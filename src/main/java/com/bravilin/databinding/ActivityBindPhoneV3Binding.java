/*
 * Exposes typed references to the ten views of the bind-phone layout and one bindable
 * ReBindViewModel. It also provides static inflate and bind factories, and every one of them
 * resolves to R.layout.activity_bind_phone_v3. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the overloads that take one, which pass the
 * layout id to ViewDataBinding. The concrete subclass supplies setViewModel and the view lookup.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.settings.rebind.ReBindViewModel;

public abstract class ActivityBindPhoneV3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvBindInfo;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvThirdTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @Bindable
  protected ReBindViewModel mViewModel;

  /**
   * Every view reference comes from the subclass, which looks them up in the inflated hierarchy.
   * _localFieldCount sizes the base class's table of observable registrations.
   */
  protected ActivityBindPhoneV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView ivAvatar, TextView tvBindAccount, TextView tvBindInfo,
      TextView tvBindState, TextView tvDate, TextView tvNickName, TextView tvThirdTip,
      TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivAvatar = ivAvatar;
    this.tvBindAccount = tvBindAccount;
    this.tvBindInfo = tvBindInfo;
    this.tvBindState = tvBindState;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
    this.tvThirdTip = tvThirdTip;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind so the bound views
   * refresh.
   */
  public abstract void setViewModel(@Nullable ReBindViewModel viewModel);

  @Nullable
  public ReBindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindPhoneV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, following LayoutInflater's
    // rules.
    return ViewDataBinding.<ActivityBindPhoneV3Binding>inflateInternal(inflater, R.layout.activity_bind_phone_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneV3Binding>inflateInternal(inflater, R.layout.activity_bind_phone_v3, null, false, component);
  }

  /**
   * Expects a view inflated from activity_bind_phone_v3.
   */
  public static ActivityBindPhoneV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneV3Binding)bind(component, view, R.layout.activity_bind_phone_v3);
  }
}

/*
 * Declares the view fields and the LoginViewModel holder for the fragment_verify_code_v3 layout,
 * plus static entry points that bind an existing view or inflate the layout. Every entry point
 * ends in ViewDataBinding.bind or inflateInternal with that layout id, and the concrete subclass
 * fills the fields and implements setViewModel.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.login.vm.LoginViewModel;
import com.tuo.customview.VerificationCodeView;

public abstract class FragmentVerifyCodeV3Binding extends ViewDataBinding {
  /**
   * The six view references are passed in by the subclass constructor and, being final, never
   * change afterwards.
   */
  @NonNull
  public final VerificationCodeView editMsgView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView requestCodeView;

  @NonNull
  public final TextView countdownView;

  @NonNull
  public final TextView hintView;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected LoginViewModel viewModel;

  protected FragmentVerifyCodeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeView editMsgView, TextView labelView, TextView phoneView,
      TextView requestCodeView, TextView countdownView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMsgView = editMsgView;
    this.labelView = labelView;
    this.phoneView = phoneView;
    this.requestCodeView = requestCodeView;
    this.countdownView = countdownView;
    this.hintView = hintView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentVerifyCodeV3Binding bindView(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app
    // installed one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyCodeV3Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because bind is keyed on R.layout.fragment_verify_code_v3.
    return (FragmentVerifyCodeV3Binding)bind(bindingComponent, view, R.layout.fragment_verify_code_v3);
  }

  @NonNull
  public static FragmentVerifyCodeV3Binding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyCodeV3Binding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when false, root only supplies
    // layout parameters. The binding is returned either way.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyCodeV3Binding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentVerifyCodeV3Binding)inflateInternal(inflater, R.layout.fragment_verify_code_v3, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyCodeV3Binding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentVerifyCodeV3Binding)inflateInternal(inflater, R.layout.fragment_verify_code_v3, null, false, bindingComponent);
  }
}

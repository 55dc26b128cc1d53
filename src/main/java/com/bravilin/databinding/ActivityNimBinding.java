/*
 * Declares the chat screen's layout views and the bindable NimViewModel. The views are an app bar,
 * a toolbar, a content container and three text views for the user name, online state and a top
 * hint. All static inflate and bind factories resolve to the activity_nim layout, and
 * ActivityNimBindingImpl implements setViewModel and the update logic.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.R;
import com.bravilin.module.message.nim.NimViewModel;

public abstract class ActivityNimBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topHintTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userOnlineTv;

  /**
   * The getter returns whatever the subclass setter last stored, which is null until one is set.
   */
  @Bindable
  protected NimViewModel mViewModel;

  /**
   * The views arrive already resolved and cast by the subclass; _localFieldCount is the number of
   * observable slots it tracks.
   */
  protected ActivityNimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout container, Toolbar toolbar, TextView topHintTv,
      TextView userNameTv, TextView userOnlineTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.toolbar = toolbar;
    this.topHintTv = topHintTv;
    this.userNameTv = userNameTv;
    this.userOnlineTv = userOnlineTv;
  }

  public abstract void setViewModel(@Nullable NimViewModel viewModel);

  @Nullable
  public NimViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNimBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component argument forward to the deprecated ones, passing
    // DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNimBinding>inflateInternal(inflater, R.layout.activity_nim, null, false, component);
  }

  @NonNull
  public static ActivityNimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityNimBinding>inflateInternal(inflater, R.layout.activity_nim, root, attachToRoot, component);
  }

  public static ActivityNimBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_nim view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNimBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNimBinding)bind(component, view, R.layout.activity_nim);
  }
}

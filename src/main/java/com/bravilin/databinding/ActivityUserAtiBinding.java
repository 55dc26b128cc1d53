/*
 * Abstract base for the binding of the activity_user_ati layout, holding the bindable
 * UserAtiViewModel plus the included app bar binding, the keyword EditText and the RecyclerView.
 * The concrete subclass implements setViewModel and the bind logic, so getViewModel only returns
 * what that setter stored. All static inflate and bind overloads resolve to inflateInternal or
 * bind with this layout and the default component unless one is given.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.user.ati.UserAtiViewModel;

public abstract class ActivityUserAtiBinding extends ViewDataBinding {
  @Bindable
  protected UserAtiViewModel mViewModel;

  /**
   * The included layout's own binding, so its variables can be set directly from here.
   */
  @NonNull
  public final LayoutDataBindAppbarBinding appbar;

  /**
   * Has an id but no binding expression in this binding.
   */
  @NonNull
  public final EditText keyword;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityUserAtiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDataBindAppbarBinding appbar, EditText keyword, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.keyword = keyword;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable UserAtiViewModel viewModel);

  @Nullable
  public UserAtiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the component overload with the default component.
   */
  @NonNull
  public static ActivityUserAtiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserAtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAtiBinding>inflateInternal(inflater, R.layout.activity_user_ati, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserAtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment to one.
    return ViewDataBinding.<ActivityUserAtiBinding>inflateInternal(inflater, R.layout.activity_user_ati, null, false, component);
  }

  public static ActivityUserAtiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAtiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserAtiBinding)bind(component, view, R.layout.activity_user_ati);
  }
}

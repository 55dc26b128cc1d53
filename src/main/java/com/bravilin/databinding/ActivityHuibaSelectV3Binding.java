/*
 * Declares the typed handle for the activity_huiba_select_v3 layout. It holds final fields for the
 * submit button, the list and the finish text, and a bindable HuibaSelectViewModelV3 whose setter
 * the subclass implements. The static inflate and bind overloads all reach the data binding
 * library with this layout id, using the default component when none is given.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.send.huiba.HuibaSelectViewModelV3;

public abstract class ActivityHuibaSelectV3Binding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView finishText;

  /**
   * Returned by getViewModel. The subclass setter writes it and also schedules a rebind.
   */
  @Bindable
  protected HuibaSelectViewModelV3 viewModel;

  /**
   * Takes the views found by the subclass. The local field count sizes the set of observables the
   * base class can watch.
   */
  protected ActivityHuibaSelectV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, RecyclerView recyclerView, TextView finishText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.finishText = finishText;
  }

  public abstract void setViewModel(@Nullable HuibaSelectViewModelV3 viewModel);

  @Nullable
  public HuibaSelectViewModelV3 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityHuibaSelectV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHuibaSelectV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuibaSelectV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_huiba_select_v3 and returns it as this type. The other inflate overloads
    // end here or in the overload below.
    return ViewDataBinding.<ActivityHuibaSelectV3Binding>inflateInternal(inflater, R.layout.activity_huiba_select_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHuibaSelectV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHuibaSelectV3Binding>inflateInternal(inflater, R.layout.activity_huiba_select_v3, null, false, component);
  }

  public static ActivityHuibaSelectV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuibaSelectV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHuibaSelectV3Binding)bind(component, view, R.layout.activity_huiba_select_v3);
  }
}

/*
 * Declares the typed handle for the activity_huiba_selecter layout. It holds the list, a
 * TagsEditText, the binding of an included app bar layout, and a bindable HuiBaViewModel whose
 * setter a subclass provides. The static inflate and bind overloads reach the data binding library
 * with this layout id and fall back to the default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.send.huiba.HuiBaViewModel;
import com.bravilin.widgets.tagsedittext.TagsEditText;

public abstract class ActivityHuibaSelecterBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the app bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutDataBindAppbarBinding appbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagsEditText tagsEditText;

  /**
   * Returned by getViewModel. A subclass's setViewModel writes it.
   */
  @Bindable
  protected HuiBaViewModel mViewModel;

  /**
   * Stores the views and the included binding that the subclass has resolved.
   */
  protected ActivityHuibaSelecterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDataBindAppbarBinding appbar, RecyclerView recyclerView, TagsEditText tagsEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recyclerView = recyclerView;
    this.tagsEditText = tagsEditText;
  }

  public abstract void setViewModel(@Nullable HuiBaViewModel viewModel);

  @Nullable
  public HuiBaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHuibaSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHuibaSelecterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuibaSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_huiba_selecter and returns it as this type. The shorter overloads forward
    // here or to the overload below.
    return ViewDataBinding.<ActivityHuibaSelecterBinding>inflateInternal(inflater, R.layout.activity_huiba_selecter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHuibaSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHuibaSelecterBinding>inflateInternal(inflater, R.layout.activity_huiba_selecter, null, false, component);
  }

  public static ActivityHuibaSelecterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuibaSelecterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHuibaSelecterBinding)bind(component, view, R.layout.activity_huiba_selecter);
  }
}

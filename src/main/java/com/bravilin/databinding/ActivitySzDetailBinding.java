/*
 * Abstract binding for the activity_sz_detail layout; it exposes the btnSubmit and recyclerView
 * views and one viewModel variable, and provides static inflate and bind entry points. The
 * overloads that take no component pass the default one to the deprecated overloads. Those inflate
 * or bind the layout through ViewDataBinding and cast the result to this type. The concrete
 * subclass fills in the fields and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.shanzhai.detail.SZDetailViewModel;

public abstract class ActivitySzDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getViewModel and assigned only by the subclass's setViewModel; it is null until
   * that setter is called.
   */
  @Bindable
  protected SZDetailViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected ActivitySzDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SZDetailViewModel viewModel);

  @Nullable
  public SZDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root (if
   * given) only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivitySzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySzDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sz_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySzDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sz_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_sz_detail instead of inflating a new one.
   */
  public static ActivitySzDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySzDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySzDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_sz_detail);
  }
}

/*
 * Declares the binding for the area code layout: a refresh layout reference and a bindable view
 * model, plus static factories that inflate or bind the layout and cast the result. The concrete
 * subclass supplies setVm and the code that writes the views.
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

import com.bravilin.R;
import com.bravilin.module.user.area.AreaCodeVm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAreaCodeBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getVm returns null until a model is set.
   */
  @Bindable
  protected AreaCodeVm mVm;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * _localFieldCount is passed through so the base class knows how many observable slots to
   * allocate.
   */
  protected ActivityAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
  }

  public abstract void setVm(@Nullable AreaCodeVm vm);

  @Nullable
  public AreaCodeVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the deprecated overload, inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAreaCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_code, null,
        false, component);
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_area_code and returns its binding, and the cast narrows it
    // to this type.
    return (ActivityAreaCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_code, root,
        attachToRoot, component);
  }

  public static ActivityAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_area_code.
    return (ActivityAreaCodeBinding) ViewDataBinding.bind(component, view, R.layout.activity_area_code);
  }
}

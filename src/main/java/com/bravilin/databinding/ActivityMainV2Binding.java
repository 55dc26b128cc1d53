/*
 * Declares the typed fields for the activity_main_v2 layout: a content container, a coordinator
 * layout and a page navigation view. It also holds a MainViewModel that getVm returns. The
 * constructor stores the views handed in by a subclass, and setVm is left abstract for that
 * subclass. Inflate and bind overloads without a component argument use the default data binding
 * component and forward to the ones that take it, which work from the activity_main_v2 layout
 * resource.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.main.MainViewModel;
import com.priveno.library.widgets.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PageNavigationView tabGroup;

  /**
   * Bindable field that the subclass's setVm writes and getVm returns.
   */
  @Bindable
  protected MainViewModel vm;

  /**
   * Subclasses pass the local field count and the three views located in the layout, which are
   * then fixed in the final fields.
   */
  protected ActivityMainV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CoordinatorLayout coordinatorLayout, PageNavigationView tabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.tabGroup = tabGroup;
  }

  /**
   * Whether setting the model also schedules a rebind is left to the implementation.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMainV2Binding>inflateInternal(inflater, R.layout.activity_main_v2, parent, attachToParent, bindingComponent);
  }

  public static ActivityMainV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the shared bind lookup result for activity_main_v2 to this type.
    return (ActivityMainV2Binding)bind(bindingComponent, view, R.layout.activity_main_v2);
  }
}

/*
 * Holds a single bindable Remark.HuiactivityBean for the fragment_wb_activity layout and offers
 * static entry points to bind an existing view or inflate the layout. No view fields are exposed;
 * the concrete subclass implements setActivityBean and decides how the bean reaches the views.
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
import com.bravilin.entries.Remark;

public abstract class FragmentWbActivityBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setActivityBean; getActivityBean returns it as last set, possibly null.
   */
  @Bindable
  protected Remark.HuiactivityBean mActivityBean;

  /**
   * Only forwards the binding component, root view and observable slot count to ViewDataBinding.
   */
  protected FragmentWbActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivityBean(@Nullable Remark.HuiactivityBean activityBean);

  @Nullable
  public Remark.HuiactivityBean getActivityBean() {
    return mActivityBean;
  }

  public static FragmentWbActivityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWbActivityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because bind is keyed on R.layout.fragment_wb_activity.
    return (FragmentWbActivityBinding)bind(bindingComponent, view, R.layout.fragment_wb_activity);
  }

  @NonNull
  public static FragmentWbActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the root view.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWbActivityBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false keeps it separate, and root only
    // supplies layout parameters.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWbActivityBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentWbActivityBinding)inflateInternal(inflater, R.layout.fragment_wb_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWbActivityBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentWbActivityBinding)inflateInternal(inflater, R.layout.fragment_wb_activity, null, false, bindingComponent);
  }
}

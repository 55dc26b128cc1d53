/*
 * Declares the view holder for the layout_huibas layout: a RecyclerView plus a bindable Trend,
 * whose setter the concrete binding supplies. The static methods either inflate that layout
 * through ViewDataBinding.inflateInternal or attach to a view already inflated from it. The
 * overloads without a component argument fall back to DataBindingUtil's default component.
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
import com.bravilin.entries.Trend;

public abstract class LayoutHuibasBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Trend mTrend;

  protected LayoutHuibasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  public abstract void setTrend(@Nullable Trend trend);

  @NonNull
  public static LayoutHuibasBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHuibasBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToParent false, the returned root is detached and the caller must
    // add it to a hierarchy.
    return (LayoutHuibasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_huibas, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutHuibasBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHuibasBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the inflated root is added to parent; when false, parent only
    // supplies layout parameters.
    return (LayoutHuibasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_huibas, parent, attachToParent, bindingComponent);
  }

  public static LayoutHuibasBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHuibasBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from layout_huibas for the cast to this binding type to hold.
    return (LayoutHuibasBinding)bind(bindingComponent, view, R.layout.layout_huibas);
  }
}

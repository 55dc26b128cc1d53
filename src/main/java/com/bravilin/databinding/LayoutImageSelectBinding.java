/*
 * Declares the view holder for the layout_image_select layout, which exposes only its RecyclerView
 * and no variables. The static methods inflate that layout through
 * ViewDataBinding.inflateInternal, optionally into a parent, or attach to a view already inflated
 * from it. Those without a component argument pass DataBindingUtil's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;

public abstract class LayoutImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutImageSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageSelectBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a hierarchy itself.
    return (LayoutImageSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_image_select, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutImageSelectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageSelectBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the inflated root is added to parent; when false, parent only
    // supplies layout parameters.
    return (LayoutImageSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_image_select, parent, attachToParent, bindingComponent);
  }

  public static LayoutImageSelectBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageSelectBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from layout_image_select for the cast to this binding type
    // to hold.
    return (LayoutImageSelectBinding)bind(bindingComponent, view, R.layout.layout_image_select);
  }
}

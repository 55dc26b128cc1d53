/*
 * Abstract binding type for the grid-image item layout. It holds the bindable detail and the
 * static factories. Each inflate overload ends in inflateInternal with the
 * item_sz_detail_grid_image layout, using the default component when none is given. bind wraps a
 * view that is already inflated, and a subclass implements setDetailData to register and rebind.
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
import com.bravilin.entries.SzDetailUIData;

public abstract class ItemSzDetailGridImageBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getDetailData returns this reference.
   */
  @Bindable
  protected SzDetailUIData mDetailData;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass uses.
   */
  protected ItemSzDetailGridImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailData(@Nullable SzDetailUIData detailData);

  @Nullable
  public SzDetailUIData getDetailData() {
    return mDetailData;
  }

  @NonNull
  public static ItemSzDetailGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSzDetailGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSzDetailGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as layout parent, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemSzDetailGridImageBinding>inflateInternal(inflater, R.layout.item_sz_detail_grid_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSzDetailGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view is detached.
    return ViewDataBinding.<ItemSzDetailGridImageBinding>inflateInternal(inflater, R.layout.item_sz_detail_grid_image, null, false, component);
  }

  public static ItemSzDetailGridImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSzDetailGridImageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a binding for the view by layout id. The cast relies on the view coming from
    // this layout.
    return (ItemSzDetailGridImageBinding)bind(component, view, R.layout.item_sz_detail_grid_image);
  }
}

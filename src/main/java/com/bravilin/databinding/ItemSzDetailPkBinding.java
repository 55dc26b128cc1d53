/*
 * Abstract binding type for the PK item layout. It exposes pkView and the bindable detail. The
 * inflate overloads and bind resolve the item_sz_detail_pk layout, using the default component
 * when none is passed, and a subclass implements setDetailData.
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
import com.bravilin.widgets.view.PKView;

public abstract class ItemSzDetailPkBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps.
   */
  @NonNull
  public final PKView pkView;

  @Bindable
  protected SzDetailUIData mDetailData;

  /**
   * _localFieldCount is passed through to the framework; pkView comes from the subclass's view
   * mapping.
   */
  protected ItemSzDetailPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PKView pkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkView = pkView;
  }

  public abstract void setDetailData(@Nullable SzDetailUIData detailData);

  @Nullable
  public SzDetailUIData getDetailData() {
    return mDetailData;
  }

  @NonNull
  public static ItemSzDetailPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSzDetailPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSzDetailPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as layout parent, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemSzDetailPkBinding>inflateInternal(inflater, R.layout.item_sz_detail_pk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSzDetailPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSzDetailPkBinding>inflateInternal(inflater, R.layout.item_sz_detail_pk, null, false, component);
  }

  public static ItemSzDetailPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSzDetailPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (ItemSzDetailPkBinding)bind(component, view, R.layout.item_sz_detail_pk);
  }
}

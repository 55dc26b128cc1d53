/*
 * Abstract binding type for the PK result layout. It exposes a button, two text views and a
 * divider as final fields, along with the bindable detail. The inflate overloads and bind resolve
 * the item_sz_detail_pk_result layout, using the default component when none is passed. A subclass
 * implements setDetailData.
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

import com.bravilin.R;
import com.bravilin.entries.SzDetailUIData;

public abstract class ItemSzDetailPkResultBinding extends ViewDataBinding {
  /**
   * These four views are set once in the constructor from the views the subclass maps, in
   * parameter order.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View dividerView;

  /**
   * Written by the subclass setter; getDetailData returns this reference.
   */
  @Bindable
  protected SzDetailUIData mDetailData;

  protected ItemSzDetailPkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView firstTextView, TextView secondTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.dividerView = dividerView;
  }

  public abstract void setDetailData(@Nullable SzDetailUIData detailData);

  @Nullable
  public SzDetailUIData getDetailData() {
    return mDetailData;
  }

  @NonNull
  public static ItemSzDetailPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSzDetailPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSzDetailPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as layout parent, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemSzDetailPkResultBinding>inflateInternal(inflater, R.layout.item_sz_detail_pk_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSzDetailPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view is detached.
    return ViewDataBinding.<ItemSzDetailPkResultBinding>inflateInternal(inflater, R.layout.item_sz_detail_pk_result, null, false, component);
  }

  public static ItemSzDetailPkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSzDetailPkResultBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a binding by layout id. The cast relies on the view coming from this layout.
    return (ItemSzDetailPkResultBinding)bind(component, view, R.layout.item_sz_detail_pk_result);
  }
}

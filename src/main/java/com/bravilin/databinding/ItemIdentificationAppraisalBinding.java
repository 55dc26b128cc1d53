/*
 * Declares the binding type for the item_identification_appraisal layout. It exposes seven views,
 * which ItemIdentificationAppraisalBindingImpl supplies through the protected constructor, and one
 * bindable join-data field, which that subclass's setJoinData writes and whose changes it turns
 * into updates of those views. Static inflate and bind overloads resolve the layout id and hand
 * off to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.IdentificationJoinData;

public abstract class ItemIdentificationAppraisalBinding extends ViewDataBinding {
  /**
   * Null until setJoinData is called; getJoinData returns whatever was set last.
   */
  @Bindable
  protected IdentificationJoinData mJoinData;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView point2View;

  @NonNull
  public final TextView mySelectView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView shopNameView;

  @NonNull
  public final TextView point1View;

  /**
   * Views arrive in parameter order from the subclass, which picks each one from its mapBindings
   * slot, so reordering parameters here would bind the wrong views.
   */
  protected ItemIdentificationAppraisalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView faceImage, TextView contentView, TextView point2View,
      TextView mySelectView, TextView statusView, TextView shopNameView, TextView point1View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceImage = faceImage;
    this.contentView = contentView;
    this.point2View = point2View;
    this.mySelectView = mySelectView;
    this.statusView = statusView;
    this.shopNameView = shopNameView;
    this.point1View = point1View;
  }

  /**
   * Implemented in the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setJoinData(@Nullable IdentificationJoinData joinData);

  @Nullable
  public IdentificationJoinData getJoinData() {
    return mJoinData;
  }

  @NonNull
  public static ItemIdentificationAppraisalBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, so the view is inflated without a parent and left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIdentificationAppraisalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdentificationAppraisalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the overload below, with item_identification_appraisal as
    // the layout.
    return ViewDataBinding.<ItemIdentificationAppraisalBinding>inflateInternal(inflater, R.layout.item_identification_appraisal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIdentificationAppraisalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIdentificationAppraisalBinding>inflateInternal(inflater, R.layout.item_identification_appraisal, null, false, component);
  }

  public static ItemIdentificationAppraisalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdentificationAppraisalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_identification_appraisal, since the binding class
    // is chosen by that layout id before the cast.
    return (ItemIdentificationAppraisalBinding)ViewDataBinding.bind(component, view, R.layout.item_identification_appraisal);
  }
}

/*
 * Declares the binding for the send screen's select row, exposing the row's root layout, an arrow
 * image, an icon image, a title text and a badge text, plus a bindable view-model variable.
 * Subclasses implement setSendVm. Every static inflate and bind method resolves to the same
 * layout, uses the default binding component when none is given, and casts the result to this
 * type.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.send.base.BaseSendVm;

public abstract class IncludeSendHuibaSelectBinding extends ViewDataBinding {

  /**
   * Views are captured once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView publishHuibaIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView badgeView;

  /**
   * Set only through setSendVm; the getter returns whatever was last set, which may be null.
   */
  @Bindable
  protected BaseSendVm sendVm;

  /**
   * _localFieldCount is the number of observable objects the subclass can register for change
   * notifications.
   */
  protected IncludeSendHuibaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, ConstraintLayout rootLayout, ImageView publishHuibaIcon,
      TextView titleView, TextView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.rootLayout = rootLayout;
    this.publishHuibaIcon = publishHuibaIcon;
    this.titleView = titleView;
    this.badgeView = badgeView;
  }

  public abstract void setSendVm(@Nullable BaseSendVm sendVm);

  @Nullable
  public BaseSendVm getSendVm() {
    return sendVm;
  }

  @NonNull
  public static IncludeSendHuibaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSendHuibaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeSendHuibaSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_send_huiba_select, null, false, component);
  }

  @NonNull
  public static IncludeSendHuibaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSendHuibaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeSendHuibaSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_send_huiba_select, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static IncludeSendHuibaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSendHuibaSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeSendHuibaSelectBinding) ViewDataBinding.bind(component, view, R.layout.include_send_huiba_select);
  }
}

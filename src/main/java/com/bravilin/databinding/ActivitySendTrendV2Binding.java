/*
 * Declares the typed view references and the bindable BaseSendVm for the activity_send_trend_v2
 * layout, plus static factories that create or attach a binding for it. The fields are assigned
 * once in the constructor from views that a subclass locates. setVm is abstract, so the subclass
 * records the change and schedules a rebind. Overloads without a component use DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_send_trend_v2.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout;
import com.bravilin.R;
import com.bravilin.module.send.base.BaseSendVm;
import com.bravilin.module.send.base.ImageSelectView;
import com.bravilin.module.send.base.InputActionView;
import com.priveno.library.widgets.sunhapper.x.spedit.view.SpXEditText;

public abstract class ActivitySendTrendV2Binding extends ViewDataBinding {
  @NonNull
  public final InputActionView actions;

  @NonNull
  public final LayoutDataBindAppbarBinding appbar;

  @NonNull
  public final CheckBox checkView;

  /**
   * checkShowOrOther comes before checkView in the constructor's parameter list, although the
   * fields are declared the other way round; callers must pass them in the parameter order.
   */
  @NonNull
  public final CheckBox checkShowOrOther;

  @NonNull
  public final SpXEditText contentEdit;

  @NonNull
  public final KeyboardRootLayout root;

  @NonNull
  public final IncludeSendHuibaSelectBinding huibaSelect;

  @NonNull
  public final TextView markCity;

  @NonNull
  public final TextView markCityValue;

  @NonNull
  public final ImageSelectView imageList;

  @Bindable
  protected BaseSendVm vm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it goes straight
   * to ViewDataBinding.
   */
  protected ActivitySendTrendV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      InputActionView actions, LayoutDataBindAppbarBinding appbar, CheckBox checkShowOrOther,
      CheckBox checkView, SpXEditText contentEdit, KeyboardRootLayout root,
      IncludeSendHuibaSelectBinding huibaSelect, TextView markCity, TextView markCityValue,
      ImageSelectView imageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.appbar = appbar;
    this.checkView = checkView;
    this.checkShowOrOther = checkShowOrOther;
    this.contentEdit = contentEdit;
    this.root = root;
    this.huibaSelect = huibaSelect;
    this.markCity = markCity;
    this.markCityValue = markCityValue;
    this.imageList = imageList;
  }

  @Nullable
  public BaseSendVm getVm() {
    return vm;
  }

  public abstract void setVm(@Nullable BaseSendVm vm);

  /**
   * Supplies the default component; the two-argument overload then inflates the layout with no
   * parent.
   */
  @NonNull
  public static ActivitySendTrendV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendTrendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendTrendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendTrendV2Binding>inflateInternal(inflater, R.layout.activity_send_trend_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySendTrendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendTrendV2Binding>inflateInternal(inflater, R.layout.activity_send_trend_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_send_trend_v2. The final cast assumes the view
   * really came from that layout.
   */
  public static ActivitySendTrendV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendTrendV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendTrendV2Binding)bind(component, view, R.layout.activity_send_trend_v2);
  }
}

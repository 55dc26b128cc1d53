/*
 * Declares the typed view references and the bindable SendVideoVM for the activity_send_video_v2
 * layout, plus static factories that inflate or attach a binding for it. All fifteen view fields
 * are set once by the constructor from views that a subclass locates. setVm is abstract, so the
 * subclass decides how a new model is recorded and rebound. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent and finish in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_send_video_v2.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout;
import com.bravilin.R;
import com.bravilin.module.send.base.InputActionView;
import com.bravilin.module.send.video.SendVideoVM;

public abstract class ActivitySendVideoV2Binding extends ViewDataBinding {
  @NonNull
  public final InputActionView actions;

  /**
   * appbar and huibaSelect are bindings of included layouts rather than views; their own views are
   * reached through them.
   */
  @NonNull
  public final LayoutDataBindAppbarBinding appbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView hint;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView play;

  @NonNull
  public final KeyboardRootLayout root;

  @NonNull
  public final IncludeSendHuibaSelectBinding huibaSelect;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final ImageView close;

  @Bindable
  protected SendVideoVM mVm;

  /**
   * This parameter order is the contract with the subclass, which must pass each view cast from
   * its bindings array in exactly this order. _localFieldCount goes straight to ViewDataBinding as
   * the number of observable slots.
   */
  protected ActivitySendVideoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      InputActionView actions, LayoutDataBindAppbarBinding appbar, ProgressBar progress,
      TextView hint, EditText titleEdit, EditText contentEdit, ImageView cover, ImageView play,
      KeyboardRootLayout root, IncludeSendHuibaSelectBinding huibaSelect, LinearLayout container,
      TextView textLeft, TextView textRight, TextView textBottom, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.appbar = appbar;
    this.progress = progress;
    this.hint = hint;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.cover = cover;
    this.play = play;
    this.root = root;
    this.huibaSelect = huibaSelect;
    this.container = container;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.textBottom = textBottom;
    this.close = close;
  }

  @Nullable
  public SendVideoVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable SendVideoVM vm);

  @NonNull
  public static ActivitySendVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
   * added to it; the default component is supplied.
   */
  @NonNull
  public static ActivitySendVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendVideoV2Binding>inflateInternal(inflater, R.layout.activity_send_video_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySendVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendVideoV2Binding>inflateInternal(inflater, R.layout.activity_send_video_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_send_video_v2, and the result is cast to this
   * type.
   */
  public static ActivitySendVideoV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendVideoV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendVideoV2Binding)bind(component, view, R.layout.activity_send_video_v2);
  }
}

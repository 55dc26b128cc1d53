/*
 * Declares the view handles of the activity_send_album_v2 layout, holds the BaseSendVm it shows,
 * and offers static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result. The concrete subclass therefore decides how the views are mapped and how setVm triggers
 * a rebind.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public abstract class ActivitySendAlbumV2Binding extends ViewDataBinding {
  @NonNull
  public final LayoutDataBindAppbarBinding appbar;

  @NonNull
  public final FrameLayout clothButton;

  @NonNull
  public final FrameLayout peopleButton;

  @NonNull
  public final FrameLayout photoButton;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final KeyboardRootLayout rootLayout;

  @NonNull
  public final ImageSelectView imageList;

  @NonNull
  public final TextView clothLabel;

  @NonNull
  public final TextView peopleLabel;

  @NonNull
  public final TextView photographerLabel;

  /**
   * Changed through setVm in the subclass, which also schedules the rebind; assigning it here
   * directly would not.
   */
  @Bindable
  protected BaseSendVm mVm;

  /**
   * Stores views already located in the inflated hierarchy without looking anything up;
   * _localFieldCount tells the parent how many observed slots to keep.
   */
  protected ActivitySendAlbumV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDataBindAppbarBinding appbar, FrameLayout clothButton, FrameLayout peopleButton,
      FrameLayout photoButton, EditText titleEdit, EditText contentEdit,
      KeyboardRootLayout rootLayout, ImageSelectView imageList, TextView clothLabel,
      TextView peopleLabel, TextView photographerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clothButton = clothButton;
    this.peopleButton = peopleButton;
    this.photoButton = photoButton;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.rootLayout = rootLayout;
    this.imageList = imageList;
    this.clothLabel = clothLabel;
    this.peopleLabel = peopleLabel;
    this.photographerLabel = photographerLabel;
  }

  /**
   * Subclasses store the model, flag it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable BaseSendVm vm);

  @Nullable
  public BaseSendVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySendAlbumV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendAlbumV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySendAlbumV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_album_v2, null, false, component);
  }

  @NonNull
  public static ActivitySendAlbumV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendAlbumV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySendAlbumV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_album_v2, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_send_album_v2, using the default component.
   */
  public static ActivitySendAlbumV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendAlbumV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySendAlbumV2Binding)ViewDataBinding.bind(component, view, R.layout.activity_send_album_v2);
  }
}

/*
 * Gives typed access to the dialog_share_pic layout: six ImageViews and a nullable
 * SharePicViewModel slot. The subclass binds none of these views to the model, so callers wire the
 * buttons and the picture view themselves. Each inflate overload loads dialog_share_pic through
 * ViewDataBinding.inflateInternal; the short forms use DataBindingUtil's default component, and
 * bind wraps a root view that already exists.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.share.SharePicViewModel;

public abstract class DialogSharePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView qqButton;

  @NonNull
  public final ImageView weixinButton;

  /**
   * Only the subclass's setViewModel writes this field, and no view reads it, so setting it
   * changes nothing on screen.
   */
  @Bindable
  protected SharePicViewModel viewModel;

  /**
   * The subclass passes views from array slots in an order different from slot order, so each
   * parameter must keep its position.
   */
  protected DialogSharePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleButton, ImageView closeButton, ImageView downloadButton, ImageView imageView,
      ImageView qqButton, ImageView weixinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleButton = circleButton;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.imageView = imageView;
    this.qqButton = qqButton;
    this.weixinButton = weixinButton;
  }

  public abstract void setViewModel(@Nullable SharePicViewModel viewModel);

  @Nullable
  public SharePicViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogSharePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSharePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or in the form below with the same layout resource.
    return ViewDataBinding.<DialogSharePicBinding>inflateInternal(inflater, R.layout.dialog_share_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSharePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSharePicBinding>inflateInternal(inflater, R.layout.dialog_share_pic, null, false, component);
  }

  public static DialogSharePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a dialog_share_pic layout.
    return (DialogSharePicBinding)bind(component, view, R.layout.dialog_share_pic);
  }
}

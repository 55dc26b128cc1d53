/*
 * Declares the fullscreen video screen's binding: two container views fixed at construction and
 * one bindable view model field. Static factories inflate activity_video_fullscreen or bind an
 * existing view to it. The subclass supplies setVideoDetailVm, and getVideoDetailVm returns
 * whatever was last stored there.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.video.vm.VideoDetailVm;

/**
 * Holds no listener or dirty state itself; all of that lives in the concrete subclass.
 */
public abstract class ActivityVideoFullscreenBinding extends ViewDataBinding {
  /**
   * Taken from the slot that the subclass maps to R.id.container_land.
   */
  @NonNull
  public final FrameLayout landContainer;

  /**
   * Taken from the slot that the subclass maps to R.id.container_port.
   */
  @NonNull
  public final FrameLayout portContainer;

  /**
   * Read through getVideoDetailVm, which never triggers any binding work.
   */
  @Bindable
  protected VideoDetailVm videoDetailVm;

  protected ActivityVideoFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout landContainer, FrameLayout portContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landContainer = landContainer;
    this.portContainer = portContainer;
  }

  public abstract void setVideoDetailVm(@Nullable VideoDetailVm videoDetailVm);

  @Nullable
  public VideoDetailVm getVideoDetailVm() {
    return videoDetailVm;
  }

  @NonNull
  public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching, so the caller adds the root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityVideoFullscreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_fullscreen, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActivityVideoFullscreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_fullscreen, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_video_fullscreen instead of inflating a new one.
   */
  public static ActivityVideoFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoFullscreenBinding)bind(component, view, R.layout.activity_video_fullscreen);
  }
}

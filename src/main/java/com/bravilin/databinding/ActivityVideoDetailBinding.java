/*
 * Declares the video detail screen's binding. It holds four view references that are fixed at
 * construction and two bindable variables, a VideoHandler and a VideoEmpty. Static factories
 * either inflate activity_video_detail or bind an existing view to it. Subclasses implement both
 * setters so a new value can mark the binding dirty, while the getters only return the last stored
 * value.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.R;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.VideoHandler;

/**
 * The base class keeps only the view references and variable fields; all dirty tracking and view
 * updates live in the concrete subclass.
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped layout views and can never
   * be reassigned.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View lineView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout videoFull;

  /**
   * Callers should change this through setVideoHandler rather than the field, since only the
   * setter triggers a rebind.
   */
  @Bindable
  protected VideoHandler videoHandler;

  @Bindable
  protected VideoEmpty videoEmpty;

  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View lineView, Toolbar toolbar, FrameLayout videoFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.lineView = lineView;
    this.toolbar = toolbar;
    this.videoFull = videoFull;
  }

  public abstract void setVideoHandler(@Nullable VideoHandler videoHandler);

  @Nullable
  public VideoHandler getVideoHandler() {
    return videoHandler;
  }

  public abstract void setVideoEmpty(@Nullable VideoEmpty videoEmpty);

  @Nullable
  public VideoEmpty getVideoEmpty() {
    return videoEmpty;
  }

  /**
   * Uses the default component with no parent and no attaching, so the caller must place the
   * returned root view into a hierarchy itself.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's layout parameters are not resolved against any container
    // during inflation.
    return (ActivityVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActivityVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_video_detail instead of inflating a new one.
   */
  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityVideoDetailBinding)bind(bindingComponent, view, R.layout.activity_video_detail);
  }
}

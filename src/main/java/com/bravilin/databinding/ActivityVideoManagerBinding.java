/*
 * Declares the video manager screen's binding: a full-screen container and a PlayRecyclerView
 * fixed at construction, plus two bindable variables. Those variables are a VideoPlayViewModel
 * from the manager package and a CommandHolder used as the player handler. Static factories
 * inflate activity_video_manager or bind an existing view, and the subclass implements both
 * setters.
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
import com.bravilin.module.video.manager.VideoPlayViewModel;
import com.bravilin.module.video.play.PlayRecyclerView;
import com.priveno.library.command.CommandHolder;

/**
 * Only references and stored variables live here; the subclass decides what a setter does.
 */
public abstract class ActivityVideoManagerBinding extends ViewDataBinding {
  /**
   * Filled from the slot that the subclass maps to R.id.layout_container_full_screen.
   */
  @NonNull
  public final FrameLayout fullScreenContainer;

  /**
   * Filled from the slot that the subclass maps to R.id.vp.
   */
  @NonNull
  public final PlayRecyclerView playRecyclerView;

  /**
   * Returned as-is by getVideoPlayViewModel; it is null until a setter stores a value.
   */
  @Bindable
  protected VideoPlayViewModel videoPlayViewModel;

  /**
   * Returned as-is by getPlayerHandler; it is null until a setter stores a value.
   */
  @Bindable
  protected CommandHolder playerHandler;

  protected ActivityVideoManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fullScreenContainer, PlayRecyclerView playRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenContainer = fullScreenContainer;
    this.playRecyclerView = playRecyclerView;
  }

  public abstract void setVideoPlayViewModel(@Nullable VideoPlayViewModel videoPlayViewModel);

  @Nullable
  public VideoPlayViewModel getVideoPlayViewModel() {
    return videoPlayViewModel;
  }

  public abstract void setPlayerHandler(@Nullable CommandHolder playerHandler);

  @Nullable
  public CommandHolder getPlayerHandler() {
    return playerHandler;
  }

  @NonNull
  public static ActivityVideoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching, so the caller must add the root
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityVideoManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_manager, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVideoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root's layout parameters resolve against it, even when
    // attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActivityVideoManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_manager, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_video_manager instead of inflating a new one.
   */
  public static ActivityVideoManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoManagerBinding)bind(component, view, R.layout.activity_video_manager);
  }
}

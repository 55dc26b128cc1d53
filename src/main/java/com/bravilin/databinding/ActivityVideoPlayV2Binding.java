/*
 * Declares the V2 video play screen's binding: a full-screen container and a PlayRecyclerView
 * fixed at construction, plus two bindable variables. Those variables are a VideoPlayViewModel
 * from the play package and a CommandHolder used as the player handler. Static factories inflate
 * activity_video_play_v2 or bind an existing view, and the subclass implements both setters.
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
import com.bravilin.module.video.play.PlayRecyclerView;
import com.bravilin.module.video.play.VideoPlayViewModel;
import com.priveno.library.command.CommandHolder;

/**
 * This base keeps only references and stored values; change handling is left to the subclass.
 */
public abstract class ActivityVideoPlayV2Binding extends ViewDataBinding {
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
   * This is the play-package VideoPlayViewModel, so a manager-package instance cannot be stored
   * here.
   */
  @Bindable
  protected VideoPlayViewModel videoPlayViewModel;

  /**
   * Null until setPlayerHandler stores a value; the getter returns exactly what was stored.
   */
  @Bindable
  protected CommandHolder playerHandler;

  protected ActivityVideoPlayV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityVideoPlayV2Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityVideoPlayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityVideoPlayV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play_v2, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVideoPlayV2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityVideoPlayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActivityVideoPlayV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play_v2, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_video_play_v2 instead of inflating a new one.
   */
  public static ActivityVideoPlayV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoPlayV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlayV2Binding)bind(component, view, R.layout.activity_video_play_v2);
  }
}

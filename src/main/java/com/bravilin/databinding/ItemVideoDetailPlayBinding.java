/*
 * Declares the abstract binding for the item_video_detail_play layout. It exposes two FrameLayouts
 * looked up by id and holds a VideoHandler and a VideoEmpty for the subclass to set. The static
 * inflate and bind overloads fill in the default component and pass
 * R.layout.item_video_detail_play to the library, which builds the matching subclass.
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
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.VideoHandler;

public abstract class ItemVideoDetailPlayBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 1, which the subclass maps to R.id.container.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Filled from binding slot 2, which the subclass maps to R.id.container_full.
   */
  @NonNull
  public final FrameLayout containerFull;

  @Bindable
  protected VideoHandler videoHandler;

  @Bindable
  protected VideoEmpty videoEmpty;

  /**
   * The two frames arrive already cast from the subclass's binding array, so these final fields
   * are assigned once here and never change.
   */
  protected ItemVideoDetailPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout containerFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerFull = containerFull;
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
   * Resolves the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemVideoDetailPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller places the returned root view itself.
   */
  @NonNull
  public static ItemVideoDetailPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDetailPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDetailPlayBinding>inflateInternal(inflater, R.layout.item_video_detail_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoDetailPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDetailPlayBinding>inflateInternal(inflater, R.layout.item_video_detail_play, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ItemVideoDetailPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDetailPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoDetailPlayBinding)bind(component, view, R.layout.item_video_detail_play);
  }
}

/*
 * Declares the abstract binding for the item_video layout. It exposes the cover, play and voice
 * images, the video frame, the duration and title texts, and two included bindings, one for the
 * user header and one for the huiba label. The bindable VideoHandler and VideoEmpty are set
 * through abstract setters that the concrete subclass implements. The static inflate and bind
 * factories create instances tied to R.layout.item_video.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.bravilin.R;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.VideoHandler;

public abstract class ItemVideoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * Included layouts are exposed as their own binding objects, not as views. Callers reach their
   * views through those bindings.
   */
  @NonNull
  public final IncludeHuibaLabelBinding huibaLabel;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final IncludeUserHeaderAttentionBinding userHeader;

  /**
   * These fields are assigned only by the subclass setters. The getters return the last value set.
   */
  @Bindable
  protected VideoHandler mVideoHandler;

  @Bindable
  protected VideoEmpty mVideoEmpty;

  /**
   * The subclass passes every view and included binding from its mapped array. _localFieldCount
   * sizes the observer slots for observable objects.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView playIcon, FrameLayout videoFrame, ImageView voiceIcon,
      IncludeHuibaLabelBinding huibaLabel, TextView durationText,
      AppCompatTextView title, IncludeUserHeaderAttentionBinding userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.videoFrame = videoFrame;
    this.voiceIcon = voiceIcon;
    this.huibaLabel = huibaLabel;
    this.durationText = durationText;
    this.title = title;
    this.userHeader = userHeader;
  }

  public abstract void setVideoHandler(@Nullable VideoHandler videoHandler);

  @Nullable
  public VideoHandler getVideoHandler() {
    return mVideoHandler;
  }

  public abstract void setVideoEmpty(@Nullable VideoEmpty videoEmpty);

  @Nullable
  public VideoEmpty getVideoEmpty() {
    return mVideoEmpty;
  }

  /**
   * These overloads use DataBindingUtil's default component and delegate to the deprecated
   * overloads below.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on item_video being mapped to this binding type.
   */
  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_video, null, false, bindingComponent);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing item_video view instead of inflating a new one.
   */
  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemVideoBinding)bind(bindingComponent, view, R.layout.item_video);
  }
}

/*
 * Declares the binding for the video-style trend layout. It exposes the album, play and voice
 * images, the rounded video container, the time text and two included bindings (more-content and
 * footer) as public final fields, and keeps the Trend and handler as bindable state. The static
 * inflate and bind methods resolve include_trend_style_video and cast the result to this type. The
 * concrete subclass's setters fill trend and handler and forward them into the included bindings.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.widgets.video.RoundLayout;

public abstract class IncludeTrendStyleVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RoundLayout videoLayout;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final IncludeTrendFooterActionV2Binding footerActionBinding;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final IncludeMoreContentBinding moreContentBinding;

  /**
   * Written only by the subclass setters; getTrend returns the last value set, which may be null.
   */
  @Bindable
  protected Trend trend;

  @Bindable
  protected TrendHandler handler;

  /**
   * Views arrive already located by the subclass. _localFieldCount is the number of observable
   * objects the subclass may register.
   */
  protected IncludeTrendStyleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumImage, ImageView playImage, RoundLayout videoLayout, ImageView voiceImage,
      IncludeTrendFooterActionV2Binding footerActionBinding, TextView timeText,
      IncludeMoreContentBinding moreContentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
    this.playImage = playImage;
    this.videoLayout = videoLayout;
    this.voiceImage = voiceImage;
    this.footerActionBinding = footerActionBinding;
    this.timeText = timeText;
    this.moreContentBinding = moreContentBinding;
  }

  /**
   * Implementations store the Trend, mark it dirty and schedule a rebind, so views change on the
   * next binding pass, not during this call.
   */
  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return trend;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return handler;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater: when true, the
   * inflated view is added to root.
   */
  @NonNull
  public static IncludeTrendStyleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTrendStyleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, passing the fixed layout resource so the returned binding
   * matches this class.
   */
  @Deprecated
  @NonNull
  public static IncludeTrendStyleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeTrendStyleVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_trend_style_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeTrendStyleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeTrendStyleVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_trend_style_video, null, false, component);
  }

  /**
   * The view must come from include_trend_style_video, because the result is cast to this binding
   * type.
   */
  public static IncludeTrendStyleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTrendStyleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTrendStyleVideoBinding)bind(component, view, R.layout.include_trend_style_video);
  }
}

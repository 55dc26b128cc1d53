/*
 * Declares the binding for the larger video-style trend layout, with the same views, included
 * bindings and bindable Trend and handler as the regular video style but tied to
 * include_trend_style_video_larger. The views are exposed as public final fields filled by the
 * subclass constructor. The static inflate and bind methods resolve that layout and cast the
 * result to this type. The concrete subclass's setters store trend and handler and pass them down
 * to the included bindings on the next pass.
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

public abstract class IncludeTrendStyleVideoLargerBinding extends ViewDataBinding {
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
   * Set only through the subclass setters; getTrend returns whatever was last set, possibly null.
   */
  @Bindable
  protected Trend trend;

  @Bindable
  protected TrendHandler handler;

  /**
   * The subclass locates the views and passes them in. _localFieldCount tells the base class how
   * many observable objects the subclass may register.
   */
  protected IncludeTrendStyleVideoLargerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView albumImage, ImageView playImage, RoundLayout videoLayout,
      ImageView voiceImage, IncludeTrendFooterActionV2Binding footerActionBinding,
      TextView timeText, IncludeMoreContentBinding moreContentBinding) {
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
   * Implementations mark the value dirty and schedule a rebind, so views change on the next
   * binding pass, not during this call.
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
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static IncludeTrendStyleVideoLargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTrendStyleVideoLargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the fixed layout resource, so the cast matches the
   * inflated binding.
   */
  @Deprecated
  @NonNull
  public static IncludeTrendStyleVideoLargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeTrendStyleVideoLargerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_trend_style_video_larger, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeTrendStyleVideoLargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeTrendStyleVideoLargerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_trend_style_video_larger, null, false, component);
  }

  /**
   * The view must be the root of include_trend_style_video_larger, since the result is cast to
   * this binding type.
   */
  public static IncludeTrendStyleVideoLargerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTrendStyleVideoLargerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeTrendStyleVideoLargerBinding)bind(component, view, R.layout.include_trend_style_video_larger);
  }
}

/*
 * Holds typed references to the views of the activity_video_preview_v3 layout and offers static
 * ways to obtain them, either by inflating the layout or by binding a view that is already
 * inflated. Every factory ends in ViewDataBinding's bind or inflateInternal with this layout id.
 * The overloads without a component pass DataBindingUtil's default component. The fields are final
 * and set once in the constructor, so a subclass must supply every view up front.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.widgets.video.RoundVideoView;

public abstract class ActivityVideoPreviewV3Binding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view, so it carries its own bindings and
   * pending state.
   */
  @NonNull
  public final LayoutDataBindAppbarBinding appbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivController;

  @NonNull
  public final LinearLayout layoutController;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Two RoundVideoView fields are kept; the subclass fills them from the ids video_16_9 and
   * video_9_16.
   */
  @NonNull
  public final RoundVideoView video16x9;

  @NonNull
  public final RoundVideoView video9x16;

  /**
   * The local field count goes to the superclass to size its table of observed fields; the
   * subclass passes 1.
   */
  protected ActivityVideoPreviewV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDataBindAppbarBinding appbar, ConstraintLayout container, ImageView ivController,
      LinearLayout layoutController, RecyclerView rv, SeekBar seekProgress, TextView tvDuration,
      TextView tvTime, TextView tvTip, RoundVideoView video16x9, RoundVideoView video9x16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.ivController = ivController;
    this.layoutController = layoutController;
    this.rv = rv;
    this.seekProgress = seekProgress;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.video16x9 = video16x9;
    this.video9x16 = video9x16;
  }

  public static ActivityVideoPreviewV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPreviewV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type; the component may be null.
    return (ActivityVideoPreviewV3Binding)bind(component, view, R.layout.activity_video_preview_v3);
  }

  @NonNull
  public static ActivityVideoPreviewV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPreviewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPreviewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoPreviewV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_preview_v3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPreviewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view comes back detached from any
    // hierarchy.
    return (ActivityVideoPreviewV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_preview_v3, null, false, component);
  }
}

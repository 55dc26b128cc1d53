/*
 * Declares the typed view fields and bindable variables of the include_reply_trend_images layout:
 * nine image views, a count label, an image list and a click handler. The setters are abstract, so
 * a subclass decides how a new value marks bindings dirty and schedules a rebind, while the
 * getters only return the stored fields. The short static inflate and bind methods pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.include_reply_trend_images to ViewDataBinding's inflateInternal or bind.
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
import com.bravilin.handlers.TopicReplyTrendHandler;

import java.util.List;

public abstract class IncludeReplyTrendImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image0;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  /**
   * Count label; the implementation fills it from the list size and shows it only when the list is
   * long enough.
   */
  @NonNull
  public final TextView textCount;

  /**
   * A raw List; the implementation reads elements at indices 0 to 8 through ImageUrlUtils and uses
   * its size for the rows and the count.
   */
  @Bindable
  protected List images;

  @Bindable
  protected TopicReplyTrendHandler handler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 0.
   */
  protected IncludeReplyTrendImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image0, ImageView image1, ImageView image2, ImageView image3, ImageView image4,
      ImageView image5, ImageView image6, ImageView image7, ImageView image8, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image0 = image0;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.textCount = textCount;
  }

  /**
   * The implementation stores the list, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setImages(@Nullable List images);

  @Nullable
  public List getImages() {
    return images;
  }

  public abstract void setHandler(@Nullable TopicReplyTrendHandler handler);

  @Nullable
  public TopicReplyTrendHandler getHandler() {
    return handler;
  }

  @NonNull
  public static IncludeReplyTrendImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeReplyTrendImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeReplyTrendImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeReplyTrendImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<IncludeReplyTrendImagesBinding>inflateInternal(inflater, R.layout.include_reply_trend_images, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeReplyTrendImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<IncludeReplyTrendImagesBinding>inflateInternal(inflater, R.layout.include_reply_trend_images, null, false, component);
  }

  @Deprecated
  public static IncludeReplyTrendImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to come from include_reply_trend_images, because that layout
    // id is what gets bound.
    return (IncludeReplyTrendImagesBinding)bind(component, view, R.layout.include_reply_trend_images);
  }
}

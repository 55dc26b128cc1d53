/*
 * Declares the typed binding for the include_trend_images_new layout. It holds nine ImageView
 * cells, a TextView for the picture count, and two bindable variables: a raw List of images and a
 * TrendHandler. Callers get an instance from the inflate or bind factories, which all end in
 * ViewDataBinding's inflateInternal or bind on that one layout resource. They then push data
 * through setImages and setHandler. The setters are abstract, so the concrete subclass decides how
 * a new value marks the binding dirty and reaches the views. The getters only return the last
 * stored value.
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
import com.bravilin.handlers.TrendHandler;

import java.util.List;

public abstract class IncludeTrendImagesNewBinding extends ViewDataBinding {
  @Bindable
  protected List mImages;

  @Bindable
  protected TrendHandler mHandler;

  @NonNull
  public final ImageView picture1;

  @NonNull
  public final ImageView picture2;

  @NonNull
  public final ImageView picture3;

  @NonNull
  public final ImageView picture4;

  @NonNull
  public final ImageView picture5;

  @NonNull
  public final ImageView picture6;

  @NonNull
  public final ImageView picture7;

  @NonNull
  public final ImageView picture8;

  @NonNull
  public final ImageView picture9;

  @NonNull
  public final TextView pictureCount;

  /**
   * Stores the view references passed up by the concrete subclass, picture1 to picture9 in order
   * and then the count text. _localFieldCount tells the base class how many observable fields the
   * binding may register.
   */
  protected IncludeTrendImagesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picture1, ImageView picture2, ImageView picture3, ImageView picture4,
      ImageView picture5, ImageView picture6, ImageView picture7, ImageView picture8,
      ImageView picture9, TextView pictureCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture1 = picture1;
    this.picture2 = picture2;
    this.picture3 = picture3;
    this.picture4 = picture4;
    this.picture5 = picture5;
    this.picture6 = picture6;
    this.picture7 = picture7;
    this.picture8 = picture8;
    this.picture9 = picture9;
    this.pictureCount = pictureCount;
  }

  public abstract void setImages(@Nullable List images);

  @Nullable
  public List getImages() {
    return mImages;
  }

  public abstract void setHandler(@Nullable TrendHandler handler);

  @Nullable
  public TrendHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static IncludeTrendImagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the library's default component, so a component installed through DataBindingUtil
    // applies to bindings created here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTrendImagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrendImagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTrendImagesNewBinding>inflateInternal(inflater, R.layout.include_trend_images_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTrendImagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<IncludeTrendImagesNewBinding>inflateInternal(inflater, R.layout.include_trend_images_new, null, false, component);
  }

  public static IncludeTrendImagesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTrendImagesNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_trend_images_new, the layout id passed
    // to the base bind.
    return (IncludeTrendImagesNewBinding)bind(component, view, R.layout.include_trend_images_new);
  }
}

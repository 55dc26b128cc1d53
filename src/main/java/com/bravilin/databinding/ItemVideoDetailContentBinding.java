/*
 * Declares the abstract binding for the item_video_detail_content layout. It holds a VideoHandler
 * and a VideoEmpty that a concrete subclass writes through its setters. Its static factories
 * either inflate the layout or attach to a view that already exists. Each short inflate or bind
 * overload fills in the default component and passes R.layout.item_video_detail_content to the
 * library, which returns the subclass that matches that layout.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.VideoHandler;

public abstract class ItemVideoDetailContentBinding extends ViewDataBinding {
  /**
   * getVideoHandler reads this field back, and only the subclass's setter writes it, so the getter
   * returns null until that setter has run.
   */
  @Bindable
  protected VideoHandler videoHandler;

  @Bindable
  protected VideoEmpty videoEmpty;

  protected ItemVideoDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static ItemVideoDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ItemVideoDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDetailContentBinding>inflateInternal(inflater, R.layout.item_video_detail_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDetailContentBinding>inflateInternal(inflater, R.layout.item_video_detail_content, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component as the other
   * short overloads do.
   */
  public static ItemVideoDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoDetailContentBinding)bind(component, view, R.layout.item_video_detail_content);
  }
}

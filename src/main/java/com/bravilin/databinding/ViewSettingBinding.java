/*
 * Declares the public views and five bindable variables of the view_setting layout, leaving the
 * setters abstract so the concrete binding can mark its own dirty bits. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with R.layout.view_setting. Each
 * uses the default DataBindingComponent unless a component is passed in.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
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
import com.priveno.library.command.CommandHolder;

public abstract class ViewSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView countBadge;

  /**
   * The concrete setters store these fields and also set a dirty bit, notify listeners and
   * schedule a rebind. The getters here return the stored value.
   */
  @Bindable
  protected Integer count;

  @Bindable
  protected Drawable imageDrawable;

  @Bindable
  protected CommandHolder icon;

  @Bindable
  protected Boolean visible;

  @Bindable
  protected String title;

  protected ViewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, ImageView iconImage, TextView countBadge) {
    // _localFieldCount is the number of observable slots the subclass may register; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.countBadge = countBadge;
  }

  public abstract void setCount(@Nullable Integer count);

  public abstract void setImageDrawable(@Nullable Drawable imageDrawable);

  public abstract void setIcon(@Nullable CommandHolder icon);

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Integer getCount() {
    return count;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Drawable getImageDrawable() {
    return imageDrawable;
  }

  @Nullable
  public CommandHolder getIcon() {
    return icon;
  }

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object extraComponent) {
    return ViewDataBinding.<ViewSettingBinding>inflateInternal(inflater, R.layout.view_setting, root, attachToRoot, extraComponent);
  }

  @Deprecated
  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object extraComponent) {
    return ViewDataBinding.<ViewSettingBinding>inflateInternal(inflater, R.layout.view_setting, null, false, extraComponent);
  }

  public static ViewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingBinding bind(@NonNull View view, @Nullable Object extraComponent) {
    // The cast assumes the view is the root of a view_setting layout.
    return (ViewSettingBinding)bind(extraComponent, view, R.layout.view_setting);
  }
}

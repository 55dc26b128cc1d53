/*
 * Declares the abstract binding for the item_wb_topic layout. It exposes an icon, a title, a
 * subtitle and a LinearLayout container as fields, and keeps one bindable WbTopicData in
 * mWbTopicData. Its static inflate and bind overloads add the default component and pass
 * R.layout.item_wb_topic to the library, which creates the matching subclass.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.WbTopicData;

public abstract class ItemWbTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout container;

  /**
   * getWbTopicData reads this field, and the abstract setter is how a subclass fills it, so it
   * stays null until that setter runs.
   */
  @Bindable
  protected WbTopicData mWbTopicData;

  /**
   * The four views arrive already resolved, so these final fields are assigned once here and never
   * change.
   */
  protected ItemWbTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }

  public abstract void setWbTopicData(@Nullable WbTopicData wbTopicData);

  @Nullable
  public WbTopicData getWbTopicData() {
    return mWbTopicData;
  }

  @NonNull
  public static ItemWbTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemWbTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWbTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWbTopicBinding>inflateInternal(inflater, R.layout.item_wb_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWbTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWbTopicBinding>inflateInternal(inflater, R.layout.item_wb_topic, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_wb_topic, using the default component.
   */
  public static ItemWbTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWbTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWbTopicBinding)bind(component, view, R.layout.item_wb_topic);
  }
}

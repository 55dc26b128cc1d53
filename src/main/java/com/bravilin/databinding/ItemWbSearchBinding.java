/*
 * Declares the abstract binding for the item_wb_search layout. It exposes five views as fields (a
 * thumbnail, a label, two badges and a hashtag text) plus one bindable WbTopicData that the
 * subclass stores and observes. The static inflate and bind overloads supply the default component
 * and the R.layout.item_wb_search id to the library, which returns the matching subclass.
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
import com.bravilin.entries.WbTopicData;

public abstract class ItemWbSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView activityBadge;

  @NonNull
  public final TextView topBadge;

  @NonNull
  public final TextView hashtagView;

  @Bindable
  protected WbTopicData wbTopicData;

  /**
   * The subclass passes the views from binding slots 1, 3, 4, 5 and 2 in that order, so slot index
   * does not follow parameter order.
   */
  protected ItemWbSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView label, TextView activityBadge, TextView topBadge,
      TextView hashtagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.label = label;
    this.activityBadge = activityBadge;
    this.topBadge = topBadge;
    this.hashtagView = hashtagView;
  }

  /**
   * The subclass writes wbTopicData, registers it for change callbacks and schedules a rebind.
   */
  public abstract void setWbTopicData(@Nullable WbTopicData wbTopicData);

  @Nullable
  public WbTopicData getWbTopicData() {
    return wbTopicData;
  }

  @NonNull
  public static ItemWbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static ItemWbSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWbSearchBinding>inflateInternal(inflater, R.layout.item_wb_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWbSearchBinding>inflateInternal(inflater, R.layout.item_wb_search, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_wb_search, using the default component.
   */
  public static ItemWbSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWbSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWbSearchBinding)bind(component, view, R.layout.item_wb_search);
  }
}

/*
 * Binds the item_trend_detail_text_v2 layout to a single Trend variable and exposes none of its
 * views as fields. Callers get an instance through inflate or bind, both keyed to that layout's
 * resource id. They read the item with getTrend and store it through the abstract setTrend
 * supplied by a subclass.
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
import com.bravilin.entries.Trend;

public abstract class ItemTrendDetailTextV2Binding extends ViewDataBinding {
  /**
   * Backing field for the Trend item; it stays null until setTrend assigns it, and getTrend
   * returns it as is.
   */
  @Bindable
  protected Trend mTrend;

  /**
   * No view arguments are taken, since the layout has no views exposed as fields; only the
   * base-class values are forwarded.
   */
  protected ItemTrendDetailTextV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemTrendDetailTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailTextV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendDetailTextV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_text_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrendDetailTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<ItemTrendDetailTextV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_text_v2, null, false, component);
  }

  public static ItemTrendDetailTextV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendDetailTextV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_trend_detail_text_v2, the layout
    // id used for the lookup.
    return (ItemTrendDetailTextV2Binding)bind(component, view, R.layout.item_trend_detail_text_v2);
  }
}

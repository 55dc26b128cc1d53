/*
 * Declares the binding for the item_square_ad layout: a FrameLayout ad container plus a bindable
 * Trend value. The static inflate and bind helpers all resolve to the same layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;

public abstract class ItemSquareAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Holds the last Trend passed to setTrend. getTrend returns it, or null if none has been set.
   */
  @Bindable
  protected Trend mTrend;

  protected ItemSquareAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  /**
   * Implemented by the layout-specific subclass, which decides how a new trend is stored and
   * observed.
   */
  public abstract void setTrend(@Nullable Trend trend);

  @Nullable
  public Trend getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which inflates R.layout.item_square_ad.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout maps to an ItemSquareAdBinding subclass.
    return (ItemSquareAdBinding)ViewDataBinding.<ItemSquareAdBinding>inflateInternal(inflater, R.layout.item_square_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view itself.
    return (ItemSquareAdBinding)ViewDataBinding.<ItemSquareAdBinding>inflateInternal(inflater, R.layout.item_square_ad, null, false, component);
  }

  public static ItemSquareAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the view must come from item_square_ad for the cast to hold.
    return (ItemSquareAdBinding)bind(component, view, R.layout.item_square_ad);
  }
}

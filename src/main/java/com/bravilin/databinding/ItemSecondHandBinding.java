/*
 * Holds the four views of the item_second_hand layout, an ImageView, a RecyclerView and two
 * TextViews, and declares no data variables. Callers fill these views directly through the fields.
 * Each inflate and bind overload resolves to R.layout.item_second_hand and uses the default
 * binding component when none is given.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;

/**
 * Abstract, so instances come from inflate or bind rather than from a constructor call.
 */
public abstract class ItemSecondHandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * The four views are annotated non-null, stored as given and never reassigned, since the fields
   * are final.
   */
  protected ItemSecondHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  @NonNull
  public static ItemSecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; attachToRoot false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecondHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondHandBinding>inflateInternal(inflater, R.layout.item_second_hand, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout params from a container until it
    // is added to one.
    return ViewDataBinding.<ItemSecondHandBinding>inflateInternal(inflater, R.layout.item_second_hand, null, false, component);
  }

  public static ItemSecondHandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondHandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding class the view belongs to, so the cast
    // expects a view from item_second_hand.
    return (ItemSecondHandBinding)bind(component, view, R.layout.item_second_hand);
  }
}

/*
 * Declares the view holder for the item_find_moudle layout. It has eleven non-null view references
 * (two image views, two constraint layouts, two linear layouts, four text views and a plain
 * divider view) and no bindable variables. The inflate and bind overloads without a component
 * supply DataBindingUtil's default and forward to the deprecated overloads, which pass this layout
 * id on. Callers then reach each view through its field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ItemFindMoudleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final View divider;

  /**
   * Fields are assigned in the order the parameters arrive, so a subclass must pass the views in
   * exactly this order. Swapping two views of the same type still compiles but attaches the wrong
   * view to a field.
   */
  protected ItemFindMoudleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ConstraintLayout layoutFirst,
      LinearLayout linearFirst, ConstraintLayout layoutSecond, LinearLayout linearSecond,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.linearFirst = linearFirst;
    this.layoutSecond = layoutSecond;
    this.linearSecond = linearSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.divider = divider;
  }

  @NonNull
  public static ItemFindMoudleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindMoudleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root to
    // a parent.
    return ViewDataBinding.<ItemFindMoudleBinding>inflateInternal(inflater, R.layout.item_find_moudle, null, false, component);
  }

  @NonNull
  public static ItemFindMoudleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindMoudleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflater adds the new view to root. The
    // binding still refers to the inflated layout's views.
    return ViewDataBinding.<ItemFindMoudleBinding>inflateInternal(inflater, R.layout.item_find_moudle, root, attachToRoot, component);
  }

  public static ItemFindMoudleBinding bind(@NonNull View view) {
    // Only adds the default component. The layout id is fixed by the overload it forwards to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindMoudleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (ItemFindMoudleBinding)bind(component, view, R.layout.item_find_moudle);
  }
}

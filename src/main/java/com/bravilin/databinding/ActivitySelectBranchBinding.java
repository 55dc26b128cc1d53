/*
 * Typed handle for the select-branch layout. It exposes a background image and two card views,
 * with no bindable variables. Each inflate and bind factory resolves through
 * R.layout.activity_select_branch, and the subclass chosen for that layout fills in the view
 * fields.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.widgets.ShadowViewCard;

public abstract class ActivitySelectBranchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ShadowViewCard leftCard;

  @NonNull
  public final ShadowViewCard rightCard;

  /**
   * Only stores the views it is given. With no variables, there is nothing to bind after
   * construction.
   */
  protected ActivitySelectBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ShadowViewCard leftCard, ShadowViewCard rightCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes on whether to attach to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for its layout
    // id.
    return ViewDataBinding.<ActivitySelectBranchBinding>inflateInternal(inflater, R.layout.activity_select_branch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return ViewDataBinding.<ActivitySelectBranchBinding>inflateInternal(inflater, R.layout.activity_select_branch, null, false, component);
  }

  public static ActivitySelectBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_branch.
    return (ActivitySelectBranchBinding)bind(component, view, R.layout.activity_select_branch);
  }
}

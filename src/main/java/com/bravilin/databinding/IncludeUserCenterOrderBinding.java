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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.UserCenterData;

/**
 * Holds the views of include_user_center_order: five order-status tiles with their icons, the
 * order list container and two count texts. A subclass binds mData to them.
 */
public abstract class IncludeUserCenterOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final ConstraintLayout layoutPending;

  @NonNull
  public final ConstraintLayout layoutPaid;

  @NonNull
  public final ConstraintLayout layoutShipped;

  @NonNull
  public final ConstraintLayout layoutCompleted;

  @NonNull
  public final ImageView iconAll;

  @NonNull
  public final ImageView iconPending;

  @NonNull
  public final ImageView iconPaid;

  @NonNull
  public final ImageView iconShipped;

  @NonNull
  public final ImageView iconCompleted;

  @NonNull
  public final LinearLayout layoutOrderList;

  @NonNull
  public final TextView countAll;

  @NonNull
  public final TextView countPending;

  @Bindable
  protected UserCenterData mData;

  /**
   * The views come already resolved from the layout. Each field is assigned once here and never
   * changes afterwards.
   */
  protected IncludeUserCenterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutAll, ConstraintLayout layoutPending, ConstraintLayout layoutPaid,
      ConstraintLayout layoutShipped, ConstraintLayout layoutCompleted, ImageView iconAll,
      ImageView iconPending, ImageView iconPaid, ImageView iconShipped, ImageView iconCompleted,
      LinearLayout layoutOrderList, TextView countAll, TextView countPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAll = layoutAll;
    this.layoutPending = layoutPending;
    this.layoutPaid = layoutPaid;
    this.layoutShipped = layoutShipped;
    this.layoutCompleted = layoutCompleted;
    this.iconAll = iconAll;
    this.iconPending = iconPending;
    this.iconPaid = iconPaid;
    this.iconShipped = iconShipped;
    this.iconCompleted = iconCompleted;
    this.layoutOrderList = layoutOrderList;
    this.countAll = countAll;
    this.countPending = countPending;
  }

  /**
   * Implementations store the value in mData and schedule a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable UserCenterData data);

  @Nullable
  public UserCenterData getData() {
    return mData;
  }

  @NonNull
  public static IncludeUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container.
    return (IncludeUserCenterOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_user_center_order, null, false, component);
  }

  @NonNull
  public static IncludeUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already have been inflated from include_user_center_order.
   */
  public static IncludeUserCenterOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A component passed here is used in place of the default one.
    return (IncludeUserCenterOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_user_center_order, root, attachToRoot, component);
  }

  @Deprecated
  public static IncludeUserCenterOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeUserCenterOrderBinding)ViewDataBinding.bind(component, view, R.layout.include_user_center_order);
  }
}

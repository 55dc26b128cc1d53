/*
 * Declares the typed handles for the six text views and root frame of the trend operation popup,
 * the slot for its TrendOperationViewModel, and static factories for the
 * pop_trend_operation_widget layout. Each inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, which calls into
 * ViewDataBinding. A concrete subclass supplies the views through the protected constructor and
 * implements the setter that stores the model and schedules a rebind.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.trend.square.TrendOperationViewModel;

public abstract class PopTrendOperationWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * Changed through setTrendOperationViewModel; assigning the field directly does not mark
   * anything dirty, so no view would refresh.
   */
  @Bindable
  protected TrendOperationViewModel trendOperationViewModel;

  /**
   * The views are stored as passed; _localFieldCount sets how many observables the subclass can
   * register.
   */
  protected PopTrendOperationWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, FrameLayout rootFrame,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.rootFrame = rootFrame;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  /**
   * Implementations store the model and request a rebind; views change on the next binding pass,
   * not during this call.
   */
  public abstract void setTrendOperationViewModel(@Nullable TrendOperationViewModel trendOperationViewModel);

  @Nullable
  public TrendOperationViewModel getTrendOperationViewModel() {
    return trendOperationViewModel;
  }

  @NonNull
  public static PopTrendOperationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTrendOperationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller is responsible for adding the returned
    // root to a container.
    return ViewDataBinding.<PopTrendOperationWidgetBinding>inflateInternal(inflater, R.layout.pop_trend_operation_widget, null, false, bindingComponent);
  }

  @NonNull
  public static PopTrendOperationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTrendOperationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated views are added to root as part of inflation.
    return ViewDataBinding.<PopTrendOperationWidgetBinding>inflateInternal(inflater, R.layout.pop_trend_operation_widget, root, attachToRoot, bindingComponent);
  }

  public static PopTrendOperationWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTrendOperationWidgetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Finds or creates the binding for a view already inflated from pop_trend_operation_widget;
    // the cast assumes the view comes from that layout.
    return (PopTrendOperationWidgetBinding)bind(bindingComponent, view, R.layout.pop_trend_operation_widget);
  }
}

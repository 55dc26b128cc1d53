/*
 * Declares the typed handles for the root frame and six text views of the user trend operation
 * popup, and two bindable slots: a CommandHolder and a UserTrendOperationViewModel. It also
 * declares static factories for the pop_user_trend_operation_widget layout. Each overload without
 * a component argument forwards DataBindingUtil.getDefaultComponent() to the overload that takes
 * one, which calls into ViewDataBinding. A concrete subclass passes the views to the protected
 * constructor and implements both setters; views can reflect a new value only after the setter has
 * stored it and a binding pass has run.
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
import com.bravilin.module.trend.square.UserTrendOperationViewModel;
import com.priveno.library.command.CommandHolder;

public abstract class PopUserTrendOperationWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * Holds a CommandHolder set through setStateBinding and returned by getStateBinding; an
   * assignment that bypasses the setter is not seen by the binding.
   */
  @Bindable
  protected CommandHolder mStateBinding;

  /**
   * Holds the view model set through setUserTrendOperationViewModel; read back by
   * getUserTrendOperationViewModel and may be null.
   */
  @Bindable
  protected UserTrendOperationViewModel mUserTrendOperationViewModel;

  /**
   * _localFieldCount sets how many observables the subclass can register; the seven views are
   * stored exactly as passed.
   */
  protected PopUserTrendOperationWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  /**
   * Both abstract setters accept null, so an implementation must cope with a missing command or
   * model when it binds.
   */
  public abstract void setStateBinding(@Nullable CommandHolder stateBinding);

  @Nullable
  public CommandHolder getStateBinding() {
    return mStateBinding;
  }

  public abstract void setUserTrendOperationViewModel(@Nullable UserTrendOperationViewModel userTrendOperationViewModel);

  @Nullable
  public UserTrendOperationViewModel getUserTrendOperationViewModel() {
    return mUserTrendOperationViewModel;
  }

  @NonNull
  public static PopUserTrendOperationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUserTrendOperationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<PopUserTrendOperationWidgetBinding>inflateInternal(inflater, R.layout.pop_user_trend_operation_widget, null, false, bindingComponent);
  }

  @NonNull
  public static PopUserTrendOperationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUserTrendOperationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated views are added to root during inflation.
    return ViewDataBinding.<PopUserTrendOperationWidgetBinding>inflateInternal(inflater, R.layout.pop_user_trend_operation_widget, root, attachToRoot, bindingComponent);
  }

  public static PopUserTrendOperationWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUserTrendOperationWidgetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Finds or creates the binding for a view already inflated from
    // pop_user_trend_operation_widget; the cast assumes the view comes from that layout.
    return (PopUserTrendOperationWidgetBinding)bind(bindingComponent, view, R.layout.pop_user_trend_operation_widget);
  }
}

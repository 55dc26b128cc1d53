/*
 * Declares the typed view handles and the view-model slot for the comment operation popup, plus
 * static factories that inflate or bind that layout. Each overload without a component argument
 * forwards to the one that takes DataBindingUtil.getDefaultComponent(). Those overloads then call
 * ViewDataBinding with R.layout.pop_sz_comment_operation. A concrete subclass supplies the views
 * through the protected constructor and implements setOperationViewModel, which stores the model
 * and schedules a rebind.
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
import com.bravilin.module.shanzhai.detail.OperationViewModel;

public abstract class PopSzCommentOperationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout operationFrame;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView quaternaryText;

  /**
   * Set through setOperationViewModel, which also flags the binding for a rebind; writing this
   * field directly does not refresh any view.
   */
  @Bindable
  protected OperationViewModel operationViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register with
   * updateRegistration; the views are stored exactly as passed.
   */
  protected PopSzCommentOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout operationFrame, TextView primaryText, TextView secondaryText,
      TextView tertiaryText, TextView quaternaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationFrame = operationFrame;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next frame rather than at once.
   */
  public abstract void setOperationViewModel(@Nullable OperationViewModel operationViewModel);

  @Nullable
  public OperationViewModel getOperationViewModel() {
    return operationViewModel;
  }

  @NonNull
  public static PopSzCommentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSzCommentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<PopSzCommentOperationBinding>inflateInternal(inflater, R.layout.pop_sz_comment_operation, null, false, bindingComponent);
  }

  @NonNull
  public static PopSzCommentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSzCommentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated views are added to root as part of inflation.
    return ViewDataBinding.<PopSzCommentOperationBinding>inflateInternal(inflater, R.layout.pop_sz_comment_operation, root, attachToRoot, bindingComponent);
  }

  public static PopSzCommentOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSzCommentOperationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Finds or creates the binding for a view that was already inflated from
    // pop_sz_comment_operation; the cast assumes the view comes from that layout.
    return (PopSzCommentOperationBinding)bind(bindingComponent, view, R.layout.pop_sz_comment_operation);
  }
}

/*
 * Base binding for the comment operation popup. It exposes the four action text views and the
 * frame container of pop_comment_operation, holds a CommentOperationVm, and offers static
 * factories that inflate or bind that layout. Storing and applying the view model is left to a
 * subclass through setViewModel.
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
import com.bravilin.module.video.play.CommentOperationVm;

public abstract class PopCommentOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionFirst;

  @NonNull
  public final TextView actionSecond;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView actionThird;

  @NonNull
  public final TextView actionFourth;

  /**
   * Bindable backing field returned by getViewModel; a subclass assigns it in setViewModel.
   */
  @Bindable
  protected CommentOperationVm viewModel;

  /**
   * _localFieldCount sizes the observable slots the subclass may register.
   */
  protected PopCommentOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionFirst, TextView actionSecond, FrameLayout container, TextView actionThird,
      TextView actionFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFirst = actionFirst;
    this.actionSecond = actionSecond;
    this.container = container;
    this.actionThird = actionThird;
    this.actionFourth = actionFourth;
  }

  public abstract void setViewModel(@Nullable CommentOperationVm viewModel);

  @Nullable
  public CommentOperationVm getViewModel() {
    return viewModel;
  }

  /**
   * Passes the default binding component, as the other non-deprecated factories do.
   */
  @NonNull
  public static PopCommentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCommentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<PopCommentOperationBinding>inflateInternal(inflater, R.layout.pop_comment_operation, root, attachToRoot, component);
  }

  @NonNull
  public static PopCommentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCommentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<PopCommentOperationBinding>inflateInternal(inflater, R.layout.pop_comment_operation, null, false, component);
  }

  public static PopCommentOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCommentOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects the binding that is created for
    // it.
    return (PopCommentOperationBinding)bind(component, view, R.layout.pop_comment_operation);
  }
}

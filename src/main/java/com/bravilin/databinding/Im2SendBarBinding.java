/*
 * Holds typed references to the views of the im2_send_bar layout and the IMChatViewModel bound to
 * it. It also gives static entry points that either inflate that layout or wrap a view that is
 * already inflated. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * asks ViewDataBinding for the binding of the layout and casts it to this type. Storing a new view
 * model and scheduling the rebind is left to a subclass through setViewModel.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.message.im2.IMChatViewModel;
import com.priveno.library.widgets.sunhapper.x.spedit.view.SpXEditText;

public abstract class Im2SendBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final SpXEditText inputEditText;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final Space inputAnchor;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until setViewModel supplies a model; subclass binding code reads it whenever it refreshes
   * the views.
   */
  @Bindable
  protected IMChatViewModel viewModel;

  /**
   * Stores the views the subclass has already located, exactly as passed in; _localFieldCount goes
   * to ViewDataBinding to size the set of observables this binding can watch.
   */
  protected Im2SendBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionButton, TextView submitButton, SpXEditText inputEditText,
      ImageView emojiButton, Space inputAnchor, FrameLayout sendLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.submitButton = submitButton;
    this.inputEditText = inputEditText;
    this.emojiButton = emojiButton;
    this.inputAnchor = inputAnchor;
    this.sendLayout = sendLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable IMChatViewModel viewModel);

  @Nullable
  public IMChatViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static Im2SendBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Im2SendBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any view
    // group and the caller must place it.
    return (Im2SendBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im2_send_bar, null, false, bindingComponent);
  }

  @NonNull
  public static Im2SendBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Im2SendBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (Im2SendBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im2_send_bar, root, attachToRoot, bindingComponent);
  }

  public static Im2SendBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Im2SendBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (Im2SendBarBinding)bind(bindingComponent, view, R.layout.im2_send_bar);
  }
}

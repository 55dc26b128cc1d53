/*
 * Declares the views of the layout_nim_msg_send_bar layout: the send, emoji, attach, record, voice
 * and more controls, the SpXEditText input, its FrameLayout container and the ConstraintLayout
 * root. It also declares one NimViewModel variable and static factories that inflate or bind the
 * layout. The views are fixed at construction and exposed as public final fields. The view model
 * is set through an abstract setter that a subclass implements and is read back through
 * getViewModel.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.message.nim.NimViewModel;
import com.priveno.library.widgets.sunhapper.x.spedit.view.SpXEditText;

public abstract class LayoutNimMsgSendBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendButton;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView attachButton;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final SpXEditText inputEditText;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * getViewModel returns this field directly, so it reads null until a subclass's setViewModel
   * stores a value.
   */
  @Bindable
  protected NimViewModel mViewModel;

  /**
   * The nine views arrive from the subclass's mapping in a fixed parameter order and are stored
   * unchanged. Swapping two arguments of the same type, such as two ImageViews, would still
   * compile but expose the wrong view under a name.
   */
  protected LayoutNimMsgSendBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendButton, ImageView emojiButton, ImageView attachButton, TextView recordButton,
      ImageView voiceButton, SpXEditText inputEditText, ImageView moreButton,
      FrameLayout inputContainer, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.emojiButton = emojiButton;
    this.attachButton = attachButton;
    this.recordButton = recordButton;
    this.voiceButton = voiceButton;
    this.inputEditText = inputEditText;
    this.moreButton = moreButton;
    this.inputContainer = inputContainer;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable NimViewModel viewModel);

  @Nullable
  public NimViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static LayoutNimMsgSendBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNimMsgSendBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNimMsgSendBarBinding>inflateInternal(inflater, R.layout.layout_nim_msg_send_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * tree.
   */
  @NonNull
  public static LayoutNimMsgSendBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNimMsgSendBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNimMsgSendBarBinding>inflateInternal(inflater, R.layout.layout_nim_msg_send_bar, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default binding component.
   */
  public static LayoutNimMsgSendBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from layout_nim_msg_send_bar.
   */
  @Deprecated
  public static LayoutNimMsgSendBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNimMsgSendBarBinding)bind(component, view, R.layout.layout_nim_msg_send_bar);
  }
}

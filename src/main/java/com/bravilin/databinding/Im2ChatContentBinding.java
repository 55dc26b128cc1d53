/*
 * Abstract base for the binding of R.layout.im2_chat_content. It exposes final references to the
 * chat body's views, from the message list and its container to the send controls, emoticon picker
 * and panel layouts. The included send bar is held as a nested Im2SendBarBinding rather than as a
 * view. The static inflate and bind overloads resolve through ViewDataBinding using that layout
 * id, and the short forms pass the default component. The subclass's setViewModel forwards the
 * model into sendBar on the next rebind.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout;
import com.bravilin.R;
import com.bravilin.module.message.im2.IMChatViewModel;
import com.bravilin.module.message.im2.IMPanelLayout;

public abstract class Im2ChatContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView emoticonPickerView;

  @NonNull
  public final ImageView albumImageView;

  /**
   * A child binding, not a View; the subclass fills it from the include inside bottomLayout and
   * keeps it in step with this binding.
   */
  @NonNull
  public final Im2SendBarBinding sendBar;

  @NonNull
  public final LinearLayout sendLayout;

  /**
   * The root view of the layout (slot 0 in the subclass), so binding.getRoot() returns this same
   * object.
   */
  @NonNull
  public final KeyboardRootLayout keyboardRootLayout;

  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final IMPanelLayout panelLayout;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Stored by the subclass setter and handed on to sendBar; no view of this layout reads it
   * directly.
   */
  @Bindable
  protected IMChatViewModel viewModel;

  /**
   * _localFieldCount is 1 in the subclass, and its only observed slot is the sendBar binding
   * itself.
   */
  protected Im2ChatContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RecyclerView emoticonPickerView, ImageView albumImageView,
      Im2SendBarBinding sendBar, LinearLayout sendLayout, KeyboardRootLayout keyboardRootLayout,
      LinearLayout messageActivityLayout, FrameLayout messageListViewContainer,
      RecyclerView messageListView, IMPanelLayout panelLayout, FrameLayout teamNotifyBarPanel,
      TextView cancelButton, TextView sendButton, TextView priceText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.emoticonPickerView = emoticonPickerView;
    this.albumImageView = albumImageView;
    this.sendBar = sendBar;
    this.sendLayout = sendLayout;
    this.keyboardRootLayout = keyboardRootLayout;
    this.messageActivityLayout = messageActivityLayout;
    this.messageListViewContainer = messageListViewContainer;
    this.messageListView = messageListView;
    this.panelLayout = panelLayout;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.cancelButton = cancelButton;
    this.sendButton = sendButton;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable IMChatViewModel viewModel);

  @Nullable
  public IMChatViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static Im2ChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, via the deprecated overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Im2ChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Im2ChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With root given and attachToRoot true, the inflated keyboard root layout is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<Im2ChatContentBinding>inflateInternal(inflater, R.layout.im2_chat_content, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static Im2ChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<Im2ChatContentBinding>inflateInternal(inflater, R.layout.im2_chat_content, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from im2_chat_content, which also creates the nested sendBar
   * binding.
   */
  public static Im2ChatContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Im2ChatContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (Im2ChatContentBinding)bind(bindingComponent, view, R.layout.im2_chat_content);
  }
}

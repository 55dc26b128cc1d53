/*
 * Abstract data binding for fragment_nim_message. It holds final references to a message
 * RecyclerView, an emoticon picker and its button, keyboard root and panel widgets, a set of
 * record views, and an included send bar binding, plus a bindable NimViewModel. The constructor
 * only stores the views it is given, after passing the component, root and observable slot count
 * to ViewDataBinding. Subclasses implement setViewModel. Every inflate and bind overload resolves
 * to R.layout.fragment_nim_message, using DataBindingUtil.getDefaultComponent() when no component
 * is passed.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dyhdyh.widget.panelkeyboard.KeyboardPanelLayout;
import com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout;
import com.bravilin.R;
import com.bravilin.module.message.nim.NimViewModel;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

public abstract class FragmentNimMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EmoticonPickerView emoticonPicker;

  @NonNull
  public final ImageView emoticonButton;

  /**
   * A nested binding for the included send bar layout rather than a plain view, so that layout's
   * own views are reached through this object.
   */
  @NonNull
  public final LayoutNimMsgSendBarBinding sendBar;

  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * KeyboardRootLayout and KeyboardPanelLayout come from the panelkeyboard widget library imported
   * above.
   */
  @NonNull
  public final KeyboardRootLayout keyboardRoot;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout emoticonContainer;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final KeyboardPanelLayout keyboardPanel;

  @NonNull
  public final FrameLayout recordLayout;

  /**
   * A Chronometer counts elapsed time once started; this reference lets callers start, stop and
   * set its base.
   */
  @NonNull
  public final Chronometer recordTimer;

  @NonNull
  public final TextView recordHint;

  @NonNull
  public final LinearLayout recordCancelLayout;

  @NonNull
  public final TextView recordCancelText;

  @NonNull
  public final TextView recordTimeText;

  @NonNull
  public final TextView recordTipText;

  @NonNull
  public final TextView recordStatusText;

  /**
   * This class only stores and returns the view model; whether setting it triggers a rebind is up
   * to the subclass's setViewModel.
   */
  @Bindable
  protected NimViewModel viewModel;

  /**
   * Each view parameter is assigned unchanged to the field of the same name. Callers must keep
   * this order, because several parameters share a type (TextView, FrameLayout, LinearLayout) and
   * a swap would still compile.
   */
  protected FragmentNimMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, EmoticonPickerView emoticonPicker, ImageView emoticonButton,
      LayoutNimMsgSendBarBinding sendBar, FrameLayout panelContainer,
      ConstraintLayout contentLayout, KeyboardRootLayout keyboardRoot, LinearLayout bottomBar,
      FrameLayout emoticonContainer, RecyclerView messageList, KeyboardPanelLayout keyboardPanel,
      FrameLayout recordLayout, Chronometer recordTimer, TextView recordHint,
      LinearLayout recordCancelLayout, TextView recordCancelText, TextView recordTimeText,
      TextView recordTipText, TextView recordStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emoticonPicker = emoticonPicker;
    this.emoticonButton = emoticonButton;
    this.sendBar = sendBar;
    this.panelContainer = panelContainer;
    this.contentLayout = contentLayout;
    this.keyboardRoot = keyboardRoot;
    this.bottomBar = bottomBar;
    this.emoticonContainer = emoticonContainer;
    this.messageList = messageList;
    this.keyboardPanel = keyboardPanel;
    this.recordLayout = recordLayout;
    this.recordTimer = recordTimer;
    this.recordHint = recordHint;
    this.recordCancelLayout = recordCancelLayout;
    this.recordCancelText = recordCancelText;
    this.recordTimeText = recordTimeText;
    this.recordTipText = recordTipText;
    this.recordStatusText = recordStatusText;
  }

  public abstract void setViewModel(@Nullable NimViewModel viewModel);

  @Nullable
  public NimViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentNimMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No root is given, so the view is inflated detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNimMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNimMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflater layout params, and attachToRoot true also adds the inflated view to
    // root.
    return ViewDataBinding.<FragmentNimMessageBinding>inflateInternal(inflater, R.layout.fragment_nim_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNimMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNimMessageBinding>inflateInternal(inflater, R.layout.fragment_nim_message, null, false, component);
  }

  public static FragmentNimMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNimMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the result to this type.
    return (FragmentNimMessageBinding)bind(component, view, R.layout.fragment_nim_message);
  }
}

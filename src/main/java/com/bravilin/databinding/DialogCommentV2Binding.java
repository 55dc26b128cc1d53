/*
 * Gives typed access to the ten views of the dialog_comment_v2 layout and a nullable
 * CommentViewModel slot. Inside it are a keyboard root, an edit field, image buttons, two
 * RecyclerViews, an emoji panel and a send TextView. The subclass ties the edit field and send
 * button to the model, and the other views are exposed only for callers to set up. The inflate
 * overloads all load dialog_comment_v2 through ViewDataBinding.inflateInternal, and bind wraps an
 * existing root view.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dyhdyh.widget.panelkeyboard.KeyboardPanelLayout;
import com.dyhdyh.widget.panelkeyboard.KeyboardRootLayout;
import com.bravilin.R;
import com.bravilin.module.trend.square.comment.CommentViewModel;
import com.bravilin.view.ScrollEditText;

public abstract class DialogCommentV2Binding extends ViewDataBinding {
  /**
   * The subclass drives this both ways: viewModel.content sets its text, each edit is written back
   * into content, and viewModel.hint supplies its hint.
   */
  @NonNull
  public final ScrollEditText commentEdit;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Root view of the layout; the subclass takes it from slot 0.
   */
  @NonNull
  public final KeyboardRootLayout keyboardRoot;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final KeyboardPanelLayout emojiPanel;

  @NonNull
  public final RecyclerView emojiRecycler;

  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * The subclass binds its click to viewModel.submitAction.
   */
  @NonNull
  public final TextView sendButton;

  /**
   * Set it through the subclass's setViewModel, which marks the binding dirty and requests a
   * rebind. Assigning the field directly updates no view.
   */
  @Bindable
  protected CommentViewModel viewModel;

  /**
   * The subclass passes each view from a fixed array slot in this parameter order, so any change
   * here needs the matching cast there.
   */
  protected DialogCommentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollEditText commentEdit, ImageView emojiButton, ImageView imageButton, ImageView userAvatar,
      KeyboardRootLayout keyboardRoot, LinearLayout layoutParent, KeyboardPanelLayout emojiPanel,
      RecyclerView emojiRecycler, RecyclerView imageRecycler, TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEdit = commentEdit;
    this.emojiButton = emojiButton;
    this.imageButton = imageButton;
    this.userAvatar = userAvatar;
    this.keyboardRoot = keyboardRoot;
    this.layoutParent = layoutParent;
    this.emojiPanel = emojiPanel;
    this.emojiRecycler = emojiRecycler;
    this.imageRecycler = imageRecycler;
    this.sendButton = sendButton;
  }

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogCommentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads dialog_comment_v2 and returns the binding built for its root.
    return ViewDataBinding.<DialogCommentV2Binding>inflateInternal(inflater, R.layout.dialog_comment_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentV2Binding>inflateInternal(inflater, R.layout.dialog_comment_v2, null, false, component);
  }

  public static DialogCommentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_comment_v2 layout for the cast to hold.
    return (DialogCommentV2Binding)bind(component, view, R.layout.dialog_comment_v2);
  }
}

/*
 * Declares the typed view holder for the dialog_sz_comment layout. Its final fields expose
 * thirteen views found during inflation, and the protected viewModel field holds the
 * CommentViewModel that a subclass pushes into those views. Callers get an instance through the
 * static inflate or bind overloads. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_sz_comment, after which the caller hands a model to
 * setViewModel, whose body lives in the subclass.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.bravilin.module.shanzhai.detail.comment.CommentViewModel;
import com.bravilin.view.ScrollEditText;

public abstract class DialogSzCommentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton shanRadio;

  @NonNull
  public final RadioButton zhengRadio;

  @NonNull
  public final ScrollEditText editText;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final KeyboardRootLayout rootLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final KeyboardPanelLayout emojiPanel;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView submitText;

  @Bindable
  protected CommentViewModel viewModel;

  /**
   * Receives views already cast by the subclass from the mapped bindings array. _localFieldCount
   * tells the base class how many observable registration slots to reserve.
   */
  protected DialogSzCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton shanRadio, RadioButton zhengRadio, ScrollEditText editText,
      ImageView emojiButton, ImageView imageButton, ImageView userAvatar,
      KeyboardRootLayout rootLayout, LinearLayout parentLayout, KeyboardPanelLayout emojiPanel,
      RadioGroup radioGroup, RecyclerView emojiList, RecyclerView imageList, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shanRadio = shanRadio;
    this.zhengRadio = zhengRadio;
    this.editText = editText;
    this.emojiButton = emojiButton;
    this.imageButton = imageButton;
    this.userAvatar = userAvatar;
    this.rootLayout = rootLayout;
    this.parentLayout = parentLayout;
    this.emojiPanel = emojiPanel;
    this.radioGroup = radioGroup;
    this.emojiList = emojiList;
    this.imageList = imageList;
    this.submitText = submitText;
  }

  /**
   * Implemented by the subclass, which stores the model, marks bindings dirty and schedules a
   * rebind. Null is accepted, after which the views are bound from null values.
   */
  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached anywhere;
   * uses the default DataBindingComponent.
   */
  @NonNull
  public static DialogSzCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass straight through to the layout inflater; root may be null.
   */
  @NonNull
  public static DialogSzCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSzCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the binding that inflateInternal creates for the R.layout.dialog_sz_comment id.
    return (DialogSzCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sz_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogSzCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogSzCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sz_comment, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from dialog_sz_comment instead of inflating a new one.
   */
  public static DialogSzCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSzCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the layout id to find the binding for the view, then casts it to this type.
    return (DialogSzCommentBinding)bind(bindingComponent, view, R.layout.dialog_sz_comment);
  }
}

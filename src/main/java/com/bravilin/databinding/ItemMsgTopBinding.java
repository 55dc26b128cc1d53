/*
 * Declares the typed binding for the item_msg_top layout: four of its views as final fields, the
 * bindable handler and remind variables, and static factories that inflate or bind the layout and
 * cast the result to this type. Subclasses implement the two setters; the getters just return the
 * stored fields.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Remind;
import com.bravilin.handlers.RemindHandler;
import com.bravilin.widgets.ContentTextView;

public abstract class ItemMsgTopBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ContentTextView contentText;

  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final LinearLayout boxLayout;

  @NonNull
  public final ContentTextView boxText;

  @Bindable
  protected RemindHandler handler;

  @Bindable
  protected Remind remind;

  /**
   * _localFieldCount is the number of observable objects the subclass can register for change
   * callbacks.
   */
  protected ItemMsgTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentTextView contentText, ImageView boxImage, LinearLayout boxLayout,
      ContentTextView boxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.boxImage = boxImage;
    this.boxLayout = boxLayout;
    this.boxText = boxText;
  }

  public abstract void setHandler(@Nullable RemindHandler handler);

  @Nullable
  public RemindHandler getHandler() {
    return handler;
  }

  public abstract void setRemind(@Nullable Remind remind);

  @Nullable
  public Remind getRemind() {
    return remind;
  }

  @NonNull
  public static ItemMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and passes no parent, so the new view is not attached
    // anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_msg_top and returns its binding, cast here to this
    // type.
    return (ItemMsgTopBinding)inflateInternal(inflater, R.layout.item_msg_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMsgTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMsgTopBinding)inflateInternal(inflater, R.layout.item_msg_top, null, false, component);
  }

  public static ItemMsgTopBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of R.layout.item_msg_top in its binding instead of inflating
    // a new one.
    return (ItemMsgTopBinding)ViewDataBinding.bind(component, view, R.layout.item_msg_top);
  }
}

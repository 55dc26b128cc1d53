/*
 * Declares the binding for the item_sz_detail_comment layout: it holds an avatar image, a content
 * text view, two plain text views and a bindable SzDetailUIData. The static inflate and bind
 * methods create or attach the view tree and cast the result to this type. The overloads without a
 * component delegate to the ones that take one, using DataBindingUtil's default component. A
 * subclass must implement setDetailData to store the data and refresh these views.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.SzDetailUIData;
import com.bravilin.widgets.ContentTextView;

public abstract class ItemSzDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  /**
   * Uses the project's ContentTextView type instead of a plain TextView, so code reaching it
   * through this field gets that type.
   */
  @NonNull
  public final ContentTextView contentText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Detail data for this row; setDetailData in a subclass is the intended way to change it so the
   * views get refreshed.
   */
  @Bindable
  protected SzDetailUIData mDetailData;

  protected ItemSzDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ContentTextView contentText, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contentText = contentText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * Declared without a body here; the storing and rebinding belong to the subclass.
   */
  public abstract void setDetailData(@Nullable SzDetailUIData detailData);

  @Nullable
  public SzDetailUIData getDetailData() {
    return mDetailData;
  }

  @NonNull
  public static ItemSzDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSzDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast requires item_sz_detail_comment to resolve to a binding of this type.
    return (ItemSzDetailCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sz_detail_comment,
        null, false, component);
  }

  @NonNull
  public static ItemSzDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSzDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSzDetailCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sz_detail_comment,
        root, attachToRoot, component);
  }

  /**
   * Wraps an existing view from item_sz_detail_comment instead of inflating.
   */
  public static ItemSzDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSzDetailCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSzDetailCommentBinding) ViewDataBinding.bind(component, view, R.layout.item_sz_detail_comment);
  }
}

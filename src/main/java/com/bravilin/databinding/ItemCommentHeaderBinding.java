/*
 * Holds the typed views and the comment variable for the comment header layout, and offers inflate
 * and bind factories that all resolve to R.layout.item_comment_header. A subclass supplies
 * setComment and the actual writes to the views.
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
import com.bravilin.entries.Comment;

public abstract class ItemCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView topBadge;

  @Bindable
  protected Comment mComment;

  /**
   * The parameters come in a different order than the fields are assigned, so callers must pass
   * views by position.
   */
  protected ItemCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeView, TextView nickNameView, TextView contentView, ImageView topBadge,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameView = nickNameView;
    this.timeView = timeView;
    this.contentView = contentView;
    this.avatarView = avatarView;
    this.topBadge = topBadge;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return (ItemCommentHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_header, null,
        false, component);
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCommentHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_header, root,
        attachToRoot, component);
  }

  public static ItemCommentHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the header layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommentHeaderBinding)bind(component, view, R.layout.item_comment_header);
  }
}

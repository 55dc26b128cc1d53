/*
 * Declares the typed holder for the reply content layout, made of one ContentTextView and one
 * bindable Comment. setComment is abstract, so storing the comment and refreshing the view are
 * left to the subclass, while getComment only reads the field. The static inflate and bind
 * overloads all end in ViewDataBinding calls with R.layout.include_comment_reply_content, using
 * either the default component or one passed in.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Comment;
import com.bravilin.widgets.ContentTextView;

public abstract class IncludeCommentReplyContentBinding extends ViewDataBinding {
  /**
   * The content view is final and non-null, and it is the only view this layout exposes.
   */
  @NonNull
  public final ContentTextView contentView;

  /**
   * Stays null until setComment runs; the subclass hides contentView while it is null.
   */
  @Bindable
  protected Comment comment;

  /**
   * contentView must come from a hierarchy inflated from include_comment_reply_content.
   */
  protected IncludeCommentReplyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentTextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return comment;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static IncludeCommentReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCommentReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommentReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (IncludeCommentReplyContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_comment_reply_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static IncludeCommentReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root detached for the caller to add.
    return (IncludeCommentReplyContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_comment_reply_content, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static IncludeCommentReplyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommentReplyContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (IncludeCommentReplyContentBinding)bind(bindingComponent, view, R.layout.include_comment_reply_content);
  }
}

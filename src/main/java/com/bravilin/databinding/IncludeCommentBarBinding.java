/*
 * Declares the typed holder for the comment bar layout: six view references taken from the
 * inflated hierarchy, plus eight bindable values the bar shows or sends clicks to. The setters are
 * abstract, so storing a value and tracking what changed is left to the subclass, while the
 * getters only read the protected fields back. The static inflate and bind overloads all end in
 * ViewDataBinding calls with R.layout.include_comment_bar, using either the default component or
 * one the caller passes in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.handlers.operations.IComment;
import com.bravilin.handlers.operations.ISave;
import com.bravilin.handlers.operations.IShare;
import com.bravilin.handlers.operations.ITop;

/**
 * Callers change the bar only through the abstract setters, which lets an implementation record
 * which value changed so that the next binding pass updates just the affected views.
 */
public abstract class IncludeCommentBarBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor from views already
   * located in the inflated hierarchy.
   */
  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView topCountText;

  /**
   * Values are nullable wrappers and handlers, so a getter returns null until the matching setter
   * has stored something.
   */
  @Bindable
  protected ITop top;

  @Bindable
  protected Boolean topped;

  @Bindable
  protected IComment comment;

  @Bindable
  protected Integer topCount;

  @Bindable
  protected Integer commentCount;

  @Bindable
  protected Boolean liked;

  @Bindable
  protected ISave save;

  @Bindable
  protected IShare share;

  /**
   * The view arguments must come from a hierarchy inflated from include_comment_bar;
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observable fields.
   */
  protected IncludeCommentBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commentLayout, TextView titleText, ImageView likeIcon, ImageView topIcon,
      TextView commentCountText, TextView topCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.titleText = titleText;
    this.likeIcon = likeIcon;
    this.topIcon = topIcon;
    this.commentCountText = commentCountText;
    this.topCountText = topCountText;
  }

  /**
   * Setters are left abstract so the implementation can both store the value and mark it dirty;
   * the paired getter does no work beyond returning the field.
   */
  public abstract void setTop(@Nullable ITop top);

  @Nullable
  public ITop getTop() {
    return top;
  }

  public abstract void setTopped(@Nullable Boolean topped);

  @Nullable
  public Boolean getTopped() {
    return topped;
  }

  public abstract void setComment(@Nullable IComment comment);

  @Nullable
  public IComment getComment() {
    return comment;
  }

  public abstract void setTopCount(@Nullable Integer topCount);

  @Nullable
  public Integer getTopCount() {
    return topCount;
  }

  public abstract void setCommentCount(@Nullable Integer commentCount);

  @Nullable
  public Integer getCommentCount() {
    return commentCount;
  }

  public abstract void setLiked(@Nullable Boolean liked);

  @Nullable
  public Boolean getLiked() {
    return liked;
  }

  public abstract void setSave(@Nullable ISave save);

  @Nullable
  public ISave getSave() {
    return save;
  }

  public abstract void setShare(@Nullable IShare share);

  @Nullable
  public IShare getShare() {
    return share;
  }

  /**
   * The non-deprecated overloads only supply DataBindingUtil's default component and then delegate
   * to the deprecated forms below.
   */
  @NonNull
  public static IncludeCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (IncludeCommentBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_comment_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static IncludeCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the new root stays detached, and the caller must
    // add binding.getRoot() to a hierarchy itself.
    return (IncludeCommentBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_comment_bar, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from include_comment_bar instead of inflating a new one; a view
   * from another layout will not map to this type.
   */
  public static IncludeCommentBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommentBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IncludeCommentBarBinding)bind(bindingComponent, view, R.layout.include_comment_bar);
  }
}

/*
 * Abstract binding for the item_trend_detail_comment_v2 layout that exposes its views as final
 * fields and holds a bindable Comment. The fields cover text views, image views, a LinearLayout
 * and three included IncludeCommentReplyContentBinding instances. A subclass passes every view
 * into the constructor, which only stores them. setComment is abstract, so the subclass decides
 * how the comment reaches the views, while getComment returns whatever mComment holds. The static
 * inflate and bind overloads follow the usual pattern: default component first, then
 * inflateInternal or bind with this layout id.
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

import com.bravilin.R;
import com.bravilin.entries.Comment;

public abstract class ItemTrendDetailCommentV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvContent;

  /**
   * Each reply slot is a full nested binding for the reply-content layout, and there are three
   * fixed slots (one, two, three) rather than a list.
   */
  @NonNull
  public final IncludeCommentReplyContentBinding replyOne;

  @NonNull
  public final IncludeCommentReplyContentBinding replyTwo;

  @NonNull
  public final IncludeCommentReplyContentBinding replyThree;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layoutReplies;

  @NonNull
  public final TextView tvSelfTop;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final ImageView ivAvatar;

  @Bindable
  protected Comment mComment;

  /**
   * The views arrive already looked up, and this constructor only assigns them, so each argument
   * must line up with the field it is stored in.
   */
  protected ItemTrendDetailCommentV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTime, TextView tvNickName, TextView tvContent,
      IncludeCommentReplyContentBinding replyOne, IncludeCommentReplyContentBinding replyTwo,
      IncludeCommentReplyContentBinding replyThree, ImageView ivTop, LinearLayout layoutReplies,
      TextView tvSelfTop, TextView tvReplyCount, ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvNickName = tvNickName;
    this.tvContent = tvContent;
    this.replyOne = replyOne;
    this.replyTwo = replyTwo;
    this.replyThree = replyThree;
    this.ivTop = ivTop;
    this.layoutReplies = layoutReplies;
    this.tvSelfTop = tvSelfTop;
    this.tvReplyCount = tvReplyCount;
    this.ivAvatar = ivAvatar;
  }

  /**
   * getComment below only reads mComment, so storing the value and triggering a rebind are left to
   * the implementing subclass.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemTrendDetailCommentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendDetailCommentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendDetailCommentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing this layout id is what makes inflateInternal build the v2 comment item, and
    // attachToParent controls whether the root is added to parent.
    return ViewDataBinding.<ItemTrendDetailCommentV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_comment_v2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrendDetailCommentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ItemTrendDetailCommentV2Binding>inflateInternal(inflater, R.layout.item_trend_detail_comment_v2, null, false, component);
  }

  public static ItemTrendDetailCommentV2Binding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendDetailCommentV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding created for this layout id to be an
    // ItemTrendDetailCommentV2Binding.
    return (ItemTrendDetailCommentV2Binding)bind(component, view, R.layout.item_trend_detail_comment_v2);
  }
}

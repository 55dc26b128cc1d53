/*
 * Declares the binding contract for a comment item: nine public view references assigned once in
 * the constructor, three bindable variables (a comment handler, a comment and a reply list) with
 * abstract setters, and static factories for the item_comment layout. Three of the view references
 * are themselves bindings of an included reply layout, so each reply slot exposes its own views
 * and variables. A subclass supplies the concrete views and implements the setters, and the
 * getters only return the last stored values.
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
import com.bravilin.handlers.CommentHandler;
import com.bravilin.widgets.ContentTextView;

import java.util.List;

public abstract class ItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ContentTextView contentText;

    /**
     * The three reply slots share one included binding type, so the same code can fill each of
     * them.
     */
    @NonNull
    public final IncludeCommentReplyContentBinding replyOne;

    @NonNull
    public final IncludeCommentReplyContentBinding replyTwo;

    @NonNull
    public final IncludeCommentReplyContentBinding replyThree;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ImageView secondImage;

    @Bindable
    protected CommentHandler mCommentHandler;

    @Bindable
    protected Comment mComment;

    /**
     * Raw List with no element type, so callers must cast each element they read from it.
     */
    @Bindable
    protected List mReplyList;

    /**
     * Arguments are matched by position; swapping two TextView or ImageView arguments still
     * compiles but wires the wrong views to the public fields.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, ContentTextView contentText, IncludeCommentReplyContentBinding replyOne, IncludeCommentReplyContentBinding replyTwo, IncludeCommentReplyContentBinding replyThree, ImageView avatarImage, TextView thirdText, ImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.contentText = contentText;
        this.replyOne = replyOne;
        this.replyTwo = replyTwo;
        this.replyThree = replyThree;
        this.avatarImage = avatarImage;
        this.thirdText = thirdText;
        this.secondImage = secondImage;
    }

    public abstract void setCommentHandler(@Nullable CommentHandler commentHandler);

    @Nullable
    public CommentHandler getCommentHandler() {
        return mCommentHandler;
    }

    public abstract void setComment(@Nullable Comment comment);

    @Nullable
    public Comment getComment() {
        return mComment;
    }

    /**
     * Accepts null; the field type puts no limit on the list's length or element types.
     */
    public abstract void setReplyList(@Nullable List replyList);

    @Nullable
    public List getReplyList() {
        return mReplyList;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, component);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
    }

    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from item_comment.
        return (ItemCommentBinding) ViewDataBinding.bind(component, view, R.layout.item_comment);
    }
}

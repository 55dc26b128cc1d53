/*
 * Declares the typed binding for the reply-comment item layout. Public fields expose the four
 * views the layout binds, and protected bindable fields hold the Comment and CommentHandler, with
 * abstract setters left to the concrete binding. Static inflate and bind helpers resolve
 * R.layout.item_reply_comment through ViewDataBinding and cast the result to this type.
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

public abstract class ItemReplyCommentBinding extends ViewDataBinding {

    @Bindable
    protected CommentHandler mHandler;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final ContentTextView contentText;
    @NonNull
    public final ImageView avatarImage;

    @Bindable
    protected Comment mComment;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will
     * register. The views arrive already located from the inflated tree.
     */
    protected ItemReplyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView timeText, TextView nickNameText, ContentTextView contentText, ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.nickNameText = nickNameText;
        this.contentText = contentText;
        this.avatarImage = avatarImage;
    }
    public abstract void setHandler(@Nullable CommentHandler handler);
    @Nullable
    public CommentHandler getHandler() {
        // Returns the value last stored by the concrete setHandler, without triggering any
        // binding.
        return mHandler;
    }

    public abstract void setComment(@Nullable Comment comment);

    @Nullable
    public Comment getComment() {
        return mComment;
    }

    @NonNull
    public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil. The overloads that take a component
        // are deprecated in favor of this form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemReplyCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached, with attachToRoot false.
        return (ItemReplyCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_comment, null, false, component);
    }
    public static ItemReplyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReplyCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one. The cast relies on the
        // view coming from item_reply_comment.
        return (ItemReplyCommentBinding)bind(component, view, R.layout.item_reply_comment);
    }
}

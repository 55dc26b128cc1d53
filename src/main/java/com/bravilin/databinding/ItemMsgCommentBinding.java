/*
 * Declares the typed binding for the item_msg_comment layout, exposing its content, image,
 * container, object, time, reply and nickname views plus an avatar image as public final fields.
 * It holds two bindable values, a CommentBean and a CommentMsgHandler; their setters are left to a
 * subclass, and the getters return the stored fields. The static factories inflate
 * item_msg_comment or attach to an existing view through ViewDataBinding and cast the result, with
 * the shorter overloads supplying the default binding component.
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
import com.bravilin.entries.CommentBean;
import com.bravilin.handlers.CommentMsgHandler;
import com.bravilin.widgets.ContentTextView;

public abstract class ItemMsgCommentBinding extends ViewDataBinding {

    @NonNull
    public final ContentTextView contentView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView objectTextView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView replyContentText;
    @NonNull
    public final TextView nickNameView;
    @NonNull
    public final ImageView avatarView;
    /**
     * Handler value returned by getHandler; it stays null until a subclass setter assigns it.
     */
    @Bindable
    protected CommentMsgHandler mHandler;
    /**
     * Comment value returned by getComment; null is allowed, as the nullable setter parameter
     * shows.
     */
    @Bindable
    protected CommentBean mComment;

    /**
     * Each view argument is stored in the field of the same position, so a subclass must pass them
     * in this order for every field to name the right view.
     */
    protected ItemMsgCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentTextView contentView, ImageView imageView, LinearLayout container, TextView objectTextView
        , TextView timeView, TextView replyContentText, TextView nickNameView, ImageView avatarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.imageView = imageView;
        this.container = container;
        this.objectTextView = objectTextView;
        this.timeView = timeView;
        this.replyContentText = replyContentText;
        this.nickNameView = nickNameView;
        this.avatarView = avatarView;
    }

    public abstract void setHandler(@Nullable CommentMsgHandler handler);

    @Nullable
    public CommentMsgHandler getHandler() {
        return mHandler;
    }

    public abstract void setComment(@Nullable CommentBean comment);

    @Nullable
    public CommentBean getComment() {
        return mComment;
    }

    @NonNull
    public static ItemMsgCommentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgCommentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root when one is given; with attachToRoot false, the view takes root's
        // layout params but is not added to it.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemMsgCommentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMsgCommentBinding) inflateInternal(inflater, R.layout.item_msg_comment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMsgCommentBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned binding's root is detached and must be added by
        // the caller.
        return (ItemMsgCommentBinding) inflateInternal(inflater, R.layout.item_msg_comment, null, false, bindingComponent);
    }

    public static ItemMsgCommentBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgCommentBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from item_msg_comment, and the cast to this type relies on that.
        return (ItemMsgCommentBinding) bind(bindingComponent, view, R.layout.item_msg_comment);
    }

}

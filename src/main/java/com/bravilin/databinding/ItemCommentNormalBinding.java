/*
 * Declares the binding for a normal comment row. It holds five public views shared with the
 * concrete subclass, a Comment variable, and static inflate and bind entry points for the
 * item_comment_normal layout. Overloads without a component use DataBindingUtil's default one; the
 * others pass the given component, and every path casts its result to this type. setComment is
 * abstract, and the subclass stores the comment and schedules a rebind.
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

public abstract class ItemCommentNormalBinding extends ViewDataBinding {


    // variables
    @Bindable protected com.bravilin.entries.Comment mComment;
    /**
     * The views are public and final, assigned once in the constructor and reachable by any code
     * holding the binding.
     */
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView nickNameView;
    @NonNull
    public final com.bravilin.widgets.ContentTextView contentView;
    @NonNull
    public final android.widget.ImageView topBadge;
    @NonNull
    public final android.widget.ImageView avatarView;


    /**
     * The views arrive already found by the subclass in the inflated layout, in the order
     * timeView, nickNameView, contentView, topBadge, avatarView.
     */
    protected ItemCommentNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.TextView timeView
        , android.widget.TextView nickNameView
        , com.bravilin.widgets.ContentTextView contentView
        , android.widget.ImageView topBadge
        , android.widget.ImageView avatarView
        ) {
        // _localFieldCount is passed through unchanged as the number of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.nickNameView = nickNameView;
        this.contentView = contentView;
        this.topBadge = topBadge;
        this.avatarView = avatarView;
    }
    /**
     * Implementations must store the comment and request a rebind; the views only change on the
     * next pass.
     */
    public abstract void setComment(@Nullable com.bravilin.entries.Comment comment);
    @Nullable
    public com.bravilin.entries.Comment getComment() {
        // Returns the last comment set, or null before any call.
        return mComment;
    }

    @NonNull
    public static ItemCommentNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCommentNormalBinding)inflateInternal(inflater, com.bravilin.R.layout.item_comment_normal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is not attached and gets no layout params from a parent.
        return (ItemCommentNormalBinding)inflateInternal(inflater, com.bravilin.R.layout.item_comment_normal, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCommentNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentNormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from item_comment_normal and casts its binding to this type.
        return (ItemCommentNormalBinding)bind(bindingComponent, view, com.bravilin.R.layout.item_comment_normal);
    }
}

/*
 * Declares the binding for a comment count row: a single String variable mCount and no view
 * fields. Its inflate and bind overloads all target the item_comment_number layout. Overloads
 * without a component use DataBindingUtil's default component, and every path casts the base
 * result to this type. setCount is abstract, so a subclass decides how the count is stored and
 * when the row is rebound.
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

public abstract class ItemCommentNumberBinding extends ViewDataBinding {


    // variables
    @Bindable protected java.lang.String mCount;


    /**
     * No views are passed in, so nothing is exposed as a field and the layout's content depends
     * only on bound expressions.
     */
    protected ItemCommentNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The count is a String, so any number must be formatted by the caller before it is set.
     */
    public abstract void setCount(@Nullable java.lang.String count);
    @Nullable
    public java.lang.String getCount() {
        // Null until setCount has stored a value.
        return mCount;
    }

    @NonNull
    public static ItemCommentNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCommentNumberBinding)inflateInternal(inflater, com.bravilin.R.layout.item_comment_number, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is neither attached nor given a parent's layout params.
        return (ItemCommentNumberBinding)inflateInternal(inflater, com.bravilin.R.layout.item_comment_number, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCommentNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentNumberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from item_comment_number and casts its binding to this type.
        return (ItemCommentNumberBinding)bind(bindingComponent, view, com.bravilin.R.layout.item_comment_number);
    }
}

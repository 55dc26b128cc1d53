/*
 * Declares the binding for an image-picker row, holding two image views and a MediaInfo variable.
 * All inflate and bind overloads target the item_comment_image_picker layout and cast the result
 * to this type. Each inflate overload ends in inflateInternal and each bind overload ends in the
 * base bind. Overloads without a component argument pass DataBindingUtil's default component.
 * Subclasses must implement setMediaInfo to store the value and schedule a rebind.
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

public abstract class ItemCommentImagePickerBinding extends ViewDataBinding {


    // variables
    @Bindable protected com.bravilin.entries.TopicSendDataV2.MediaInfo mMediaInfo;
    /**
     * The views are final and public, assigned once in the constructor, so code holding the
     * binding can reach them directly.
     */
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivImage;


    /**
     * _localFieldCount is the number of observable objects the subclass will watch; it is passed
     * straight to the base class.
     */
    protected ItemCommentImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.ImageView ivDelete
        , android.widget.ImageView ivImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
    }
    public abstract void setMediaInfo(@Nullable com.bravilin.entries.TopicSendDataV2.MediaInfo mediaInfo);
    @Nullable
    public com.bravilin.entries.TopicSendDataV2.MediaInfo getMediaInfo() {
        // Returns the last value given to setMediaInfo, or null before any call.
        return mMediaInfo;
    }

    @NonNull
    public static ItemCommentImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and attaches the row to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCommentImagePickerBinding)inflateInternal(inflater, com.bravilin.R.layout.item_comment_image_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root is neither attached nor sized by a parent's
        // layout params.
        return (ItemCommentImagePickerBinding)inflateInternal(inflater, com.bravilin.R.layout.item_comment_image_picker, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCommentImagePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentImagePickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from item_comment_image_picker and returns its binding
        // cast to this type.
        return (ItemCommentImagePickerBinding)bind(bindingComponent, view, com.bravilin.R.layout.item_comment_image_picker);
    }
}

/*
 * Declares the typed binding for the item_album_image layout, whose one exposed view is a
 * SubsamplingScaleImageView, and holds an AlbumImageHandler variable. Factory overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_album_image and cast
 * the result to this type. ItemAlbumImageBindingImpl implements the setter.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bravilin.R;
import com.bravilin.handlers.AlbumImageHandler;

public abstract class ItemAlbumImageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SubsamplingScaleImageView imageView;
    // variables
    @Bindable
    protected AlbumImageHandler mAlbumImageHandler;

    /**
     * _localFieldCount sets how many observable objects the base class tracks for this binding.
     */
    protected ItemAlbumImageBinding(Object _bindingComponent, View _root, int _localFieldCount, SubsamplingScaleImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * Implementations store the handler, mark it dirty and request a rebind that rewires the
     * image's click listener.
     */
    public abstract void setAlbumImageHandler(@Nullable AlbumImageHandler AlbumImageHandler);

    @Nullable
    public AlbumImageHandler getAlbumImageHandler() {
        return mAlbumImageHandler;
    }

    @NonNull
    public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. A null root means no parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if item_album_image maps to this binding type.
        return (ItemAlbumImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_album_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ItemAlbumImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_album_image, null, false, bindingComponent);
    }
    public static ItemAlbumImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAlbumImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from item_album_image instead of inflating a new
        // one.
        return (ItemAlbumImageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_album_image);
    }
}

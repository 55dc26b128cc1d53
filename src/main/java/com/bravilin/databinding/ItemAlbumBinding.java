/*
 * Declares the typed binding for the item_album layout: it exposes imageView and badgeView and
 * holds the Album and AlbumHandler variables. Factory overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_album and cast the
 * result. ItemAlbumBindingImpl provides the setters that mark views for rebinding.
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
import com.bravilin.entries.Album;
import com.bravilin.handlers.AlbumHandler;

public abstract class ItemAlbumBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView badgeView;
    // variables
    @Bindable
    protected Album mAlbum;
    @Bindable
    protected AlbumHandler mAlbumHandler;

    /**
     * _localFieldCount tells the base class how many observable objects this binding can register.
     */
    protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.badgeView = badgeView;
    }
    /**
     * Implementations store the album, mark it dirty and request a rebind.
     */
    public abstract void setAlbum(@Nullable Album Album);

    @Nullable
    public Album getAlbum() {
        return mAlbum;
    }

    public abstract void setAlbumHandler(@Nullable AlbumHandler AlbumHandler);

    @Nullable
    public AlbumHandler getAlbumHandler() {
        return mAlbumHandler;
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. root may be null, in which
        // case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the item_album layout maps to this binding type.
        return (ItemAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the view itself.
        return (ItemAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_album, null, false, bindingComponent);
    }
    public static ItemAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from item_album instead of inflating a new one.
        return (ItemAlbumBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_album);
    }
}

/*
 * Declares the views of the album layout and its two bindable variables, an Album and an
 * AlbumHandler, and provides static factories that inflate or bind R.layout.activity_album. The
 * overloads without a component use DataBindingUtil's default one, and all of them end in
 * ViewDataBinding.inflateInternal or bind. The concrete subclass that comes back implements
 * setAlbum and setHandler and performs the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravilin.R;
import com.bravilin.entries.Album;
import com.bravilin.handlers.AlbumHandler;
import com.bravilin.widgets.ContentTextView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {

    /**
     * Nine view references, each set once by the constructor and never reassigned; divider is held
     * as a plain View.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ContentTextView contentText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * Written only by the subclass's setAlbum and returned by getAlbum; null until set.
     */
    @Bindable
    protected Album mAlbum;

    /**
     * Written only by the subclass's setHandler and returned by getHandler; null until set.
     */
    @Bindable
    protected AlbumHandler mHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * in field order.
     */
    protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , LinearLayout headerLayout
        , ImageView coverImage
        , LinearLayout footerLayout
        , ContentTextView contentText
        , Toolbar toolbar
        , CollapsingToolbarLayout collapsingToolbar
        , TextView titleText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerLayout = headerLayout;
        this.coverImage = coverImage;
        this.footerLayout = footerLayout;
        this.contentText = contentText;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setAlbum(@Nullable Album album);

    @Nullable
    public Album getAlbum() {
        return mAlbum;
    }

    public abstract void setHandler(@Nullable AlbumHandler handler);

    @Nullable
    public AlbumHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied.
        return (ActivityAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_album, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ActivityAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAlbumBinding)bind(bindingComponent, view, R.layout.activity_album);
    }
}

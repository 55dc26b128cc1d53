/*
 * Binds the item_huiba_album layout. It exposes a ViewStubProxy for a section inflated on demand
 * and the included user-head binding. It also holds a Trend and a TrendHandler as bindable
 * variables whose setters subclasses supply. All the static inflate and bind factories end in
 * ViewDataBinding with R.layout.item_huiba_album. Their casts assume that the binding created for
 * that layout extends this class.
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
import androidx.databinding.ViewStubProxy;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemHuibaAlbumBinding extends ViewDataBinding {
    /**
     * Wraps a ViewStub, whose views exist only after it has been inflated. Code reaching into it
     * should check isInflated first.
     */
    @NonNull
    public final ViewStubProxy viewStub;
    /**
     * The binding of the included user-head layout, reached as an object rather than a plain view.
     */
    @NonNull
    public final ItemSimpleUserHeadBinding userHead;
    /**
     * Returned by getTrendHandler; only a subclass's setTrendHandler writes it.
     */
    @Bindable
    protected TrendHandler mTrendHandler;
    /**
     * Returned by getTrend; only a subclass's setTrend writes it.
     */
    @Bindable
    protected Trend mTrend;

    /**
     * Stores the stub proxy and the included binding. _localFieldCount reserves the base class's
     * observable slots.
     */
    protected ItemHuibaAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewStubProxy viewStub, ItemSimpleUserHeadBinding userHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStub = viewStub;
        this.userHead = userHead;
    }

    public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);

    @Nullable
    public TrendHandler getTrendHandler() {
        return mTrendHandler;
    }

    public abstract void setTrend(@Nullable Trend trend);

    @Nullable
    public Trend getTrend() {
        return mTrend;
    }

    @NonNull
    public static ItemHuibaAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHuibaAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root and attachToRoot pass straight through, so root can shape the view without
        // receiving it when attachToRoot is false.
        return (ItemHuibaAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_huiba_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHuibaAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHuibaAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root view.
        return (ItemHuibaAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_huiba_album, null, false, bindingComponent);
    }

    public static ItemHuibaAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHuibaAlbumBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing view; it must come from item_huiba_album for the cast to hold.
        return (ItemHuibaAlbumBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_huiba_album);
    }
}

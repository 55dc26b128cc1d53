/*
 * Declares what the trend album binding exposes: a TrendHandler and a Trend as bindable variables,
 * a ViewStubProxy for the image area and static factories. Every inflate overload ends in
 * inflateInternal with R.layout.include_trend_album, and every bind overload ends in the base bind
 * with that layout. DataBindingUtil's default component fills in when none is passed. The setters
 * are abstract and left to a subclass.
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

public abstract class IncludeTrendAlbumBinding extends ViewDataBinding {
    /**
     * Exposed through getHandler; only subclasses write it, in setHandler.
     */
    @Bindable
    protected TrendHandler mHandler;
    @Bindable
    protected Trend mTrend;

    /**
     * ViewStubProxy wraps the stub so that the binding can reach the view that replaces it; the
     * stub's content does not exist until it is inflated.
     */
    @NonNull
    public final ViewStubProxy imageStub;

    protected IncludeTrendAlbumBinding(Object bindingComponent, View root, int localFieldCount
        , ViewStubProxy imageStub
    ) {
        // localFieldCount tells the base class how many observable fields the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.imageStub = imageStub;
    }

    public abstract void setHandler(@Nullable TrendHandler Handler);
    @Nullable
    public TrendHandler getHandler() {
        return mHandler;
    }

    public abstract void setTrend(@Nullable Trend trend);
    @Nullable
    public Trend getTrend() {
        return mTrend;
    }

    @NonNull
    public static IncludeTrendAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeTrendAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeTrendAlbumBinding)inflateInternal(inflater, R.layout.include_trend_album, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static IncludeTrendAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is inflated unattached, without
        // layout params from a parent.
        return (IncludeTrendAlbumBinding)inflateInternal(inflater, R.layout.include_trend_album, null, false, bindingComponent);
    }

    @NonNull
    public static IncludeTrendAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of include_trend_album for the cast to hold.
     */
    public static IncludeTrendAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTrendAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeTrendAlbumBinding)bind(bindingComponent, view, R.layout.include_trend_album);
    }
}

/*
 * Binds the item_huiba_activity layout. It exposes the included user-head binding as userHead and
 * holds a Trend and a TrendHandler as bindable variables, whose setters subclasses supply. All the
 * static inflate and bind factories end in ViewDataBinding with R.layout.item_huiba_activity.
 * Their casts assume that the binding created for that layout extends this class.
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

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemHuibaActivityBinding extends ViewDataBinding {
    /**
     * The binding of an included layout rather than a plain view, so callers reach its views and
     * variables through it.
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
     * Keeps the included binding. _localFieldCount sets how many observable slots the base class
     * reserves.
     */
    protected ItemHuibaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemSimpleUserHeadBinding userHead) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static ItemHuibaActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHuibaActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root and attachToRoot pass straight through, so the view is attached only when
        // attachToRoot is true.
        return (ItemHuibaActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_huiba_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHuibaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHuibaActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach; the caller adds the root view.
        return (ItemHuibaActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_huiba_activity, null, false, bindingComponent);
    }

    public static ItemHuibaActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHuibaActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing view; it must come from item_huiba_activity for the cast to succeed.
        return (ItemHuibaActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_huiba_activity);
    }
}

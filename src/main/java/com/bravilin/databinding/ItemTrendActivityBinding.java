/*
 * Declares the binding for a trend item that holds a Trend, a TrendHandler and the binding of an
 * included user header layout. The concrete subclass supplies the setters that store these values
 * and schedule a rebind, while this class keeps the fields and their getters. The static methods
 * either inflate R.layout.item_trend_activity or bind an existing view of that layout. Each
 * overload without a component argument passes the library's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemTrendActivityBinding extends ViewDataBinding {
    /**
     * Written only through setTrend, which the subclass implements. getTrend returns whatever was
     * last set, possibly null.
     */
    @Bindable
    protected Trend mTrend;
    @Bindable
    protected TrendHandler mHandler;
    /**
     * The included header's own binding, fixed at construction; the subclass passes its variables
     * on to it.
     */
    @androidx.annotation.NonNull
    public final IncludeUserHeaderBinding userHeaderBinding;

    protected ItemTrendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeUserHeaderBinding userHeaderBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeaderBinding = userHeaderBinding;
    }
    public abstract void setTrend(@Nullable Trend Trend);

    @Nullable
    public Trend getTrend() {
        return mTrend;
    }

    public abstract void setHandler(@Nullable TrendHandler Handler);

    @Nullable
    public TrendHandler getHandler() {
        return mHandler;
    }

    @androidx.annotation.NonNull
    public static ItemTrendActivityBinding inflateItemTrendActivity(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflateItemTrendActivity(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemTrendActivityBinding inflateItemTrendActivity(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container itself.
        return (ItemTrendActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_activity, null, false, component);
    }


    @androidx.annotation.NonNull
    public static ItemTrendActivityBinding inflateItemTrendActivity(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateItemTrendActivity(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemTrendActivityBinding inflateItemTrendActivity(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTrendActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_activity, root, attachToRoot, component);
    }


    public static ItemTrendActivityBinding bindItemTrendActivity(@androidx.annotation.NonNull View view) {
        return bindItemTrendActivity(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemTrendActivityBinding bindItemTrendActivity(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_trend_activity instead of inflating a
        // new one.
        return (ItemTrendActivityBinding) ViewDataBinding.bind(component, view, R.layout.item_trend_activity);
    }
}

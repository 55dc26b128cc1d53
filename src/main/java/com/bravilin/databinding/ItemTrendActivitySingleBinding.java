/*
 * Declares the binding for a trend item laid out by R.layout.item_trend_activity_single, holding a
 * Trend and a TrendHandler. It includes no other layout, so the constructor takes no child
 * bindings. The concrete subclass implements both setters. The static methods inflate that layout
 * or bind an existing view of it, and overloads without a component argument pass the default
 * component.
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

public abstract class ItemTrendActivitySingleBinding extends ViewDataBinding {
    @Bindable
    protected Trend mTrend;
    /**
     * Set only through the subclass's setHandler. In the implementation it supplies the item's
     * click and long-click listeners.
     */
    @Bindable
    protected TrendHandler mHandler;

    protected ItemTrendActivitySingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static ItemTrendActivitySingleBinding inflateItemTrendActivitySingle(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflateItemTrendActivitySingle(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemTrendActivitySingleBinding inflateItemTrendActivitySingle(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container.
        return (ItemTrendActivitySingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_activity_single, null, false, component);
    }


    @androidx.annotation.NonNull
    public static ItemTrendActivitySingleBinding inflateItemTrendActivitySingle(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateItemTrendActivitySingle(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemTrendActivitySingleBinding inflateItemTrendActivitySingle(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTrendActivitySingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_activity_single, root, attachToRoot, component);
    }


    public static ItemTrendActivitySingleBinding bindItemTrendActivitySingle(@androidx.annotation.NonNull View view) {
        return bindItemTrendActivitySingle(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemTrendActivitySingleBinding bindItemTrendActivitySingle(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_trend_activity_single and casts the result to
        // this type.
        return (ItemTrendActivitySingleBinding) ViewDataBinding.bind(component, view, R.layout.item_trend_activity_single);
    }
}

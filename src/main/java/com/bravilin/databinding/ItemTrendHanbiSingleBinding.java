/*
 * Declares the binding for layout item_trend_hanbi_single with two bindable variables, a Trend and
 * a TrendHandler, held in protected fields. The setters are abstract and left to a subclass, while
 * the getters only read the fields, so a setter that does not store its value leaves the getter
 * returning the old one. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which give the layout id to the ViewDataBinding helpers
 * and cast what they return to this type.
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

public abstract class ItemTrendHanbiSingleBinding extends ViewDataBinding {
    @Bindable
    protected TrendHandler mTrendHandler;
    @Bindable
    protected Trend mTrend;
    /**
     * No views are exposed as fields, so the constructor only passes on the component, the root
     * and the number of observable slots.
     */
    protected ItemTrendHanbiSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemTrendHanbiSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrendHanbiSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTrendHanbiSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTrendHanbiSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemTrendHanbiSingleBinding>inflateInternal(inflater, R.layout.item_trend_hanbi_single, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTrendHanbiSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return ViewDataBinding.<ItemTrendHanbiSingleBinding>inflateInternal(inflater, R.layout.item_trend_hanbi_single, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemTrendHanbiSingleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemTrendHanbiSingleBinding)bind(bindingComponent, view, R.layout.item_trend_hanbi_single);
    }
    /**
     * getTrendHandler reads only mTrendHandler, so an implementation has to store the value there.
     */
    public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);
    @Nullable
    public TrendHandler getTrendHandler() {
        return mTrendHandler;
    }
    /**
     * getTrend returns only what an implementation stored in mTrend.
     */
    public abstract void setTrend(@Nullable Trend trend);
    @Nullable
    public Trend getTrend() {
        return mTrend;
    }
}

/*
 * Declares the binding for layout item_trend_hanbi with two bindable variables, a Trend and a
 * TrendHandler, kept in protected fields that the getters read. The setters are abstract; the
 * concrete binding in this document stores the value, sets its dirty bit and requests a rebind.
 * The short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * ones, which give the layout id to ViewDataBinding and cast the result.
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

public abstract class ItemTrendHanbiBinding extends ViewDataBinding {
    @Bindable
    protected TrendHandler mTrendHandler;
    @Bindable
    protected Trend mTrend;
    /**
     * No views are exposed as fields, so the constructor only passes on the component, the root
     * and the slot count.
     */
    protected ItemTrendHanbiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemTrendHanbiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrendHanbiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTrendHanbiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTrendHanbiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemTrendHanbiBinding>inflateInternal(inflater, R.layout.item_trend_hanbi, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTrendHanbiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTrendHanbiBinding>inflateInternal(inflater, R.layout.item_trend_hanbi, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemTrendHanbiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTrendHanbiBinding)bind(bindingComponent, view, R.layout.item_trend_hanbi);
    }
    /**
     * getTrendHandler reads only mTrendHandler, so an implementation has to store the value there
     * for the getter to see it.
     */
    public abstract void setTrendHandler(@Nullable TrendHandler trendHandler);
    @Nullable
    public TrendHandler getTrendHandler() {
        return mTrendHandler;
    }
    /**
     * getTrend likewise returns only what an implementation stored in mTrend.
     */
    public abstract void setTrend(@Nullable Trend trend);
    @Nullable
    public Trend getTrend() {
        return mTrend;
    }
}

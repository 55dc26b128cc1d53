/*
 * An abstract binding for the activity-style trend layout. It holds the bound Trend and
 * TrendHandler together with the included footer binding. It also provides static factories that
 * inflate the layout or attach to an existing view. The subclass supplies the setters, and the
 * getters return the last value stored. The overloads without a component argument use the default
 * component from DataBindingUtil.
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

public abstract class IncludeTrendStyleActivityBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTrendFooterActionV2Binding footerAction;
    @Bindable
    protected TrendHandler mTrendHandler;
    @Bindable
    protected Trend mTrend;

    protected IncludeTrendStyleActivityBinding(Object _bindingComponent, View _root,int _localFieldCount
        , IncludeTrendFooterActionV2Binding footerAction) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerAction = footerAction;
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
    public static IncludeTrendStyleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTrendStyleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeTrendStyleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates include_trend_style_activity and returns its binding; the view
        // is added to root only when attachToRoot is true.
        return ViewDataBinding.<IncludeTrendStyleActivityBinding>inflateInternal(inflater, R.layout.include_trend_style_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static IncludeTrendStyleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<IncludeTrendStyleActivityBinding>inflateInternal(inflater, R.layout.include_trend_style_activity, null, false, bindingComponent);
    }
    public static IncludeTrendStyleActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeTrendStyleActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view having been inflated from include_trend_style_activity.
        return (IncludeTrendStyleActivityBinding)bind(bindingComponent, view, R.layout.include_trend_style_activity);
    }
}

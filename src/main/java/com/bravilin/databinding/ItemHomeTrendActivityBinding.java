/*
 * Base type for an activity trend card. It holds the included user-header layout as a nested
 * binding, plus two bindable variables, the trend and its handler. Values arrive through the
 * abstract setters, which the implementing subclass overrides, and the getters return whatever was
 * last stored. The static inflate and bind factories resolve item_home_trend_activity through the
 * library, and the overloads without a component use DataBindingUtil's default one.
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

/**
 * Binding for item_home_trend_activity: an activity trend card on the home list.
 */
public abstract class ItemHomeTrendActivityBinding extends ViewDataBinding {
    @NonNull
    public final IncludeUserHeaderAttentionBinding userHeaderBinding;

    @Bindable
    protected Trend mtrend;

    @Bindable
    protected TrendHandler mhandler;

    protected ItemHomeTrendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeUserHeaderAttentionBinding userHeaderBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeaderBinding = userHeaderBinding;
    }

    /**
     * Implementations store the value; getTrend reads it back unchanged, and a null trend is
     * allowed.
     */
    public abstract void setTrend(@Nullable Trend trend);

    @Nullable
    public Trend getTrend() {
        return mtrend;
    }

    public abstract void setHandler(@Nullable TrendHandler handler);

    @Nullable
    public TrendHandler getHandler() {
        // Returns the stored handler, or null if setHandler has not been called.
        return mhandler;
    }

    @NonNull
    public static ItemHomeTrendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeTrendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_home_trend_activity and returns the binding that the
        // library maps to that layout id.
        return ViewDataBinding.<ItemHomeTrendActivityBinding>inflateInternal(inflater, R.layout.item_home_trend_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeTrendActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeTrendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the inflated card's root has no parent layout params until it is added to
        // a list.
        return ViewDataBinding.<ItemHomeTrendActivityBinding>inflateInternal(inflater, R.layout.item_home_trend_activity, null, false, component);
    }

    public static ItemHomeTrendActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeTrendActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from item_home_trend_activity, because the
        // library selects the class by layout id.
        return (ItemHomeTrendActivityBinding) bind(component, view, R.layout.item_home_trend_activity);
    }
}

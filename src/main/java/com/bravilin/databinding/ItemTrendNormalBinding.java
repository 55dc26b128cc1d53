/*
 * Declares the typed binding for the item_trend_normal layout. It exposes the included user header
 * binding and holds the trend and handler variables. The inflate factories pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind factories attach to a view that is already
 * inflated. The variants without a component use DataBindingUtil's default component. The setters
 * are abstract and the getters return the stored fields.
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

public abstract class ItemTrendNormalBinding extends ViewDataBinding {
    @NonNull
    public final IncludeUserHeaderBinding userHeader;
    @Bindable
    protected Trend mTrend;
    @Bindable
    protected TrendHandler mHandler;

    /**
     * The header binding arrives already created by the subclass, which maps it from the included
     * layout.
     */
    protected ItemTrendNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IncludeUserHeaderBinding userHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHeader = userHeader;
    }


    /**
     * An implementation stores the trend and schedules a rebind; getTrend returns the last value,
     * possibly null.
     */
    public abstract void setTrend(@Nullable Trend Trend);

    @Nullable
    public Trend getTrend() {
        return mTrend;
    }


    /**
     * The handler receives click callbacks from the row; getHandler returns whatever was last set
     * here.
     */
    public abstract void setHandler(@Nullable TrendHandler handler);

    @Nullable
    public TrendHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemTrendNormalBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Pass the list's parent with attachToRoot false to get the container's layout params without
     * adding the row to it.
     */
    @NonNull
    public static ItemTrendNormalBinding inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendNormalBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTrendNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_normal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTrendNormalBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTrendNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_normal, null, false, component);
    }

    /**
     * For a view already inflated from item_trend_normal; the layout id is passed so the binding
     * class matches the view.
     */
    public static ItemTrendNormalBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendNormalBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemTrendNormalBinding) bind(component, view, R.layout.item_trend_normal);
    }

}

/*
 * Declares the typed binding for the item_trend_normal_single layout. It exposes a ViewStubProxy
 * for the image section and holds the trend and handler variables. The inflate factories pass the
 * layout id to ViewDataBinding.inflateInternal, and the bind factories attach to a view that is
 * already inflated. The variants without a component use DataBindingUtil's default component. The
 * setters are abstract, left to the subclass, and the getters return the stored fields.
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

public abstract class ItemTrendNormalSingleBinding extends ViewDataBinding {
    /**
     * A proxy rather than a view, because the image section exists only after its stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy imageStub;
    @Bindable
    protected Trend mTrend;
    @Bindable
    protected TrendHandler mHandler;

    protected ItemTrendNormalSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy imageStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStub = imageStub;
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
     * The handler receives the long-press callback on the text; getHandler returns the last value
     * set.
     */
    public abstract void setHandler(@Nullable TrendHandler handler);

    @Nullable
    public TrendHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemTrendNormalSingleBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Pass the list's parent with attachToRoot false to get the container's layout params without
     * adding the card to it.
     */
    @NonNull
    public static ItemTrendNormalSingleBinding inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendNormalSingleBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTrendNormalSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_normal_single, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTrendNormalSingleBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTrendNormalSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_normal_single, null, false, component);
    }

    /**
     * For a view already inflated from item_trend_normal_single; the layout id is passed so the
     * binding class matches the view.
     */
    public static ItemTrendNormalSingleBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendNormalSingleBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemTrendNormalSingleBinding) bind(component, view, R.layout.item_trend_normal_single);
    }

}

/*
 * Declares the Banner view and the SZData variable of the item_shanzhai_head_banner layout,
 * together with static factories that inflate that layout or bind an inflated view. Every factory
 * ends in the binding library, which creates the concrete binding for this layout. The deprecated
 * overloads take an explicit binding component, and the others pass the library's default
 * component.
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
import com.bravilin.entries.SZData;
import com.youth.banner.Banner;

/**
 * Binding for item_shanzhai_head_banner: the banner of the shanzhai header.
 */
public abstract class ItemShanzhaiHeadBannerBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the library mapped out of the layout.
     */
    @NonNull
    public final Banner bannerView;

    @Bindable
    protected SZData mData;

    protected ItemShanzhaiHeadBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner bannerView
    ) {
        // _localFieldCount counts the observable fields the binding watches; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }

    public abstract void setData(@Nullable SZData data);

    @Nullable
    public SZData getData() {
        return mData;
    }

    @NonNull
    public static ItemShanzhaiHeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShanzhaiHeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShanzhaiHeadBannerBinding>inflateInternal(inflater, R.layout.item_shanzhai_head_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShanzhaiHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until it is added to
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShanzhaiHeadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShanzhaiHeadBannerBinding>inflateInternal(inflater, R.layout.item_shanzhai_head_banner, null, false, component);
    }

    /**
     * The view must be the root of an item_shanzhai_head_banner layout for the cast in the
     * overload below to hold.
     */
    public static ItemShanzhaiHeadBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShanzhaiHeadBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShanzhaiHeadBannerBinding) bind(component, view, R.layout.item_shanzhai_head_banner);
    }
}

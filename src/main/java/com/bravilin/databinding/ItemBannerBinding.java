/*
 * Declares the binding contract for the banner item layout: two bindable variables, a banner and a
 * click handler, plus static factories that inflate item_banner or bind to a view already inflated
 * from it. The setters are abstract, so a concrete subclass decides how storing a value schedules
 * a rebind, while the getters here just return the stored field. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with the same layout id.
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
import com.bravilin.entries.Banner;
import com.bravilin.handlers.BannerHandler;

public abstract class ItemBannerBinding extends ViewDataBinding {
    @Bindable
    protected Banner banner;

    @Bindable
    protected BannerHandler bannerHandler;

    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can record which variable changed before requesting a rebind; null
     * is accepted.
     */
    public abstract void setBanner(@Nullable Banner banner);

    @Nullable
    public Banner getBanner() {
        return banner;
    }

    public abstract void setBannerHandler(@Nullable BannerHandler bannerHandler);

    @Nullable
    public BannerHandler getBannerHandler() {
        return bannerHandler;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component; the one-argument form passes a null parent and
        // does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, null, false, component);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
    }

    public static ItemBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from item_banner.
        return (ItemBannerBinding) ViewDataBinding.bind(component, view, R.layout.item_banner);
    }
}

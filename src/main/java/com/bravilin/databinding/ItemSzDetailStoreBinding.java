/*
 * Declares the title, content and platform text views and the SzDetailUIData variable of the
 * item_sz_detail_store layout, together with static factories that inflate that layout or bind an
 * inflated view. Every factory ends in the binding library, which creates the concrete binding for
 * this layout. The deprecated overloads take an explicit binding component, and the others pass
 * the library's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.SzDetailUIData;

/**
 * Binding for item_sz_detail_store: the shop of a shanzhai detail.
 */
public abstract class ItemSzDetailStoreBinding extends ViewDataBinding {
    /**
     * The three views are set once by the constructor from the views the library mapped out of the
     * layout.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView platformText;

    @Bindable
    protected SzDetailUIData mDetailData;

    protected ItemSzDetailStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView contentText
        , TextView platformText
    ) {
        // _localFieldCount counts the observable fields the binding watches; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.platformText = platformText;
    }

    /**
     * The implementation stores the value and schedules a rebind. Null is accepted and clears the
     * three texts.
     */
    public abstract void setDetailData(@Nullable SzDetailUIData detailData);

    @Nullable
    public SzDetailUIData getDetailData() {
        return mDetailData;
    }

    @NonNull
    public static ItemSzDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSzDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSzDetailStoreBinding>inflateInternal(inflater, R.layout.item_sz_detail_store, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSzDetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSzDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSzDetailStoreBinding>inflateInternal(inflater, R.layout.item_sz_detail_store, null, false, component);
    }

    /**
     * The view must be the root of an item_sz_detail_store layout for the cast in the overload
     * below to hold.
     */
    public static ItemSzDetailStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSzDetailStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSzDetailStoreBinding) bind(component, view, R.layout.item_sz_detail_store);
    }
}

/*
 * Declares the abstract binding for item_shanzai_hot_talk, holding a CardView, title, content and
 * count TextViews, and the bound SZData in mData, which a subclass sets through setData. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. Each overload without a component fills in DataBindingUtil's default one. The casts
 * assume that layout produces this binding type.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ItemShanzaiHotTalkBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView countView;
    @Bindable
    protected com.bravilin.entries.SZData mData;

    /**
     * The subclass passes the four located views and its count of observable slots.
     */
    protected ItemShanzaiHotTalkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, TextView titleView, TextView contentView, TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.countView = countView;
    }

    /**
     * Implemented by the subclass; getData returns what it last stored in mData.
     */
    public abstract void setData(@Nullable com.bravilin.entries.SZData Data);

    @Nullable
    public com.bravilin.entries.SZData getData() {
        return mData;
    }

    @NonNull
    public static ItemShanzaiHotTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShanzaiHotTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned layout is detached.
        return (ItemShanzaiHotTalkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shanzai_hot_talk, null, false, component);
    }

    @NonNull
    public static ItemShanzaiHotTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShanzaiHotTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the layout is added to root, which must then be non-null.
        return (ItemShanzaiHotTalkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shanzai_hot_talk, root, attachToRoot, component);
    }

    public static ItemShanzaiHotTalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShanzaiHotTalkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from item_shanzai_hot_talk.
        return (ItemShanzaiHotTalkBinding)bind(component, view, R.layout.item_shanzai_hot_talk);
    }
}

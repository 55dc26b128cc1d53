/*
 * Declares the typed access to the hot-spot row layout: a title text and a RecyclerView are
 * exposed as public final fields. There are no bindable variables, so callers fill these views
 * directly. The static inflate and bind methods create a binding for
 * R.layout.item_home_recom_hotspot or attach one to it, and the plain overloads forward
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;

/**
 * Binding for item_home_recom_hotspot: the hot-spot row of the home recommendations.
 */
public abstract class ItemHomeRecomHotspotBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives the two views already cast by the subclass, and passes _localFieldCount on to the
     * base class.
     */
    protected ItemHomeRecomHotspotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemHomeRecomHotspotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and attachToRoot decides whether the row is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeRecomHotspotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding cast to this type.
        return ViewDataBinding.<ItemHomeRecomHotspotBinding>inflateInternal(inflater, R.layout.item_home_recom_hotspot, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeRecomHotspotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeRecomHotspotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters apply.
        return ViewDataBinding.<ItemHomeRecomHotspotBinding>inflateInternal(inflater, R.layout.item_home_recom_hotspot, null, false, component);
    }

    public static ItemHomeRecomHotspotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeRecomHotspotBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result; the view must come from item_home_recom_hotspot.
        return (ItemHomeRecomHotspotBinding) bind(component, view, R.layout.item_home_recom_hotspot);
    }
}

/*
 * Declares the binding type for the item_shanzhai_recyclerview layout: a public RecyclerView
 * handle and a bindable SZData. setData is left to the concrete subclass. The inflate and bind
 * overloads hand the layout's resource id to the data binding framework. Those without a component
 * argument fall back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.entries.SZData;

public abstract class ItemShanzhaiRecyclerviewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SZData mData;

    /**
     * The recyclerView argument is index 1 of the subclass's mapped bindings array.
     */
    protected ItemShanzhaiRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setData(@Nullable SZData data);

    /**
     * Returns the stored SZData itself, or null before setData is called.
     */
    @Nullable
    public SZData getData() {
        return mData;
    }

    @NonNull
    public static ItemShanzhaiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShanzhaiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns the view unattached.
        return (ItemShanzhaiRecyclerviewBinding) inflateInternal(inflater, R.layout.item_shanzhai_recyclerview, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemShanzhaiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShanzhaiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return (ItemShanzhaiRecyclerviewBinding) inflateInternal(inflater, R.layout.item_shanzhai_recyclerview, root, attachToRoot, _bindingComponent);
    }

    public static ItemShanzhaiRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShanzhaiRecyclerviewBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The layout id tells the framework which binding class to build for an already inflated
        // view.
        return (ItemShanzhaiRecyclerviewBinding)bind(_bindingComponent, view, R.layout.item_shanzhai_recyclerview);
    }
}

/*
 * Exposes the item_hot_spot_list layout as typed fields, rootLayout and recyclerView, and holds a
 * CommandHolder as the bindable view model. All the static inflate and bind factories end in
 * ViewDataBinding with R.layout.item_hot_spot_list. Their casts assume that the binding created
 * for that layout extends this class. Subclasses supply setViewModel, and getViewModel only
 * returns the stored field.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.priveno.library.command.CommandHolder;

public abstract class ItemHotSpotListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written only by a subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected CommandHolder mViewModel;

    /**
     * Stores only the view references. _localFieldCount is handed to the base class as the number
     * of observable slots.
     */
    protected ItemHotSpotListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable CommandHolder viewModel);

    @Nullable
    public CommandHolder getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHotSpotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHotSpotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through, so the view is added to root only when
        // attachToRoot is true.
        return (ItemHotSpotListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_spot_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHotSpotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHotSpotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root view.
        return (ItemHotSpotListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_spot_list, null, false, bindingComponent);
    }

    public static ItemHotSpotListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotSpotListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from item_hot_spot_list; another layout would fail the
        // cast.
        return (ItemHotSpotListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_hot_spot_list);
    }
}

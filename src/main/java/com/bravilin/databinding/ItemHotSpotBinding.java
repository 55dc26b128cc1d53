/*
 * Exposes the views of the item_hot_spot layout as typed fields and holds the HotspotPublic item
 * the layout shows. All the static inflate and bind factories end in ViewDataBinding with
 * R.layout.item_hot_spot. Their casts assume that the binding created for that layout id extends
 * this class. Subclasses supply setHotSpot, and getHotSpot only reads back the field that they
 * store into.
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
import com.bravilin.entries.HotspotPublic;

public abstract class ItemHotSpotBinding extends ViewDataBinding {
    @NonNull
    public final CardView bgTag;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected HotspotPublic mHotSpot;

    /**
     * Only the view references are kept here. _localFieldCount tells the base class how many
     * observable slots the subclass will use.
     */
    protected ItemHotSpotBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView bgTag,
            TextView tvCount, TextView tvTag, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTag = bgTag;
        this.tvCount = tvCount;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    public abstract void setHotSpot(@Nullable HotspotPublic hotSpot);

    @Nullable
    public HotspotPublic getHotSpot() {
        return mHotSpot;
    }

    @NonNull
    public static ItemHotSpotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so most callers never pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHotSpotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through unchanged, so a parent can shape the inflated
        // view even when attachToRoot is false and the view is not added.
        return (ItemHotSpotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_spot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHotSpotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHotSpotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (ItemHotSpotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_spot, null, false, bindingComponent);
    }

    public static ItemHotSpotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotSpotBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one. The view must come from
        // item_hot_spot for the cast to hold.
        return (ItemHotSpotBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_hot_spot);
    }
}

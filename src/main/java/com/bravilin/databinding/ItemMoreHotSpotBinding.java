/*
 * Declares the typed binding for the item_more_hot_spot layout, exposing its card, image, count
 * row and four text views as public final fields and holding one bindable HotspotPublic. A
 * subclass constructor passes the views in, and setHotspot is left to that subclass. The static
 * inflate and bind factories lead to inflateInternal or bind with R.layout.item_more_hot_spot, and
 * the shorter overloads fill in the default binding component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.HotspotPublic;

public abstract class ItemMoreHotSpotBinding extends ViewDataBinding {

    /**
     * View references are fixed at construction, so code holding this binding can use them
     * directly without looking them up.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout countLayout;
    @NonNull
    public final TextView describeView;
    @NonNull
    public final TextView clickCountView;
    @NonNull
    public final TextView tagNameView;
    @NonNull
    public final TextView titleView;
    /**
     * Hotspot currently shown by the item; it may be null, and getHotspot returns it as stored.
     */
    @Bindable
    protected HotspotPublic hotspot;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected ItemMoreHotSpotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView imageView, LinearLayout countLayout, TextView describeView
        , TextView clickCountView, TextView tagNameView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.countLayout = countLayout;
        this.describeView = describeView;
        this.clickCountView = clickCountView;
        this.tagNameView = tagNameView;
        this.titleView = titleView;
    }

    public abstract void setHotspot(@Nullable HotspotPublic hotspot);
    @Nullable
    public HotspotPublic getHotspot() {
        return hotspot;
    }

    @NonNull
    public static ItemMoreHotSpotBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoreHotSpotBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMoreHotSpotBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMoreHotSpotBinding)inflateInternal(inflater, R.layout.item_more_hot_spot, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMoreHotSpotBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root is not attached and the caller must add it to a
        // container.
        return (ItemMoreHotSpotBinding)inflateInternal(inflater, R.layout.item_more_hot_spot, null, false, bindingComponent);
    }

    public static ItemMoreHotSpotBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMoreHotSpotBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from item_more_hot_spot, and the cast assumes that
        // layout.
        return (ItemMoreHotSpotBinding)bind(bindingComponent, view, R.layout.item_more_hot_spot);
    }

}

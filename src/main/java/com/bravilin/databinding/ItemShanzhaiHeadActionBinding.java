/*
 * Declares the logo and title views and the SZData variable of the item_shanzhai_head_action
 * layout, together with static factories that inflate that layout or bind an inflated view. Every
 * factory ends in the binding library, which creates the concrete binding for this layout. The
 * deprecated overloads take an explicit binding component, and the others pass the library's
 * default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.SZData;

/**
 * Binding for item_shanzhai_head_action: an action entry of the shanzhai header, its logo and title.
 */
public abstract class ItemShanzhaiHeadActionBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the views the library mapped out of the layout.
     */
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected SZData mData;

    protected ItemShanzhaiHeadActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage
        , TextView titleText
    ) {
        // _localFieldCount is the number of observable fields the binding watches; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    /**
     * The implementation stores the value and schedules a rebind. Null is accepted and clears the
     * bound views.
     */
    public abstract void setData(@Nullable SZData data);

    @Nullable
    public SZData getData() {
        return mData;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view to a parent itself.
     */
    @NonNull
    public static ItemShanzhaiHeadActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShanzhaiHeadActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShanzhaiHeadActionBinding>inflateInternal(inflater, R.layout.item_shanzhai_head_action, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShanzhaiHeadActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until it is added to
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShanzhaiHeadActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShanzhaiHeadActionBinding>inflateInternal(inflater, R.layout.item_shanzhai_head_action, null, false, component);
    }

    /**
     * The view must be the root of an item_shanzhai_head_action layout for the cast in the
     * overload below to hold.
     */
    public static ItemShanzhaiHeadActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShanzhaiHeadActionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShanzhaiHeadActionBinding) bind(component, view, R.layout.item_shanzhai_head_action);
    }
}

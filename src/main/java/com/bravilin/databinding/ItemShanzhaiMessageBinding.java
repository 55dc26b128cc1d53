/*
 * Declares the binding type for the item_shanzhai_message layout, with public handles to an icon,
 * a title text and an unread-count text. It also holds a bindable DiscoverDTO whose setter is left
 * to the concrete subclass. The static inflate and bind overloads route through the framework with
 * that layout's resource id. The variants without a component argument use DataBindingUtil's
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
import com.bravilin.entries.UserCenterLinkData;

public abstract class ItemShanzhaiMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unreadCountText;

    @Bindable
    protected UserCenterLinkData.DiscoverDTO mDiscover;

    /**
     * The ivIcon, tvTitle and tvUnreadCount parameters are stored under the public names iconView,
     * titleText and unreadCountText.
     */
    protected ItemShanzhaiMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView tvTitle, TextView tvUnreadCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = ivIcon;
        this.titleText = tvTitle;
        this.unreadCountText = tvUnreadCount;
    }

    /**
     * getDiscover returns whatever the subclass's setter last stored, or null before any call.
     */
    public abstract void setDiscover(@Nullable UserCenterLinkData.DiscoverDTO discover);

    @Nullable
    public UserCenterLinkData.DiscoverDTO getDiscover() {
        return mDiscover;
    }

    @NonNull
    public static ItemShanzhaiMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShanzhaiMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ItemShanzhaiMessageBinding) inflateInternal(inflater, R.layout.item_shanzhai_message, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemShanzhaiMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShanzhaiMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return (ItemShanzhaiMessageBinding) inflateInternal(inflater, R.layout.item_shanzhai_message, root, attachToRoot, _bindingComponent);
    }

    public static ItemShanzhaiMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShanzhaiMessageBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ItemShanzhaiMessageBinding)bind(_bindingComponent, view, R.layout.item_shanzhai_message);
    }
}

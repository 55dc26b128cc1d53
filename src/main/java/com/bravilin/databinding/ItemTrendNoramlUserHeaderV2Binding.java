/*
 * Declares the typed binding for the item_trend_noraml_user_header_v2 layout. It exposes the
 * action icon, nickname text and avatar image views, and it holds the user and date variables. The
 * inflate factories hand the layout id to ViewDataBinding.inflateInternal, while the bind
 * factories attach to a view that is already inflated. Each factory without a component argument
 * forwards to its counterpart with DataBindingUtil's default component. The setters are abstract,
 * so the concrete subclass decides how a new value schedules a rebind; the getters only return the
 * stored fields.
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
import com.bravilin.entries.User;

import java.util.Date;

public abstract class ItemTrendNoramlUserHeaderV2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final ImageView avatarImage;
    @Bindable
    protected User mUser;
    @Bindable
    protected Date mDate;

    /**
     * The views arrive already resolved from the layout, and _localFieldCount tells the base class
     * how many observable slots to reserve for change listeners.
     */
    protected ItemTrendNoramlUserHeaderV2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView actionIcon
            , TextView nickNameText
            , ImageView avatarImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.nickNameText = nickNameText;
        this.avatarImage = avatarImage;
    }


    /**
     * An implementation stores the user here and arranges a rebind; getUser then returns that last
     * value, which may be null.
     */
    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }


    public abstract void setDate(@Nullable Date date);

    @Nullable
    public Date getDate() {
        return mDate;
    }

    /**
     * Inflates without a parent, so the root view is neither attached nor given layout params from
     * a container.
     */
    @NonNull
    public static ItemTrendNoramlUserHeaderV2Binding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Pass the list's parent here with attachToRoot false so the row gets layout params from the
     * container without being added to it.
     */
    @NonNull
    public static ItemTrendNoramlUserHeaderV2Binding inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendNoramlUserHeaderV2Binding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTrendNoramlUserHeaderV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_noraml_user_header_v2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTrendNoramlUserHeaderV2Binding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTrendNoramlUserHeaderV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_noraml_user_header_v2, null, false, component);
    }

    /**
     * For a view already inflated from this same layout; the layout id is passed along so the
     * binding class matches the view.
     */
    public static ItemTrendNoramlUserHeaderV2Binding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemTrendNoramlUserHeaderV2Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemTrendNoramlUserHeaderV2Binding)bind(component, view, R.layout.item_trend_noraml_user_header_v2);
    }

}

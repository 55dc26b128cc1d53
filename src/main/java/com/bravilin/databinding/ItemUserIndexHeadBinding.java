/*
 * Declares the base binding for the head layout. It holds the typed view fields and the bindable
 * trend and handler, and leaves both setters to a concrete subclass. Static inflate and bind
 * factories are tied to the item_user_index_head resource. The overloads without a component pass
 * DataBindingUtil's default component to the explicit-component versions, which call
 * ViewDataBinding directly.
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
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemUserIndexHeadBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the subclass's slot array; unlike the other three views, it
     * is located by its id.
     */
    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView stickyBadge;

    @NonNull
    public final View stickyDivider;

    /**
     * Protected so that the concrete setTrend can store the value; getTrend reads it back.
     */
    @Bindable
    protected Trend mTrend;



    @Bindable
    protected TrendHandler mHandler;

    protected ItemUserIndexHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionImage, TextView timeText, TextView stickyBadge, View stickyDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.timeText = timeText;
        this.stickyBadge = stickyBadge;
        this.stickyDivider = stickyDivider;
    }

    public abstract void setTrend(@Nullable Trend Trend);
    @Nullable
    public Trend getTrend() {
        return mTrend;
    }



    public abstract void setHandler(@Nullable TrendHandler Handler);
    @Nullable
    public TrendHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemUserIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding that ViewDataBinding creates for this layout resource to the base
        // type.
        return (ItemUserIndexHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_index_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserIndexHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent container and does not attach the result.
        return (ItemUserIndexHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_index_head, null, false, bindingComponent);
    }
    public static ItemUserIndexHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserIndexHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (ItemUserIndexHeadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_user_index_head);
    }
}

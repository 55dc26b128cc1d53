/*
 * Declares the binding for a layout whose only bound view is a RecyclerView, exposed as a public
 * final field. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads give layout
 * item_trend_follow_huiba to the ViewDataBinding helpers and cast the result to this type.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ItemTrendFollowHuibaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * _localFieldCount is the number of observable slots the subclass reserves, and recyclerView
     * is the view already found in the inflated layout.
     */
    protected ItemTrendFollowHuibaBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ItemTrendFollowHuibaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrendFollowHuibaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemTrendFollowHuibaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTrendFollowHuibaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTrendFollowHuibaBinding>inflateInternal(inflater, R.layout.item_trend_follow_huiba, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTrendFollowHuibaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTrendFollowHuibaBinding>inflateInternal(inflater, R.layout.item_trend_follow_huiba, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemTrendFollowHuibaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTrendFollowHuibaBinding)bind(bindingComponent, view, R.layout.item_trend_follow_huiba);
    }
}

/*
 * Declares the base binding for the topic item layout. It holds the included head binding and the
 * bindable trend, handler and position, whose setters are supplied by a concrete subclass. Static
 * inflate and bind factories are tied to the item_user_index_topic resource. The overloads without
 * a component use DataBindingUtil's default component and delegate to the versions that take one
 * explicitly.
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

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;

public abstract class ItemUserIndexTopicBinding extends ViewDataBinding {

    /**
     * The included head binding. The subclass passes it in from its slot array, and it is never
     * reassigned.
     */
    @NonNull
    public final com.bravilin.databinding.ItemUserIndexHeadBinding headBinding;



    @Bindable
    protected Trend mTrend;



    @Bindable
    protected TrendHandler mHandler;



    /**
     * A primitive int, so getPosition returns 0 until a subclass stores a value.
     */
    @Bindable
    protected int mPosition;

    protected ItemUserIndexTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bravilin.databinding.ItemUserIndexHeadBinding headBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headBinding = headBinding;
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



    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemUserIndexTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserIndexTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding created for this layout resource to the base type; with attachToRoot
        // true, the inflated view is added to root.
        return (ItemUserIndexTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_index_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserIndexTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserIndexTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent container and does not attach the result.
        return (ItemUserIndexTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_index_topic, null, false, bindingComponent);
    }
    public static ItemUserIndexTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserIndexTopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an existing view of this layout instead of inflating a new one.
        return (ItemUserIndexTopicBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_user_index_topic);
    }
}

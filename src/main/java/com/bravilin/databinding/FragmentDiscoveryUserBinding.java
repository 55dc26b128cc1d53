/*
 * Declares the binding for the fragment_discovery_user layout. It exposes the ImageView found
 * there as more, keeps handlers and users lists as bindable properties, and offers factory methods
 * that inflate or bind that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the overload that does the work, and each result is cast
 * to this type. FragmentDiscoveryUserBindingImpl implements the two setters.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

import java.util.List;

public abstract class FragmentDiscoveryUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView more;
    @Bindable
    protected List handlers;
    @Bindable
    protected List users;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass registers.
     * FragmentDiscoveryUserBindingImpl passes 5.
     */
    protected FragmentDiscoveryUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView more
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
    }

    @Nullable
    public List getHandlers() {
        return handlers;
    }

    /**
     * Abstract so the implementing binding can set its own dirty bit and request a rebind when the
     * list changes.
     */
    public abstract void setHandlers(@Nullable List handlers);

    @Nullable
    public List getUsers() {
        return users;
    }

    public abstract void setUsers(@Nullable List users);

    @NonNull
    public static FragmentDiscoveryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscoveryUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscoveryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDiscoveryUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discovery_user, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentDiscoveryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated detached.
        return (FragmentDiscoveryUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discovery_user, null, false, bindingComponent);
    }

    public static FragmentDiscoveryUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscoveryUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from fragment_discovery_user instead of inflating a new
        // one.
        return (FragmentDiscoveryUserBinding) bind(bindingComponent, view, R.layout.fragment_discovery_user);
    }

}

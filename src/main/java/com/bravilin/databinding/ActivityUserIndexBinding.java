/*
 * Declares the user home page binding: the app bar, the toolbar and the collapsing toolbar, plus
 * two bindable slots for a User and a UserHandler. Static factories inflate activity_user_index or
 * attach to an existing view, and the default component is used when none is passed. Both slots
 * are read through getters here. Writing them is left to the concrete subclass through the
 * abstract setters, which is where dirty tracking and rebind scheduling belong.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for activity_user_index: a user's home page with its collapsing header.
 */
public abstract class ActivityUserIndexBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Written by the subclass in setUser and null until then.
     */
    @Bindable
    protected User mUser;

    /**
     * Written by the subclass in setHandler and null until then.
     */
    @Bindable
    protected UserHandler mHandler;

    /**
     * Views come in the order app bar, toolbar, collapsing toolbar, and a subclass must pass them
     * in that order.
     */
    protected ActivityUserIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , Toolbar toolbar
        , CollapsingToolbarLayout collapsingToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

    /**
     * An implementation must store into mUser so that getUser reflects the new value.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * An implementation must store into mHandler so that getHandler reflects the new value.
     */
    public abstract void setHandler(@Nullable UserHandler handler);

    @Nullable
    public UserHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityUserIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root. Otherwise root only lends its layout
        // parameters.
        return ViewDataBinding.<ActivityUserIndexBinding>inflateInternal(inflater, R.layout.activity_user_index, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the view detached.
        return ViewDataBinding.<ActivityUserIndexBinding>inflateInternal(inflater, R.layout.activity_user_index, null, false, component);
    }

    public static ActivityUserIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves by layout id. The cast holds only for views inflated from activity_user_index.
        return (ActivityUserIndexBinding) bind(component, view, R.layout.activity_user_index);
    }
}

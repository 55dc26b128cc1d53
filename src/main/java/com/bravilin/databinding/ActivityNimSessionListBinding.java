/*
 * Typed binding for the activity_nim_session_list layout, exposing its RecyclerView and
 * SwipeRefreshLayout as final fields. Each factory funnels into an overload that takes an explicit
 * component, supplying DataBindingUtil's default when the caller gives none, then casts the
 * ViewDataBinding helper's result to this type.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravilin.R;

public abstract class ActivityNimSessionListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The int goes unchanged to ViewDataBinding as the count of locally observed fields; this
     * layout's implementation passes 0.
     */
    protected ActivityNimSessionListBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static ActivityNimSessionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNimSessionListBinding bind(@NonNull View view, @Nullable Object obj) {
        // Uses the fixed layout id, so the view must be the root of activity_nim_session_list.
        return (ActivityNimSessionListBinding) bind(obj, view, R.layout.activity_nim_session_list);
    }

    @NonNull
    public static ActivityNimSessionListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNimSessionListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is LayoutInflater's attach-to-parent flag; with a null viewGroup there is nothing to
        // attach to.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNimSessionListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityNimSessionListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_nim_session_list, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityNimSessionListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so the root view is not attached and gets no layout params from a
        // container.
        return (ActivityNimSessionListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_nim_session_list, (ViewGroup) null, false, obj);
    }
}

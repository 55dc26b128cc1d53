/*
 * Declares the binding for the fragment_follow_top layout. It exposes the SmartRefreshLayout and
 * RecyclerView found there, keeps a FollowOrViewModel, a CommandHolder and a BaseQuickAdapter as
 * bindable properties, and offers factory methods that inflate or bind that layout. The overloads
 * without a component argument fall through to ones that pass DataBindingUtil's default component,
 * and each result is cast to this type. The getters return the stored values, while storing them
 * is left to a subclass through the abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.module.user.follow.FollowOrViewModel;
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowTopBinding extends ViewDataBinding {
    @Bindable
    protected FollowOrViewModel mViewModel;
    @Bindable
    protected CommandHolder mHandler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected BaseQuickAdapter mAdapter;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The two views arrive already located, so a subclass must pass them in this order: refresh
     * layout, then recycler view.
     */
    protected FragmentFollowTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public FollowOrViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so the implementing binding can store the value and schedule its own update.
     */
    public abstract void setViewModel(@Nullable FollowOrViewModel viewModel);

    @Nullable
    public CommandHolder getHandler() {
        return mHandler;
    }

    /**
     * Same contract as setViewModel, applied to the handler.
     */
    public abstract void setHandler(@Nullable CommandHolder handler);

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Same contract as setViewModel, applied to the adapter.
     */
    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

    @NonNull
    public static FragmentFollowTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFollowTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFollowTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFollowTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_top, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentFollowTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the view is returned detached.
        return (FragmentFollowTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_top, null, false, bindingComponent);
    }

    public static FragmentFollowTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFollowTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from fragment_follow_top instead of inflating a new one.
        return (FragmentFollowTopBinding) bind(bindingComponent, view, R.layout.fragment_follow_top);
    }

}

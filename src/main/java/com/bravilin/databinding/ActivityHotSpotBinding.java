/*
 * Abstract binding type for the activity_hot_spot layout. It exposes a frame container, a
 * SmartRefreshLayout and a RecyclerView, and holds five bindable variables: a view-state command,
 * a refreshing flag, an adapter, a view model and a layout manager. The subclass implements the
 * five setters and decides which of them schedule a rebind; the getters return whatever those
 * setters last stored, or null before that. The static inflate and bindView methods create
 * instances from R.layout.activity_hot_spot, and the overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.module.trend.hotspot.HotSpotViewModel;
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHotSpotBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected CommandHolder viewState;
    @Bindable
    protected ObservableBoolean refreshing;
    @Bindable
    protected BaseQuickAdapter adapter;
    @Bindable
    protected HotSpotViewModel viewModel;
    @Bindable
    protected RecyclerView.LayoutManager layoutManager;

    /**
     * The three views are passed in already located in the inflated layout; the subclass keeps the
     * remaining ones.
     */
    protected ActivityHotSpotBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameContainer, SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Each setter is implemented by the subclass, which decides whether the call marks the binding
     * dirty.
     */
    public abstract void setViewState(@Nullable CommandHolder viewState);
    public abstract void setRefreshing(@Nullable ObservableBoolean refreshing);
    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);
    public abstract void setViewModel(@Nullable HotSpotViewModel viewModel);
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public CommandHolder getViewState() {
        return viewState;
    }
    @Nullable
    public ObservableBoolean getRefreshing() {
        return refreshing;
    }
    @Nullable
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }
    @Nullable
    public HotSpotViewModel getViewModel() {
        return viewModel;
    }
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @NonNull
    public static ActivityHotSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload below, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHotSpotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHotSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must place the root view.
        return ViewDataBinding.<ActivityHotSpotBinding>inflateInternal(inflater, R.layout.activity_hot_spot, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityHotSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHotSpotBinding>inflateInternal(inflater, R.layout.activity_hot_spot, root, attachToRoot, component);
    }
    public static ActivityHotSpotBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHotSpotBinding bindView(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityHotSpotBinding)bind(component, view, R.layout.activity_hot_spot);
    }
}

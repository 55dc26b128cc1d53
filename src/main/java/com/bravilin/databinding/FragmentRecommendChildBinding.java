/*
 * Base binding for the fragment_recommend_child layout. It holds the SmartRefreshLayout and
 * RecyclerView found when the layout is inflated, plus three bindable variables: a
 * RecommendViewModel, a CommandHolder and a BaseQuickAdapter. The setters are abstract, so a
 * subclass decides how each value is stored and when a rebind is scheduled; the getters only read
 * back the fields. Callers get an instance through inflate or bind, which pass the layout id to
 * ViewDataBinding and cast the result to this type.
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

import com.bravilin.R;
import com.bravilin.module.trend.square.recommend.RecommendViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_recommend_child: a refreshable list of recommended trends.
 */
public abstract class FragmentRecommendChildBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Starts null; getViewModel returns whatever the field holds, including null.
     */
    @Bindable
    protected RecommendViewModel viewModel;

    @Bindable
    protected CommandHolder presenter;

    @Bindable
    protected BaseQuickAdapter adapter;

    /**
     * The views come already looked up by the subclass and are kept final, so they stay fixed for
     * the binding's life. _localFieldCount tells ViewDataBinding how many observable fields it
     * must track.
     */
    protected FragmentRecommendChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

    @Nullable
    public RecommendViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(@Nullable CommandHolder presenter);

    @Nullable
    public CommandHolder getPresenter() {
        return presenter;
    }

    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * Passes the default binding component. root supplies layout parameters and, when attachToRoot
     * is true, also becomes the parent of the inflated view.
     */
    @NonNull
    public static FragmentRecommendChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecommendChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecommendChildBinding>inflateInternal(inflater, R.layout.fragment_recommend_child, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static FragmentRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecommendChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecommendChildBinding>inflateInternal(inflater, R.layout.fragment_recommend_child, null, false, component);
    }

    public static FragmentRecommendChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRecommendChildBinding) bind(component, view, R.layout.fragment_recommend_child);
    }
}

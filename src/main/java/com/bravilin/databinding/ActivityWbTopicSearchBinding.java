/*
 * Declares the views and bindable variables of the topic search layout, plus the ways to obtain a
 * binding for it. A binding can come from inflating the layout or from binding an existing view,
 * and each route delegates to the data binding library with the default component unless one is
 * passed. The concrete subclass implements the two setters and decides how the search field, topic
 * list and cancel text are updated.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.send.wbtopic.WbSearchAdapter;
import com.bravilin.module.send.wbtopic.WbTopicSearchViewModel;

public abstract class ActivityWbTopicSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView rvTopics;
    @NonNull
    public final TextView tvCancel;

    @Bindable
    protected WbSearchAdapter mAdapter;
    @Bindable
    protected WbTopicSearchViewModel mViewModel;

    /**
     * Stores the three views handed over by the subclass, which finds them in the inflated
     * hierarchy. _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ActivityWbTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch, RecyclerView rvTopics, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvTopics = rvTopics;
        this.tvCancel = tvCancel;
    }

    /**
     * The setters are abstract because each must also mark its own dirty bit and request a rebind.
     * The getters only return the last value stored.
     */
    public abstract void setAdapter(@Nullable WbSearchAdapter Adapter);
    @Nullable
    public WbSearchAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable WbTopicSearchViewModel ViewModel);
    @Nullable
    public WbTopicSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWbTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWbTopicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent and attachToRoot false, the layout is inflated as a standalone
        // hierarchy whose root becomes the binding's root.
        return (ActivityWbTopicSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wb_topic_search, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityWbTopicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWbTopicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated hierarchy is added to root.
        return (ActivityWbTopicSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wb_topic_search, root, attachToRoot, _bindingComponent);
    }

    /**
     * Binds a view already inflated from activity_wb_topic_search, using the default component.
     */
    public static ActivityWbTopicSearchBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWbTopicSearchBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityWbTopicSearchBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_wb_topic_search);
    }
}

/*
 * Declares the view handles and view-model slot for the fragment_recommend layout: a
 * SlidingTabLayout above a ViewPager. The static inflate overloads create the tree and binding
 * together. The bind overloads attach a binding to a tree that already exists. The library picks
 * the implementation from the layout id, and the model is stored through the abstract setter.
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
import androidx.viewpager.widget.ViewPager;

import com.bravilin.R;
import com.bravilin.module.trend.square.recommend.RecommendViewModel;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;

/**
 * Binding for fragment_recommend: the recommend tabs over their pages.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
    /**
     * Assigned in the constructor from the bindings array, and non-null and final afterwards.
     */
    @NonNull
    public final SlidingTabLayout slidingTabs;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Null until setViewModel is called on the implementation, which is the only place it is
     * written.
     */
    @Bindable
    protected RecommendViewModel mViewModel;

    /**
     * The implementation supplies already-cast views. _localFieldCount sizes ViewDataBinding's
     * observable slot table.
     */
    protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout slidingTabs
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabs = slidingTabs;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

    @Nullable
    public RecommendViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only shapes the layout parameters, and the caller adds the
     * root view itself.
     */
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit component overloads are deprecated, and the other overloads pass
     * DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no parent layout parameters.
     */
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
    }

    /**
     * Works only on a view inflated from fragment_recommend, since the result is cast to this
     * type.
     */
    public static FragmentRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through ViewDataBinding, which returns a binding already tagged on the view if there is
     * one.
     */
    @Deprecated
    public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRecommendBinding) bind(component, view, R.layout.fragment_recommend);
    }
}

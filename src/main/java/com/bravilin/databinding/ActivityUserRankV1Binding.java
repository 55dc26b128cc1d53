/*
 * Declares the view handles and the view-model slot for the activity_user_rank_v1 layout, along
 * with the static factories that produce a concrete binding for it. inflate builds the view tree
 * and the binding together, while bind wraps a tree that has already been inflated. Both paths go
 * through the data binding library, which picks the implementation class by layout id. Callers
 * then set a view model through the abstract setter.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.R;
import com.bravilin.module.trend.square.rank.UserRankViewModel;
import com.priveno.library.widgets.tablayout.SlidingTabLayout;

/**
 * Binding for activity_user_rank_v1: the user ranking tabs, their pages and the rules link.
 */
public abstract class ActivityUserRankV1Binding extends ViewDataBinding {
    /**
     * Set once in the constructor from the array the implementation resolves from layout tags, and
     * non-null from then on.
     */
    @NonNull
    public final TextView ruleText;

    @NonNull
    public final SlidingTabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Written only by the implementation's setViewModel, and null until that call.
     */
    @Bindable
    protected UserRankViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. It goes straight to
     * ViewDataBinding, which sizes its listener table from it.
     */
    protected ActivityUserRankV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ruleText
        , SlidingTabLayout tabs
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ruleText = ruleText;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable UserRankViewModel viewModel);

    @Nullable
    public UserRankViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add
     * getRoot() to a parent itself.
     */
    @NonNull
    public static ActivityUserRankV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserRankV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserRankV1Binding>inflateInternal(inflater, R.layout.activity_user_rank_v1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserRankV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with no parent and no attachment, so the root view gets
     * no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityUserRankV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserRankV1Binding>inflateInternal(inflater, R.layout.activity_user_rank_v1, null, false, component);
    }

    /**
     * Meant for a view already inflated from activity_user_rank_v1. The cast succeeds only when
     * the view's binding tag matches that layout.
     */
    public static ActivityUserRankV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserRankV1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserRankV1Binding) bind(component, view, R.layout.activity_user_rank_v1);
    }
}

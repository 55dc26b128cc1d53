/*
 * Declares the view handles and the view-model slot for the activity_user_trend_search_v1 layout:
 * the cancel text, the search EditText and the ViewPager. The static inflate overloads create the
 * view tree and the binding in one step. The bind overloads attach a binding to a tree inflated
 * elsewhere. All of them resolve the concrete implementation through the data binding library
 * using the layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.bravilin.R;
import com.bravilin.module.user.search.UserSearchViewModel;

/**
 * Binding for activity_user_trend_search_v1: the search box, the cancel button and the result pages.
 */
public abstract class ActivityUserTrendSearchV1Binding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, and never reassigned because the field is final.
     */
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Holds the model passed to the implementation's setViewModel, and stays null until that call.
     */
    @Bindable
    protected UserSearchViewModel mViewModel;

    /**
     * The three views arrive already cast by the implementation. _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected ActivityUserTrendSearchV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelText
        , EditText searchInput
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.searchInput = searchInput;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable UserSearchViewModel viewModel);

    @Nullable
    public UserSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's default binding component. With attachToRoot false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static ActivityUserTrendSearchV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing an explicit component is the deprecated path. The non-deprecated overloads supply
     * the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityUserTrendSearchV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserTrendSearchV1Binding>inflateInternal(inflater, R.layout.activity_user_trend_search_v1, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view's layout parameters come only from the layout
     * itself.
     */
    @NonNull
    public static ActivityUserTrendSearchV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserTrendSearchV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserTrendSearchV1Binding>inflateInternal(inflater, R.layout.activity_user_trend_search_v1, null, false, component);
    }

    /**
     * The view must come from activity_user_trend_search_v1, or the cast in the overload below
     * does not hold.
     */
    public static ActivityUserTrendSearchV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding with the layout id, which reuses an existing binding on the
     * view when there is one.
     */
    @Deprecated
    public static ActivityUserTrendSearchV1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserTrendSearchV1Binding) bind(component, view, R.layout.activity_user_trend_search_v1);
    }
}

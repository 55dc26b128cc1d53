/*
 * Binds the follow-list layout, exposing its RecyclerView and a UserFollowViewModel slot. Static
 * factories inflate activity_user_follow or attach to a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). getViewModel reads the slot here,
 * while the concrete subclass owns writing it through setViewModel, where dirty marking and rebind
 * scheduling happen.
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
import com.bravilin.module.user.viewmodel.UserFollowViewModel;

/**
 * Binding for activity_user_follow: the list of users a user follows.
 */
public abstract class ActivityUserFollowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Assigned by the subclass in setViewModel. It stays null until a view model is supplied.
     */
    @Bindable
    protected UserFollowViewModel mViewModel;

    /**
     * The single view is the list. _localFieldCount goes to ViewDataBinding as the number of
     * observable fields it may track.
     */
    protected ActivityUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * An implementation must write mViewModel so that getViewModel returns the new value.
     */
    public abstract void setViewModel(@Nullable UserFollowViewModel viewModel);

    @Nullable
    public UserFollowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root. False uses root only for layout parameters.
        return ViewDataBinding.<ActivityUserFollowBinding>inflateInternal(inflater, R.layout.activity_user_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves the view detached.
        return ViewDataBinding.<ActivityUserFollowBinding>inflateInternal(inflater, R.layout.activity_user_follow, null, false, component);
    }

    public static ActivityUserFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves by layout id. The cast holds only for views inflated from activity_user_follow.
        return (ActivityUserFollowBinding) bind(component, view, R.layout.activity_user_follow);
    }
}

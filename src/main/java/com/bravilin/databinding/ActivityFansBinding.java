/*
 * Abstract binding type for the activity_fans layout. It exposes the recyclerView, toolbar and two
 * text views, and holds a bindable UserFollowViewModel. The static inflate and bindView methods
 * build instances from R.layout.activity_fans, and the overloads without a component use
 * DataBindingUtil's default one. The concrete subclass implements setViewModel, and getViewModel
 * returns the last value that method stored.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.user.viewmodel.UserFollowViewModel;

public abstract class ActivityFansBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView titleText;
    /**
     * Null until setViewModel runs; the subclass reads it while binding.
     */
    @Bindable
    protected UserFollowViewModel viewModel;

    /**
     * Subclasses pass in views already located in the inflated layout. _localFieldCount is how
     * many observable registrations the subclass keeps.
     */
    protected ActivityFansBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, Toolbar toolbar, TextView rightText, TextView titleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.rightText = rightText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable UserFollowViewModel viewModel);

    @Nullable
    public UserFollowViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached (no parent, attachToRoot false), so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, root, attachToRoot, component);
    }
    public static ActivityFansBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFansBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (ActivityFansBinding)bind(component, view, R.layout.activity_fans);
    }
}

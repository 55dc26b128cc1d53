/*
 * Base binding for fragment_user_center_v2. It gives typed access to the app bar, the scanner and
 * settings images and the RecyclerView, plus one bindable UserCenterViewModel. setViewModel is
 * left abstract for the subclass, which records and reports the change; getViewModel reads back
 * the stored value. The inflate and bind factories pass the layout id to ViewDataBinding and cast
 * the result.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.user.center.UserCenterViewModel;

/**
 * Binding for fragment_user_center_v2: the user centre list under a bar with the scanner and
 * settings buttons.
 */
public abstract class FragmentUserCenterV2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout appBar;

    @NonNull
    public final ImageView codeScanner;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView settingButton;

    /**
     * Starts null; getViewModel returns whatever was last stored.
     */
    @Bindable
    protected UserCenterViewModel mViewModel;

    /**
     * The four views are passed in the order appBar, codeScanner, recyclerView, settingButton. The
     * subclass must keep to this order, because the two ImageView parameters would accept each
     * other's view without a type error.
     */
    protected FragmentUserCenterV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout appBar
        , ImageView codeScanner
        , RecyclerView recyclerView
        , ImageView settingButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.codeScanner = codeScanner;
        this.recyclerView = recyclerView;
        this.settingButton = settingButton;
    }

    public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

    @Nullable
    public UserCenterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default component. With attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static FragmentUserCenterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCenterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserCenterV2Binding>inflateInternal(inflater, R.layout.fragment_user_center_v2, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent and no layout parameters from one.
     */
    @NonNull
    public static FragmentUserCenterV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCenterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserCenterV2Binding>inflateInternal(inflater, R.layout.fragment_user_center_v2, null, false, component);
    }

    public static FragmentUserCenterV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of a fragment_user_center_v2 layout.
     */
    @Deprecated
    public static FragmentUserCenterV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserCenterV2Binding) bind(component, view, R.layout.fragment_user_center_v2);
    }
}

/*
 * Base binding for include_user_center_service. It gives typed access to three ConstraintLayout
 * entries and a title TextView and holds one bindable UserCenterData. setData is abstract so the
 * subclass can store the data and schedule a rebind; getData returns the last stored value. The
 * inflate and bind factories load the layout through ViewDataBinding and cast the result.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.UserCenterData;

/**
 * Binding for include_user_center_service: the service, punishment and invitation entries of the
 * user centre.
 */
public abstract class IncludeUserCenterServiceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutInvite;

    @NonNull
    public final ConstraintLayout layoutPunish;

    @NonNull
    public final ConstraintLayout layoutService;

    @NonNull
    public final TextView titleText;

    /**
     * Starts null; getData returns it unchanged.
     */
    @Bindable
    protected UserCenterData mData;

    /**
     * The three layouts share one type, so the subclass must pass them in the order invite,
     * punish, service. Swapping two would still compile and would bind the wrong view.
     */
    protected IncludeUserCenterServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutInvite
        , ConstraintLayout layoutPunish
        , ConstraintLayout layoutService
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInvite = layoutInvite;
        this.layoutPunish = layoutPunish;
        this.layoutService = layoutService;
        this.titleText = titleText;
    }

    public abstract void setData(@Nullable UserCenterData data);

    @Nullable
    public UserCenterData getData() {
        return mData;
    }

    /**
     * Uses the default component. root gives layout parameters and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static IncludeUserCenterServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeUserCenterServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserCenterServiceBinding>inflateInternal(inflater, R.layout.include_user_center_service, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and no attach, so the result is detached.
     */
    @NonNull
    public static IncludeUserCenterServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeUserCenterServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserCenterServiceBinding>inflateInternal(inflater, R.layout.include_user_center_service, null, false, component);
    }

    /**
     * Binds an existing view with the default component.
     */
    public static IncludeUserCenterServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result, assuming the view is the root of include_user_center_service.
     */
    @Deprecated
    public static IncludeUserCenterServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeUserCenterServiceBinding) bind(component, view, R.layout.include_user_center_service);
    }
}

/*
 * Base binding for fragment_user_detail_info, which exposes no views as fields and carries a
 * single bindable User. setUser is abstract so the subclass can store the user and schedule a
 * rebind; getUser returns the stored value. The inflate and bind factories load the layout through
 * ViewDataBinding, with the default component unless one is given.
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

import com.bravilin.R;
import com.bravilin.entries.User;

/**
 * Binding for fragment_user_detail_info: a user's certification, gender, place and description.
 */
public abstract class FragmentUserDetailInfoBinding extends ViewDataBinding {
    /**
     * Starts null; getUser hands back the last value stored.
     */
    @Bindable
    protected User mUser;

    /**
     * No views are kept as fields, so callers reach the layout through the binding's root view.
     */
    protected FragmentUserDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * root supplies layout parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_user_detail_info, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and no attach, so the result is detached.
     */
    @NonNull
    public static FragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_user_detail_info, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_user_detail_info, with the default component.
     */
    public static FragmentUserDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserDetailInfoBinding) bind(component, view, R.layout.fragment_user_detail_info);
    }
}

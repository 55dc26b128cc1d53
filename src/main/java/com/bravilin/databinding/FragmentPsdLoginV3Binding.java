/*
 * Declares the view handles and view-model slot for the fragment_psd_login_v3 layout: the country
 * code, the password input, and the login, forgot and message-login texts. The static factories
 * create the binding by inflating the layout or by wrapping an existing view. The library maps
 * both to the implementation for this layout id. The view model is read through getViewModel and
 * written only through the abstract setter.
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

import com.bravilin.R;
import com.bravilin.module.login.vm.LoginViewModel;

/**
 * Binding for fragment_psd_login_v3: password login with the country code, the input and the
 * links to the other ways of logging in.
 */
public abstract class FragmentPsdLoginV3Binding extends ViewDataBinding {
    /**
     * The password input. The implementation reads it on every text change and writes it when the
     * model's password field changes.
     */
    @NonNull
    public final EditText etInput;

    /**
     * Shows the model's country code with a "+" prefix, filled in by the implementation.
     */
    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvForgot;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvMsgLogin;

    /**
     * The implementation's text-change listener reads this field at call time, so it always writes
     * to the model set most recently.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the implementation watches; that
     * implementation passes 2.
     */
    protected FragmentPsdLoginV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , TextView tvCountryCode
        , TextView tvForgot
        , TextView tvLogin
        , TextView tvMsgLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvCountryCode = tvCountryCode;
        this.tvForgot = tvForgot;
        this.tvLogin = tvLogin;
        this.tvMsgLogin = tvMsgLogin;
    }

    /**
     * Implemented by the concrete class, which also schedules the rebind that copies the model's
     * texts into the views.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The default binding component is used. If attachToRoot is false, the caller attaches
     * getRoot() later.
     */
    @NonNull
    public static FragmentPsdLoginV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPsdLoginV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPsdLoginV3Binding>inflateInternal(inflater, R.layout.fragment_psd_login_v3, root, attachToRoot, component);
    }

    /**
     * With no parent, layout parameters from a future container do not apply at inflation time.
     */
    @NonNull
    public static FragmentPsdLoginV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPsdLoginV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPsdLoginV3Binding>inflateInternal(inflater, R.layout.fragment_psd_login_v3, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_psd_login_v3 for the result cast to hold.
     */
    public static FragmentPsdLoginV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding returns the binding already tagged on the view if one exists, and otherwise
     * builds one.
     */
    @Deprecated
    public static FragmentPsdLoginV3Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPsdLoginV3Binding) bind(component, view, R.layout.fragment_psd_login_v3);
    }
}

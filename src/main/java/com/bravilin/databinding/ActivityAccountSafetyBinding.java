/*
 * Declares the views and the AccountViewModel variable of the account-safety layout, and offers
 * static factories that inflate or bind R.layout.activity_account_safety. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout, using
 * DataBindingUtil's default component when none is given. The concrete subclass that comes back
 * implements setViewModel and does the actual binding.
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

import com.bravilin.R;
import com.bravilin.module.settings.account.AccountViewModel;

public abstract class ActivityAccountSafetyBinding extends ViewDataBinding {

    /**
     * Eleven view references, each set once by the constructor from the subclass's mapped binding
     * array and never reassigned.
     */
    @NonNull
    public final TextView changePasswordText;

    @NonNull
    public final TextView editAccountText;

    @NonNull
    public final TextView accountMergeText;

    @NonNull
    public final TextView logoutText;

    @NonNull
    public final TextView qqText;

    @NonNull
    public final TextView accountBindText;

    @NonNull
    public final TextView wechatText;

    @NonNull
    public final TextView emailBindText;

    @NonNull
    public final TextView weiboText;

    @NonNull
    public final TextView phoneBindText;

    @NonNull
    public final TextView phoneStatusText;

    /**
     * Written only by the subclass's setViewModel and read back through getViewModel; it stays
     * null until a model is set.
     */
    @Bindable
    protected AccountViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views
     * arrive in the same order as the fields above.
     */
    protected ActivityAccountSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView changePasswordText
        , TextView editAccountText
        , TextView accountMergeText
        , TextView logoutText
        , TextView qqText
        , TextView accountBindText
        , TextView wechatText
        , TextView emailBindText
        , TextView weiboText
        , TextView phoneBindText
        , TextView phoneStatusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordText = changePasswordText;
        this.editAccountText = editAccountText;
        this.accountMergeText = accountMergeText;
        this.logoutText = logoutText;
        this.qqText = qqText;
        this.accountBindText = accountBindText;
        this.wechatText = wechatText;
        this.emailBindText = emailBindText;
        this.weiboText = weiboText;
        this.phoneBindText = phoneBindText;
        this.phoneStatusText = phoneStatusText;
    }

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAccountSafetyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safety, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAccountSafetyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safety, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds to a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ActivityAccountSafetyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountSafetyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAccountSafetyBinding)bind(bindingComponent, view, R.layout.activity_account_safety);
    }
}

/*
 * Exposes the account-merge index layout's four included login rows as child bindings, together
 * with a MergeViewModel slot. Static factories inflate activity_account_merge_index or attach to a
 * view that is already inflated. getViewModel reads the slot here. Writing it is left to the
 * concrete subclass through the abstract setViewModel, which is where dirty marking and rebind
 * scheduling belong. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.bravilin.module.user.merge.MergeViewModel;

/**
 * Binding for activity_account_merge_index: the four login items, one per way of signing in to the
 * account that is merged in.
 */
public abstract class ActivityAccountMergeIndexBinding extends ViewDataBinding {
    /**
     * Each login row is a binding of its own, so the views inside a row are reached through that
     * binding rather than through this class.
     */
    @NonNull
    public final ItemMergeAccountLoginBinding firstLoginItem;

    @NonNull
    public final ItemMergeAccountLoginBinding fourthLoginItem;

    @NonNull
    public final ItemMergeAccountLoginBinding thirdLoginItem;

    @NonNull
    public final ItemMergeAccountLoginBinding secondLoginItem;

    @Bindable
    protected MergeViewModel mViewModel;

    /**
     * The row parameters come in the order first, fourth, third, second, not in numeric order. A
     * subclass must pass its views in exactly this order or the fields will point at the wrong
     * rows.
     */
    protected ActivityAccountMergeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemMergeAccountLoginBinding firstLoginItem
        , ItemMergeAccountLoginBinding fourthLoginItem
        , ItemMergeAccountLoginBinding thirdLoginItem
        , ItemMergeAccountLoginBinding secondLoginItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLoginItem = firstLoginItem;
        this.fourthLoginItem = fourthLoginItem;
        this.thirdLoginItem = thirdLoginItem;
        this.secondLoginItem = secondLoginItem;
    }

    /**
     * An implementation must store the value in mViewModel, or getViewModel will keep returning
     * the old one.
     */
    public abstract void setViewModel(@Nullable MergeViewModel viewModel);

    @Nullable
    public MergeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountMergeIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountMergeIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityAccountMergeIndexBinding>inflateInternal(inflater, R.layout.activity_account_merge_index, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountMergeIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountMergeIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the result detached.
        return ViewDataBinding.<ActivityAccountMergeIndexBinding>inflateInternal(inflater, R.layout.activity_account_merge_index, null, false, component);
    }

    public static ActivityAccountMergeIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountMergeIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by this layout id. The cast holds only for views inflated from
        // activity_account_merge_index.
        return (ActivityAccountMergeIndexBinding) bind(component, view, R.layout.activity_account_merge_index);
    }
}

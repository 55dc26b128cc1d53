/*
 * Base binding type for the item_list_divider_10dp layout. It has no bound views or variables, so
 * it consists only of static factories. Every factory goes through ViewDataBinding with this
 * layout id and casts the result. The short overloads fill in DataBindingUtil's default component,
 * and the deprecated ones take the component as an argument.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public abstract class ItemListDivider10dpBinding extends ViewDataBinding {

    protected ItemListDivider10dpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Forwards the local field count. The divider's concrete binding passes 0 because nothing
        // in the layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemListDivider10dpBinding bind(@NonNull View view) {
        // Wraps an existing view tree. The cast on the result assumes the tree was inflated from
        // item_list_divider_10dp.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListDivider10dpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListDivider10dpBinding) ViewDataBinding.bind(component, view, R.layout.item_list_divider_10dp);
    }

    @NonNull
    public static ItemListDivider10dpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The root is created without a parent and is not
        // attached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListDivider10dpBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component. When attachToParent is false, parent only supplies
        // the root's layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDivider10dpBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemListDivider10dpBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_list_divider_10dp, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemListDivider10dpBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the new root detached, and the caller is responsible for
        // adding it to a container.
        return (ItemListDivider10dpBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_list_divider_10dp,
                null, false, component);
    }
}

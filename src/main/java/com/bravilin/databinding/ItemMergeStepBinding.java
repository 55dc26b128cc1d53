/*
 * Declares the typed binding for the item_merge_step layout: it holds one bindable String and
 * offers static factories that inflate that layout or attach to an existing view, casting the
 * result to this type. The inflate and bind methods that take no component pass the default
 * binding component to the variants that take one, and those call the ViewDataBinding helpers with
 * R.layout.item_merge_step. Subclasses supply setData.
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

public abstract class ItemMergeStepBinding extends ViewDataBinding {

    /**
     * Backing value for the bindable data property; subclasses write it in setData, and getData
     * returns it as stored, null included.
     */
    @Bindable
    protected String data;

    protected ItemMergeStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable String data);
    @Nullable
    public String getData() {
        return data;
    }

    @NonNull
    public static ItemMergeStepBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMergeStepBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMergeStepBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMergeStepBinding)inflateInternal(inflater, R.layout.item_merge_step, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMergeStepBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMergeStepBinding)inflateInternal(inflater, R.layout.item_merge_step, null, false, bindingComponent);
    }

    public static ItemMergeStepBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMergeStepBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, and the cast assumes that view came from
        // item_merge_step.
        return (ItemMergeStepBinding)bind(bindingComponent, view, R.layout.item_merge_step);
    }

}

/*
 * Base binding for the fragment_un_check_list layout, which exposes only its RecyclerView and
 * declares no bindable variables. Instances come from the inflate and bind factories. These pass
 * the layout id to ViewDataBinding, using the default binding component unless one is given, and
 * cast the result to this type.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;

/**
 * Binding for fragment_un_check_list: the list of items waiting to be checked.
 */
public abstract class FragmentUnCheckListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is supplied by the subclass from its slot of the mapped views and stays
     * final for the binding's life.
     */
    protected FragmentUnCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentUnCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnCheckListBinding>inflateInternal(inflater, R.layout.fragment_un_check_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent (null root, no attach), so the caller must add the root view to a
     * container.
     */
    @NonNull
    public static FragmentUnCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnCheckListBinding>inflateInternal(inflater, R.layout.fragment_un_check_list, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the cast assumes the view was inflated from
     * fragment_un_check_list.
     */
    public static FragmentUnCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnCheckListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUnCheckListBinding) bind(component, view, R.layout.fragment_un_check_list);
    }
}

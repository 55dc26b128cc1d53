/*
 * Base type for the row that wraps the related users' list. Its only content is the RecyclerView
 * field, which the subclass constructor sets. The class declares no variables, so the caller fills
 * the list through the field directly. The static inflate and bind factories give
 * item_rela_user_parent to the library, and the overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for item_rela_user_parent: the row that holds the related users' list.
 */
public abstract class ItemRelaUserParentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ItemRelaUserParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemRelaUserParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; attachToRoot only matters
        // when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelaUserParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that the library maps to item_rela_user_parent.
        return ViewDataBinding.<ItemRelaUserParentBinding>inflateInternal(inflater, R.layout.item_rela_user_parent, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRelaUserParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelaUserParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no layout params come from a container.
        return ViewDataBinding.<ItemRelaUserParentBinding>inflateInternal(inflater, R.layout.item_rela_user_parent, null, false, component);
    }

    public static ItemRelaUserParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRelaUserParentBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for views inflated from item_rela_user_parent, since the library chooses the
        // class by layout id.
        return (ItemRelaUserParentBinding) bind(component, view, R.layout.item_rela_user_parent);
    }
}

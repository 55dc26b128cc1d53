/*
 * Declares the typed binding for the item_plat_form layout. It exposes the nameView TextView and
 * holds the ShopPlat the layout displays, leaving setShopPlat to a subclass. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_plat_form, and the result is cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.ShopPlat;

public abstract class ItemPlatFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;

    /**
     * Written by the subclass's setShopPlat. getShopPlat returns it as stored, which is null until
     * a value is set.
     */
    @Bindable
    protected ShopPlat mShopPlat;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register;
     * nameView arrives already resolved from the mapped view array.
     */
    protected ItemPlatFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    public abstract void setShopPlat(@Nullable ShopPlat shopPlat);

    @Nullable
    public ShopPlat getShopPlat() {
        return mShopPlat;
    }

    @NonNull
    public static ItemPlatFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlatFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the view detached, so the caller must add
        // getRoot() to a parent itself.
        return (ItemPlatFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plat_form,
                null, false, bindingComponent);
    }

    @NonNull
    public static ItemPlatFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlatFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPlatFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plat_form,
                root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from item_plat_form, passing the default component
     * through.
     */
    public static ItemPlatFormBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlatFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPlatFormBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_plat_form);
    }
}

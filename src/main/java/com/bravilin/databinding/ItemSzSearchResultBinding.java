/*
 * Exposes the shop name, platform and content TextViews of the item_sz_search_result layout and
 * the static ways to inflate or attach it, leaving the binding work to a subclass. Every inflate
 * and bind overload ends in a ViewDataBinding call with R.layout.item_sz_search_result. Callers
 * pass an SzResultData to setResult, and the subclass writes its shop name, platform name and text
 * into these views.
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
import com.bravilin.entries.SzResultData;

/**
 * Binding for item_sz_search_result: a search result, its shop, platform and text.
 */
public abstract class ItemSzSearchResultBinding extends ViewDataBinding {
    /**
     * The subclass constructor fills it from the last slot of the bindings array, although it is
     * the first parameter here.
     */
    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView platformText;

    @NonNull
    public final TextView shopNameText;

    /**
     * Keeps the result last passed to setResult for getResult; the subclass stores it before
     * flagging a rebind.
     */
    @Bindable
    protected SzResultData mResult;

    /**
     * The local field count sets how many observable fields the base class tracks; the subclass
     * passes 0 because it tracks none.
     */
    protected ItemSzSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , TextView platformText
        , TextView shopNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.platformText = platformText;
        this.shopNameText = shopNameText;
    }

    public abstract void setResult(@Nullable SzResultData result);

    @Nullable
    public SzResultData getResult() {
        return mResult;
    }

    @NonNull
    public static ItemSzSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component and defers to the four-argument overload, so both
        // forms give the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSzSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSzSearchResultBinding>inflateInternal(inflater, R.layout.item_sz_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSzSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container; the
        // caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSzSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSzSearchResultBinding>inflateInternal(inflater, R.layout.item_sz_search_result, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_sz_search_result; the cast in the two-argument form
     * assumes that layout.
     */
    public static ItemSzSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSzSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSzSearchResultBinding) bind(component, view, R.layout.item_sz_search_result);
    }
}

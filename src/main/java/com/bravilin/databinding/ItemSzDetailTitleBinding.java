/*
 * Exposes the two TextViews of the item_sz_detail_title layout and the static ways to inflate or
 * attach it, leaving the binding work to a subclass. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.item_sz_detail_title. The caller then hands an SzDetailUIData
 * to setDetailData, and its title and text reach titleText and contentText.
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
import com.bravilin.entries.SzDetailUIData;

/**
 * Binding for item_sz_detail_title: the title of a shanzhai detail.
 */
public abstract class ItemSzDetailTitleBinding extends ViewDataBinding {
    /**
     * Assigned once by the subclass constructor from the views found in the layout; final, so
     * callers can hold them as long as the binding lives.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    /**
     * Keeps the last value passed to setDetailData for getDetailData; the subclass setter stores
     * it before it flags a rebind.
     */
    @Bindable
    protected SzDetailUIData mDetailData;

    /**
     * The local field count sets how many observable fields the base class tracks; the subclass
     * passes 0.
     */
    protected ItemSzDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public abstract void setDetailData(@Nullable SzDetailUIData detailData);

    @Nullable
    public SzDetailUIData getDetailData() {
        return mDetailData;
    }

    @NonNull
    public static ItemSzDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default binding component and defers to the four-argument overload, so both
        // forms produce the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSzDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSzDetailTitleBinding>inflateInternal(inflater, R.layout.item_sz_detail_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSzDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container; the
        // caller must place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSzDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSzDetailTitleBinding>inflateInternal(inflater, R.layout.item_sz_detail_title, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_sz_detail_title; the cast in the two-argument form
     * depends on that layout.
     */
    public static ItemSzDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSzDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSzDetailTitleBinding) bind(component, view, R.layout.item_sz_detail_title);
    }
}

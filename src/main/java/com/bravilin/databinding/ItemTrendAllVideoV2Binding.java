/*
 * Declares the views and the observable Trend variable for the all-video trend item layout,
 * keeping setTrend abstract for a subclass to implement. The static inflate and bind helpers
 * resolve to the item_trend_all_video_v2 layout through ViewDataBinding. They fall back to the
 * default binding component when none is supplied.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.widgets.VideoCoverImageView;

public abstract class ItemTrendAllVideoV2Binding extends ViewDataBinding {
    @NonNull
    public final VideoCoverImageView ivCover;
    @NonNull
    public final ImageView ivVideoIcon;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView ivPlaceholder;
    @Bindable
    protected Trend mTrend;
    /**
     * Stores the views already resolved from the layout. No Trend is set until setTrend is called.
     */
    protected ItemTrendAllVideoV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , VideoCoverImageView ivCover, ImageView ivVideoIcon, ImageView ivMute, ConstraintLayout rootLayout,
         TextView titleView, TextView timeView, TextView countView, ImageView ivPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivVideoIcon = ivVideoIcon;
        this.ivMute = ivMute;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.timeView = timeView;
        this.countView = countView;
        this.ivPlaceholder = ivPlaceholder;
    }
    /**
     * Implemented by a subclass, which is expected to store the value and schedule a rebind.
     */
    public abstract void setTrend(@Nullable Trend trend);

    /**
     * Returns whatever setTrend last stored, which is null before the first call.
     */
    @Nullable
    public Trend getTrend() {
        return mTrend;
    }

    /**
     * The view attaches to the root only when attachToRoot is true; otherwise the root only
     * supplies layout params.
     */
    @NonNull
    public static ItemTrendAllVideoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrendAllVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTrendAllVideoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTrendAllVideoV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_all_video_v2, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTrendAllVideoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTrendAllVideoV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_all_video_v2, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemTrendAllVideoV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTrendAllVideoV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTrendAllVideoV2Binding)bind(bindingComponent, view, R.layout.item_trend_all_video_v2);
    }
}

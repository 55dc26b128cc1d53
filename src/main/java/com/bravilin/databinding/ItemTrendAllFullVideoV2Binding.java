/*
 * Declares the view fields and the observable VideoEmpty variable of the full-video trend item
 * layout. setVideoEmpty is left to ItemTrendAllFullVideoV2BindingImpl. The static inflate and bind
 * helpers all go through ViewDataBinding with the item_trend_all_full_video_v2 layout id, using
 * the default binding component when none is given.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.widgets.TagListView;
import com.bravilin.widgets.VideoFrameLayout;
import com.bravilin.widgets.video.RoundVideoView;

public abstract class ItemTrendAllFullVideoV2Binding extends ViewDataBinding {
    @Bindable
    protected VideoEmpty mVideoEmpty;
    @NonNull
    public final ImageView ivAlbum;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RoundVideoView ivVideo;
    @NonNull
    public final ItemTrendActionFooterBinding actionFooter;
    @NonNull
    public final VideoFrameLayout layoutContainer;
    @NonNull
    public final TagListView tagListView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ItemTrendNoramlUserHeaderV2Binding userHeader;
    /**
     * Receives views already resolved from the layout. _localFieldCount sizes the table of
     * observable fields that the subclass registers.
     */
    protected ItemTrendAllFullVideoV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAlbum, ImageView ivPlay, RoundVideoView ivVideo, ItemTrendActionFooterBinding actionFooter,
         VideoFrameLayout layoutContainer, TagListView tagListView, TextView timeView, TextView titleView,
         ItemTrendNoramlUserHeaderV2Binding userHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbum = ivAlbum;
        this.ivPlay = ivPlay;
        this.ivVideo = ivVideo;
        this.actionFooter = actionFooter;
        this.layoutContainer = layoutContainer;
        this.tagListView = tagListView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.userHeader = userHeader;
    }
    /**
     * Implemented by the generated subclass, which also starts observing the new object.
     */
    public abstract void setVideoEmpty(@Nullable VideoEmpty videoEmpty);

    @Nullable
    public VideoEmpty getVideoEmpty() {
        return mVideoEmpty;
    }

    /**
     * With a root, the view attaches only when attachToRoot is true; otherwise the root only
     * supplies layout params.
     */
    @NonNull
    public static ItemTrendAllFullVideoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static ItemTrendAllFullVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTrendAllFullVideoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTrendAllFullVideoV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_all_full_video_v2, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemTrendAllFullVideoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTrendAllFullVideoV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trend_all_full_video_v2, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemTrendAllFullVideoV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTrendAllFullVideoV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTrendAllFullVideoV2Binding)bind(bindingComponent, view, R.layout.item_trend_all_full_video_v2);
    }
}

/*
 * Declares the typed binding for the item_album_rank_head_v2 layout. It exposes two image views
 * with their two containers and holds a Rank variable whose setter is left to a subclass. Factory
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_album_rank_head_v2 and cast the result to this type.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Rank;

public abstract class ItemAlbumRankHeadV2Binding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    // variables
    @Bindable
    protected Rank mRank;

    /**
     * The four views come from the subclass's binding array. _localFieldCount sets how many
     * observable objects the base class tracks.
     */
    protected ItemAlbumRankHeadV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImageView, ImageView secondImageView, LinearLayout firstContainer, LinearLayout secondContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }
    /**
     * Abstract here; the concrete binding decides how a new Rank is marked and applied to the
     * views.
     */
    public abstract void setRank(@Nullable Rank Rank);

    /**
     * Returns the stored field as last set, which may be null.
     */
    @Nullable
    public Rank getRank() {
        return mRank;
    }

    @NonNull
    public static ItemAlbumRankHeadV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. A null root means no parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAlbumRankHeadV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if item_album_rank_head_v2 maps to this binding type.
        return (ItemAlbumRankHeadV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_album_rank_head_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAlbumRankHeadV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAlbumRankHeadV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the view.
        return (ItemAlbumRankHeadV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_album_rank_head_v2, null, false, bindingComponent);
    }
    public static ItemAlbumRankHeadV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAlbumRankHeadV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from item_album_rank_head_v2 instead of inflating
        // a new one.
        return (ItemAlbumRankHeadV2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_album_rank_head_v2);
    }
}

/*
 * Declares the typed binding for the item_punish layout, which shows one punishment record in a
 * NineGridView, an avatar ImageView and TextViews for nickname, reason and time. It holds three
 * bindable values: a UserClick, a ViewModel from the settings punish module and a PunishData.
 * Setters are left to subclasses, and the getters only return the stored fields. The static
 * inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_punish, substituting DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.PunishData;
import com.bravilin.handlers.operations.UserClick;
import com.bravilin.module.settings.punish.ViewModel;
import com.bravilin.widgets.grid.NineGridView;

public abstract class ItemPunishBinding extends ViewDataBinding {
    @NonNull
    public final NineGridView gridView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nickNameView;
    @NonNull
    public final TextView reasonView;
    @NonNull
    public final TextView timeView;

    /**
     * Null until a subclass setter runs; getClick returns it unchanged.
     */
    @Bindable
    protected UserClick mClick;
    /**
     * The subclass reads this at click time to open a profile, so an avatar click does nothing
     * while it is null.
     */
    @Bindable
    protected ViewModel mViewModel;
    /**
     * The record the row displays; the subclass observes it for property changes.
     */
    @Bindable
    protected PunishData mPunishData;

    /**
     * Subclasses must pass the views in this order: grid, avatar, nickname, reason, time.
     */
    protected ItemPunishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                NineGridView gridView, ImageView avatarView, TextView nickNameView,
                                TextView reasonView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.avatarView = avatarView;
        this.nickNameView = nickNameView;
        this.reasonView = reasonView;
        this.timeView = timeView;
    }

    public abstract void setClick(@Nullable UserClick userClick);

    @Nullable
    public UserClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable ViewModel ViewModel);

    @Nullable
    public ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPunishData(@Nullable PunishData PunishData);

    @Nullable
    public PunishData getPunishData() {
        return mPunishData;
    }

    @NonNull
    public static ItemPunishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPunishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent; the caller attaches getRoot() itself.
        return (ItemPunishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_punish,
                null, false, bindingComponent);
    }

    @NonNull
    public static ItemPunishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the view is added to root only if attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPunishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPunishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_punish,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_punish, using the default component.
     */
    public static ItemPunishBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPunishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPunishBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_punish);
    }
}

/*
 * Base type for a related-user item. It exposes the avatar, the nickname and the follow label as
 * final view fields that the subclass constructor sets. One bindable user is kept in mUser. It is
 * written by the overridden setUser and read back by getUser. The static factories inflate
 * item_rela_user, or bind an existing view of it, through the library, using DataBindingUtil's
 * default component when the caller passes none.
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
import com.bravilin.entries.User;

/**
 * Binding for item_rela_user: a related user with the follow button.
 */
public abstract class ItemRelaUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView followText;

    @Bindable
    protected User mUser;

    protected ItemRelaUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , TextView nicknameText
        , TextView followText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.followText = followText;
    }

    /**
     * Implementations take a nullable user, and getUser returns exactly what was stored.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static ItemRelaUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelaUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates item_rela_user and returns the binding class it maps to that
        // layout.
        return ViewDataBinding.<ItemRelaUserBinding>inflateInternal(inflater, R.layout.item_rela_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRelaUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelaUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so attaching the root is left to the caller.
        return ViewDataBinding.<ItemRelaUserBinding>inflateInternal(inflater, R.layout.item_rela_user, null, false, component);
    }

    public static ItemRelaUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRelaUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_rela_user; the library chooses the class by layout id, and
        // the cast depends on that.
        return (ItemRelaUserBinding) bind(component, view, R.layout.item_rela_user);
    }
}

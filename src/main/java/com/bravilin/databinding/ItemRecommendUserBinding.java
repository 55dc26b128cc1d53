/*
 * Base type for a recommended-user item. It exposes the avatar, the clickable area, the nickname
 * and the selection mark as final view fields. A single bindable user is stored through the
 * abstract setUser, which the subclass overrides, and getUser returns it. The static inflate and
 * bind factories hand item_recommend_user to the library, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.User;

/**
 * Binding for item_recommend_user: a recommended user with the mark shown when chosen.
 */
public abstract class ItemRecommendUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout clickArea;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final ImageView selectedMark;

    @Bindable
    protected User mUser;

    protected ItemRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , LinearLayout clickArea
        , TextView nicknameText
        , ImageView selectedMark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.clickArea = clickArea;
        this.nicknameText = nicknameText;
        this.selectedMark = selectedMark;
    }

    /**
     * Implementations store the user and refresh the bound views; null is accepted.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument form lets a caller supply its own component; the three-argument form
        // above uses the default component.
        return ViewDataBinding.<ItemRecommendUserBinding>inflateInternal(inflater, R.layout.item_recommend_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params until it is attached, for example
        // by a list adapter.
        return ViewDataBinding.<ItemRecommendUserBinding>inflateInternal(inflater, R.layout.item_recommend_user, null, false, component);
    }

    public static ItemRecommendUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on views of item_recommend_user, because the library picks the concrete class
        // by layout id.
        return (ItemRecommendUserBinding) bind(component, view, R.layout.item_recommend_user);
    }
}

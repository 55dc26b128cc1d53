/*
 * Base binding for fragment_user_center, holding the avatar ImageView, the nickname TextView and
 * one bindable User. setUser is abstract, so the subclass records the change and schedules the
 * rebind that pushes the user into the two views. getUser returns the field as stored. The inflate
 * and bind factories resolve the layout through ViewDataBinding and cast the result to this type.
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
 * Binding for fragment_user_center: the signed-in user's avatar and nickname over the centre's
 * entries.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nicknameText;

    /**
     * Starts null and is read back by getUser.
     */
    @Bindable
    protected User mUser;

    /**
     * Both views come from the subclass's mapped slots and stay final, so code may keep references
     * to them across rebinds.
     */
    protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , TextView nicknameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Uses the default binding component. root gives layout parameters and, with attachToRoot
     * true, also receives the inflated view as a child.
     */
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null root and no attach.
     */
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_user_center, using the default component.
     */
    public static FragmentUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserCenterBinding) bind(component, view, R.layout.fragment_user_center);
    }
}

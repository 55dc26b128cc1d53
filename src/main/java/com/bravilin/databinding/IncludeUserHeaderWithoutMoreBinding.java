/*
 * Declares the typed access to the header layout without the operation button. The avatar image,
 * date text and nickname text are public final fields, and three bindable variables hold the user,
 * the date and the user shower. The generated subclass implements the abstract setters, and the
 * getters return the stored values. The static inflate and bind methods produce a binding for
 * R.layout.include_user_header_without_more, and the plain overloads forward the default binding
 * component.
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
import com.bravilin.handlers.operations.UserShower;

import java.util.Date;

/**
 * Binding for include_user_header_without_more: the avatar, nickname and date line, without the
 * operation button.
 */
public abstract class IncludeUserHeaderWithoutMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nicknameText;

    @Bindable
    protected User mUser;

    @Bindable
    protected Date mDate;

    /**
     * There are only three variables, and no operation shower is bound for this layout.
     */
    @Bindable
    protected UserShower mUserShower;

    /**
     * The parameters come in the order avatar, date, nickname, and the subclass must pass its
     * views in that order, not in their layout index order.
     */
    protected IncludeUserHeaderWithoutMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , TextView dateText
        , TextView nicknameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.nicknameText = nicknameText;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setDate(@Nullable Date date);

    @Nullable
    public Date getDate() {
        return mDate;
    }

    public abstract void setUserShower(@Nullable UserShower userShower);

    @Nullable
    public UserShower getUserShower() {
        return mUserShower;
    }

    @NonNull
    public static IncludeUserHeaderWithoutMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeUserHeaderWithoutMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserHeaderWithoutMoreBinding>inflateInternal(inflater, R.layout.include_user_header_without_more, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeUserHeaderWithoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeUserHeaderWithoutMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and no attaching.
        return ViewDataBinding.<IncludeUserHeaderWithoutMoreBinding>inflateInternal(inflater, R.layout.include_user_header_without_more, null, false, component);
    }

    public static IncludeUserHeaderWithoutMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeUserHeaderWithoutMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists; the cast assumes the view came from
        // include_user_header_without_more.
        return (IncludeUserHeaderWithoutMoreBinding) bind(component, view, R.layout.include_user_header_without_more);
    }
}

/*
 * Declares the typed access to the header layout without an avatar: the nickname text, date text
 * and operation image are public final fields, and four bindable variables are turned into view
 * updates by the generated subclass. The setters are abstract so that the subclass can mark dirty
 * bits and schedule a rebind; the getters just return the stored field. The static inflate and
 * bind methods create a binding for R.layout.include_user_header_without_avatar or attach one to
 * it. The plain overloads pass DataBindingUtil's default component to the deprecated ones.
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
import com.bravilin.handlers.operations.OperationShower;
import com.bravilin.handlers.operations.UserShower;

import java.util.Date;

/**
 * Binding for include_user_header_without_avatar: the nickname and date line of a trend, with
 * the operation button.
 */
public abstract class IncludeUserHeaderWithoutAvatarBinding extends ViewDataBinding {
    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView operationImage;

    @Bindable
    protected User mUser;

    @Bindable
    protected Date mDate;

    @Bindable
    protected UserShower mUserShower;

    @Bindable
    protected OperationShower mOperationShower;

    /**
     * The views arrive already cast by the subclass from its mapped bindings array;
     * _localFieldCount is the number of observable fields the base class will track.
     */
    protected IncludeUserHeaderWithoutAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nicknameText
        , TextView dateText
        , ImageView operationImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameText = nicknameText;
        this.dateText = dateText;
        this.operationImage = operationImage;
    }

    /**
     * The subclass implementation stores the value, marks its dirty bit and requests a rebind, so
     * a view changes only after the next executeBindings.
     */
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

    public abstract void setOperationShower(@Nullable OperationShower operationShower);

    @Nullable
    public OperationShower getOperationShower() {
        return mOperationShower;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static IncludeUserHeaderWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeUserHeaderWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for it, cast to
        // this type.
        return ViewDataBinding.<IncludeUserHeaderWithoutAvatarBinding>inflateInternal(inflater, R.layout.include_user_header_without_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeUserHeaderWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeUserHeaderWithoutAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false inflate the view detached, without any parent layout parameters.
        return ViewDataBinding.<IncludeUserHeaderWithoutAvatarBinding>inflateInternal(inflater, R.layout.include_user_header_without_avatar, null, false, component);
    }

    public static IncludeUserHeaderWithoutAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeUserHeaderWithoutAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result; the view is expected to come from
        // include_user_header_without_avatar.
        return (IncludeUserHeaderWithoutAvatarBinding) bind(component, view, R.layout.include_user_header_without_avatar);
    }
}

/*
 * Declares the binding for the include_user_header_attention layout. It holds the included small
 * album-avatar binding and three bindable values: a User, a Date and a UserShower. A concrete
 * subclass supplies the setters, and the getters return whatever those setters stored. Callers get
 * an instance from inflateView, which inflates the layout, or from bindView, which wraps a view
 * that is already inflated. Each overload that takes no component falls back to DataBindingUtil's
 * default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.User;
import com.bravilin.handlers.operations.UserShower;

import java.util.Date;

public abstract class IncludeUserHeaderAttentionBinding extends ViewDataBinding {
    @NonNull
    public final IncludeUserAlbumAvatarSmallBinding albumAvatarSmall;

    @Bindable
    protected User mUser;
    @Bindable
    protected Date mDate;
    @Bindable
    protected UserShower mUserShower;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks;
     * IncludeUserHeaderAttentionBindingImpl passes 2.
     */
    protected IncludeUserHeaderAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                IncludeUserAlbumAvatarSmallBinding albumAvatarSmall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumAvatarSmall = albumAvatarSmall;
    }

    /**
     * The implementation stores the shower, marks the click listeners dirty and requests a rebind.
     */
    public abstract void setUserShower(@Nullable UserShower showerUser);

    public abstract void setDate(@Nullable Date date);

    public abstract void setUser(@Nullable User user);

    @Nullable
    public UserShower getUserShower() {
        return mUserShower;
    }

    @Nullable
    public Date getDate() {
        return mDate;
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static IncludeUserHeaderAttentionBinding inflateView(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached, because the delegate passes null and
        // false.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeUserHeaderAttentionBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches to parent only when attachToParent is true; with false, parent can still be
        // given without attaching.
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeUserHeaderAttentionBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent, @Nullable Object component) {
        // The three-argument overload delegates here; component may be null and goes to
        // inflateInternal unchanged.
        return (IncludeUserHeaderAttentionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.include_user_header_attention, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static IncludeUserHeaderAttentionBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false.
        return (IncludeUserHeaderAttentionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.include_user_header_attention, null, false, component);
    }


    /**
     * Wraps a view already inflated from include_user_header_attention instead of inflating a new
     * one.
     */
    public static IncludeUserHeaderAttentionBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeUserHeaderAttentionBinding bindView(@NonNull View view, @Nullable Object component) {
        return (IncludeUserHeaderAttentionBinding) ViewDataBinding.bind(component, view, R.layout.include_user_header_attention);
    }
}

/*
 * Declares the binding for the include_user_header layout. It exposes the action image, date,
 * nickname and rank views, the included small avatar binding, and three bindable values: a User, a
 * Date and a TrendHandler. A subclass provides the setters, and the getters return what those
 * setters stored. Instances come from inflateView, which inflates the layout, or from bindView,
 * which wraps an existing view. DataBindingUtil's default component is used when none is given.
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
import com.bravilin.handlers.TrendHandler;

import java.util.Date;

public abstract class IncludeUserHeaderBinding extends ViewDataBinding {
    /**
     * The subclass constructor hands over the four views and the avatar binding from its bindings
     * array, and they are never reassigned.
     */
    @NonNull
    public final ImageView actionView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView rankView;
    @NonNull
    public final IncludeUserAvatarSmallBinding avatarSmall;

    @Bindable
    protected User mUser;
    @Bindable
    protected Date mDate;
    /**
     * The subclass uses this as the nickname's click target and passes it to the avatar binding as
     * its user shower.
     */
    @Bindable
    protected TrendHandler mTrend;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields; the
     * subclass passes 2.
     */
    protected IncludeUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView actionView, TextView dateView, TextView nicknameView, TextView rankView, IncludeUserAvatarSmallBinding avatarSmall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.dateView = dateView;
        this.nicknameView = nicknameView;
        this.rankView = rankView;
        this.avatarSmall = avatarSmall;
    }

    /**
     * The setter name differs from the field it fills, mTrend, and from the getter, getTrend.
     */
    public abstract void setTrendHandler(@Nullable TrendHandler trend);

    public abstract void setDate(@Nullable Date date);

    public abstract void setUser(@Nullable User user);

    @Nullable
    public TrendHandler getTrend() {
        return mTrend;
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
    public static IncludeUserHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeUserHeaderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches only when attachToParent is true; with false, parent can still be given without
        // attaching.
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeUserHeaderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent, @Nullable Object component) {
        // component may be null and goes to inflateInternal unchanged.
        return (IncludeUserHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_header, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static IncludeUserHeaderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false.
        return (IncludeUserHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_user_header, null,
                false, component);
    }


    /**
     * Binds an already inflated include_user_header view instead of inflating one.
     */
    public static IncludeUserHeaderBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeUserHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
        return (IncludeUserHeaderBinding) ViewDataBinding.bind(component, view, R.layout.include_user_header);
    }
}

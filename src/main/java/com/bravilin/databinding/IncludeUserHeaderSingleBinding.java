/*
 * Declares the binding for the include_user_header_single layout. It exposes no view fields and no
 * included bindings. It holds four bindable values: a User, a Date, a UserShower and an
 * OperationShower. The setters are left abstract for a subclass, and the getters return the stored
 * values. Instances come from inflateView or bindView, with DataBindingUtil's default component
 * when none is supplied.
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
import com.bravilin.handlers.operations.OperationShower;
import com.bravilin.handlers.operations.UserShower;

import java.util.Date;

public abstract class IncludeUserHeaderSingleBinding extends ViewDataBinding {

    @Bindable
    protected User mUser;
    @Bindable
    protected Date mDate;
    @Bindable
    protected UserShower mUserShower;
    /**
     * When used as an expression in this class, the name OperationShower refers to this field, not
     * the type, because Java resolves an ambiguous simple name as a variable first.
     */
    @Bindable
    protected OperationShower OperationShower;

    /**
     * No view references are taken, so the constructor only forwards the component, root and
     * observed-field count.
     */
    protected IncludeUserHeaderSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract like the other setters; any notification and rebind scheduling is up to the
     * subclass.
     */
    public abstract void setOperationShower(@Nullable OperationShower operationShower);

    public abstract void setUserShower(@Nullable UserShower showerUser);

    public abstract void setDate(@Nullable Date date);

    public abstract void setUser(@Nullable User user);

    @Nullable
    public OperationShower getOperationShower() {
        // Returns the field, not the type of the same name.
        return OperationShower;
    }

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
    public static IncludeUserHeaderSingleBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with no parent and no attachment.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeUserHeaderSingleBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Attaches only when attachToParent is true.
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeUserHeaderSingleBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent, @Nullable Object component) {
        // component may be null and is passed through unchanged.
        return (IncludeUserHeaderSingleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.include_user_header_single, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static IncludeUserHeaderSingleBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false.
        return (IncludeUserHeaderSingleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.include_user_header_single, null, false, component);
    }


    /**
     * Wraps an already inflated include_user_header_single view instead of inflating one.
     */
    public static IncludeUserHeaderSingleBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeUserHeaderSingleBinding bindView(@NonNull View view, @Nullable Object component) {
        return (IncludeUserHeaderSingleBinding) ViewDataBinding.bind(component, view, R.layout.include_user_header_single);
    }
}

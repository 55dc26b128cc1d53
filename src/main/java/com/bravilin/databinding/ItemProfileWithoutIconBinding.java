/*
 * Declares the typed binding for the item_profile_without_icon layout. It exposes an arrow
 * ImageView, a FrameLayout container and a title TextView, and it holds three bindable values: a
 * CommandHolder info, plus desc and title strings. Subclasses supply the three setters; the
 * getters only return the stored fields, which are null until set. The static inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_profile_without_icon, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.priveno.library.command.CommandHolder;

public abstract class ItemProfileWithoutIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleView;

    /**
     * Holds the command that the subclass binds to the root view; this class only returns it from
     * getInfo.
     */
    @Bindable
    protected CommandHolder mInfo;
    @Bindable
    protected String mDesc;
    @Bindable
    protected String mTitle;

    /**
     * Subclasses must pass the views in this order: arrowView, container, titleView.
     */
    protected ItemProfileWithoutIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView arrowView, FrameLayout container, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setInfo(@Nullable CommandHolder info);

    @Nullable
    public CommandHolder getInfo() {
        return mInfo;
    }

    public abstract void setDesc(@Nullable String desc);

    @Nullable
    public String getDesc() {
        return mDesc;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemProfileWithoutIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileWithoutIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned unattached and the
        // caller adds it to a parent.
        return (ItemProfileWithoutIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_without_icon,
                null, false, bindingComponent);
    }

    @NonNull
    public static ItemProfileWithoutIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileWithoutIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root, but the return value is
        // still the binding, not root.
        return (ItemProfileWithoutIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_without_icon,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that already exists, using the default component.
     */
    public static ItemProfileWithoutIconBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileWithoutIconBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProfileWithoutIconBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_profile_without_icon);
    }
}

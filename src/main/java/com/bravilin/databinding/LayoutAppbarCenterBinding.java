/*
 * Declares the app bar binding's public surface: a toolbar, a title text and an action text, plus
 * three bindable values (a title string, an observable enabled flag and a command holder for the
 * icon) whose setters a subclass implements. The static inflate and bind methods all resolve to
 * layout_appbar_center. Overloads without a component argument pass the default component from
 * DataBindingUtil, and the cast in each assumes that layout yields this type.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.priveno.library.command.CommandHolder;

public abstract class LayoutAppbarCenterBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected ObservableField<Boolean> mEnabled;
    @Bindable
    protected CommandHolder mIconData;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the views located by the subclass; _localFieldCount is the number of observable
     * values that subclass may register.
     */
    protected LayoutAppbarCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar, TextView actionText, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.actionText = actionText;
        this.titleText = titleText;
    }

    @Nullable
    public ObservableField<Boolean> getEnabled() {
        return mEnabled;
    }
    /**
     * getEnabled returns whatever the last call stored in mEnabled, or null before any call.
     */
    public abstract void setEnabled(@Nullable ObservableField<Boolean> enabled);

    @Nullable
    public CommandHolder getIconData() {
        return mIconData;
    }
    public abstract void setIconData(@Nullable CommandHolder iconData);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static LayoutAppbarCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAppbarCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the inflated root is not added to
        // any container.
        return (LayoutAppbarCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_appbar_center, null, false, component);
    }
    @NonNull
    public static LayoutAppbarCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAppbarCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null parent and attachToRoot true, the root is added to that parent during
        // inflation.
        return (LayoutAppbarCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_appbar_center, root, attachToRoot, component);
    }
    public static LayoutAppbarCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAppbarCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if the view came from
        // layout_appbar_center.
        return (LayoutAppbarCenterBinding)bind(component, view, R.layout.layout_appbar_center);
    }
}

/*
 * Typed access to the activity_about layout: it exposes the qqGroup text view and has no
 * variables, and ActivityAboutBindingImpl supplies the view. The static inflate and bind methods
 * pass this layout id to ViewDataBinding. The overloads that are not deprecated pass
 * DataBindingUtil's default component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

/**
 * Binding for activity_about: the about page with the QQ group line.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView qqGroup;

    /**
     * _localFieldCount is passed on unchanged; the subclass passes 0.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView qqGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qqGroup = qqGroup;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout params on the XML root are not applied.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // bind maps an existing view tree for layout activity_about, and the result is cast to
        // this type.
        return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
    }
}

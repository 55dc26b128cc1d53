/*
 * Holds direct references to the six text views of the about layout and provides static factories
 * that either inflate activity_about_v2 or attach to a view that has already been inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_about_v2. Every
 * bind overload ends in ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * resolved views through the protected constructor.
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
 * Binding for activity_about_v2: the about page with its links (help, licence, public
 * account, SDK rules, privacy) and the QQ group line.
 */
public abstract class ActivityAboutV2Binding extends ViewDataBinding {
    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView licenseText;

    @NonNull
    public final TextView publicText;

    @NonNull
    public final TextView qqGroup;

    @NonNull
    public final TextView sdkRulesText;

    @NonNull
    public final TextView secretText;

    /**
     * The views arrive already resolved. _localFieldCount goes to ViewDataBinding and tells it how
     * many observable fields this binding may watch.
     */
    protected ActivityAboutV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView helpText
        , TextView licenseText
        , TextView publicText
        , TextView qqGroup
        , TextView sdkRulesText
        , TextView secretText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpText = helpText;
        this.licenseText = licenseText;
        this.publicText = publicText;
        this.qqGroup = qqGroup;
        this.sdkRulesText = sdkRulesText;
        this.secretText = secretText;
    }

    @NonNull
    public static ActivityAboutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload, filling in the default component so both
        // paths inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself. With true, the inflated view is added to root.
        return ViewDataBinding.<ActivityAboutV2Binding>inflateInternal(inflater, R.layout.activity_about_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout gets no parameters from a container and is left
        // detached.
        return ViewDataBinding.<ActivityAboutV2Binding>inflateInternal(inflater, R.layout.activity_about_v2, null, false, component);
    }

    public static ActivityAboutV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding by this layout id. The cast depends on the view having been inflated
        // from activity_about_v2.
        return (ActivityAboutV2Binding) bind(component, view, R.layout.activity_about_v2);
    }
}

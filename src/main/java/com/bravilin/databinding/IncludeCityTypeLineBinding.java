/*
 * Declares the binding contract for the include_city_type_line layout: two bindable lists,
 * handlers and cities, whose setters a subclass implements, plus static factories that inflate or
 * bind that layout. The factories without a component argument forward to the deprecated overloads
 * using DataBindingUtil's default component. Those overloads pass the layout id to
 * ViewDataBinding, which returns the binding created for it. The getters return the protected
 * fields directly.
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

import java.util.List;

public abstract class IncludeCityTypeLineBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable objects the subclass watches;
     * IncludeCityTypeLineBindingImpl passes 5.
     */
    protected IncludeCityTypeLineBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    /**
     * Abstract so the subclass can store the value, mark its own dirty bit and request a rebind in
     * one call.
     */
    public abstract void setHandlers(@Nullable List handlers);

    @Nullable
    public List getHandlers() {
        return handlers;
    }
    public abstract void setCities(@Nullable List cities);

    @Nullable
    public List getCities() {
        return cities;
    }
    
    @Bindable
    protected List handlers;
    @Bindable
    protected List cities;

    @NonNull
    public static IncludeCityTypeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCityTypeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static IncludeCityTypeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root is used only for layout parameters and the inflated
        // view is not added to it.
        return (IncludeCityTypeLineBinding)ViewDataBinding.<IncludeCityTypeLineBinding>inflateInternal(inflater, R.layout.include_city_type_line, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static IncludeCityTypeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent inflates the layout detached, with no parent layout parameters.
        return (IncludeCityTypeLineBinding)ViewDataBinding.<IncludeCityTypeLineBinding>inflateInternal(inflater, R.layout.include_city_type_line, null, false, component);
    }

    public static IncludeCityTypeLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeCityTypeLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_city_type_line.
        return (IncludeCityTypeLineBinding)bind(component, view, R.layout.include_city_type_line);
    }
}

/*
 * Declares the binding contract for a city item: a bindable CampaignCity and a CityTypeHandler,
 * each with an abstract setter and a getter, plus static factories for the item_city_name_type
 * layout. The subclass implements the setters to record what changed and schedule a rebind. No
 * public view fields are declared, so views are reached only through the root. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with this layout's id.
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
import com.bravilin.entries.CampaignCity;
import com.bravilin.handlers.CityTypeHandler;

public abstract class ItemCityNameTypeBinding extends ViewDataBinding {

    @Bindable
    protected CampaignCity campaignCity;

    @Bindable
    protected CityTypeHandler cityTypeHandler;

    /**
     * The local field count comes from the subclass, which passes 1 so the city can be observed.
     */
    protected ItemCityNameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    /**
     * Null clears the handler, and the subclass then leaves the item without a click listener.
     */
    public abstract void setCityTypeHandler(@Nullable CityTypeHandler cityTypeHandler);

    @Nullable
    public CityTypeHandler getCityTypeHandler() {
        return cityTypeHandler;
    }

    /**
     * The subclass also registers the city for change notifications, so replacing it must go
     * through this setter.
     */
    public abstract void setCampaignCity(@Nullable CampaignCity campaignCity);

    @Nullable
    public CampaignCity getCampaignCity() {
        return campaignCity;
    }

    @NonNull
    public static ItemCityNameTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCityNameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_city_name_type, null, false, component);
    }

    @NonNull
    public static ItemCityNameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCityNameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root view is added to the given parent during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_city_name_type, root, attachToRoot, component);
    }

    public static ItemCityNameTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCityNameTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from item_city_name_type.
        return (ItemCityNameTypeBinding) ViewDataBinding.bind(component, view, R.layout.item_city_name_type);
    }
}

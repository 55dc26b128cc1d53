/*
 * Declares the binding contract for the campaign item layout: four public view references (city,
 * name and date text and an image grid) assigned once by the constructor, one bindable campaign
 * variable with an abstract setter, and static factories for item_campaign. The subclass passes in
 * the views it found in the inflated tree and implements setCampaign so that storing a campaign
 * schedules a rebind. Inflate and bind overloads without a component use the library's default
 * component.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Campaign;
import com.bravilin.widgets.grid.NineGridViewWrapper;

public abstract class ItemCampaignBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final NineGridViewWrapper imageGrid;

    @Bindable
    protected Campaign campaign;

    /**
     * The view arguments must come from the inflated item_campaign tree; this class only stores
     * them and never looks them up itself.
     */
    protected ItemCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityText, TextView nameText, TextView dateText, NineGridViewWrapper imageGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityText = cityText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.imageGrid = imageGrid;
    }

    /**
     * Null is accepted; the subclass decides how a null campaign is shown.
     */
    public abstract void setCampaign(@Nullable Campaign campaign);

    @Nullable
    public Campaign getCampaign() {
        return campaign;
    }

    @NonNull
    public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_campaign, null, false, component);
    }

    @NonNull
    public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_campaign, root, attachToRoot, component);
    }

    public static ItemCampaignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCampaignBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCampaignBinding) ViewDataBinding.bind(component, view, R.layout.item_campaign);
    }
}

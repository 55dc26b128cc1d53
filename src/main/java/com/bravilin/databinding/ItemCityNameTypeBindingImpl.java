/*
 * Binds one TextView, the layout root, to a CampaignCity and a click handler. Besides marking a
 * dirty bit, setCampaignCity registers the city as observed local field 0, so property changes
 * reported by the city arrive through onFieldChange and onChangeCampaignCity, which set dirty bits
 * of their own. executeBindings then uses separate masks: a handler change resets the listener, a
 * replaced city or a change to property 153 refreshes the selected state, and only a replaced city
 * or full rebind refreshes text and visibility.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.CampaignCity;
import com.bravilin.handlers.CityTypeHandler;

public class ItemCityNameTypeBindingImpl extends ItemCityNameTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView0;

    private ItemCityNameTypeBindingImpl.CityTypeClickListener mCityTypeHandlerOnClickAndroidViewViewOnClickListener;

    // bit 0: campaignCity, bit 1: cityTypeHandler, bit 2: property 153 of campaignCity, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public ItemCityNameTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCityNameTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed campaign city.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 3 (0x8) is in all three masks 0xa, 0xd and 0x9, so the first pass sets listener,
        // selection, text and visibility.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CityTypeHandler cityTypeHandler = this.cityTypeHandler;
        CampaignCity campaignCity = this.campaignCity;
        ItemCityNameTypeBindingImpl.CityTypeClickListener cityTypeHandlerOnClickListener = null;
        boolean mboundView0Visibility = false;
        java.lang.String campaignCityCityName = null;
        boolean campaignCityIsSelect = false;

        // 0xa is handler changed or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            if (cityTypeHandler != null) {
                // the listener instance is cached and pointed at the current handler
                if (mCityTypeHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mCityTypeHandlerOnClickAndroidViewViewOnClickListener = new CityTypeClickListener();
                }
                cityTypeHandlerOnClickListener = mCityTypeHandlerOnClickAndroidViewViewOnClickListener.updateHandler(cityTypeHandler);
            }
        }

        // 0xd is city replaced, property 153 changed or full rebind; e.g. flags of 0x4 alone
        // recompute only isSelect and leave name and visibility as they were.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                if (campaignCity != null) {
                    campaignCityCityName = campaignCity.getCityName();
                }


                // A null city makes the view INVISIBLE below, so it keeps its space rather than
                // collapsing.
                boolean mboundView0VisibilityJavaLangObjectNullBooleanTrueBooleanFalse = (campaignCity) != (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(mboundView0VisibilityJavaLangObjectNullBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    mboundView0Visibility = ((mboundView0VisibilityJavaLangObjectNullBooleanTrueBooleanFalse) ? (true) : (false));
            }

            // Read outside the 0x9 branch so a property-153 change alone still picks up the new
            // selection; a null city leaves it false.
            if (campaignCity != null) {
                campaignCityIsSelect = campaignCity.isSelect();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null handler leaves the listener variable null, removing any earlier listener from
            // the view.
            this.mboundView0.setOnClickListener(cityTypeHandlerOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setSelected(campaignCityIsSelect);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, campaignCityCityName);
            this.mboundView0.setVisibility(((mboundView0Visibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the city, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCampaignCity((com.bravilin.entries.CampaignCity) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCityTypeHandler(@Nullable com.bravilin.handlers.CityTypeHandler CityTypeHandler) {
        this.cityTypeHandler = CityTypeHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setCampaignCity(@Nullable com.bravilin.entries.CampaignCity CampaignCity) {
        // Registering before storing stops observing the previous city and starts observing the
        // new one if it is not null; slot 0 matches the case in onFieldChange.
        updateRegistration(0, CampaignCity);
        this.campaignCity = CampaignCity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 193 is the same id setVariable maps to the city.
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setCityTypeHandler((com.bravilin.handlers.CityTypeHandler) variable);
        } else if (193 == variableId) {
            setCampaignCity((com.bravilin.entries.CampaignCity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns true when the change needs a rebind: a whole-object change sets the same bit as
     * setCampaignCity, while property 153 sets bit 2, which only updates selection; other ids are
     * ignored.
     */
    private boolean onChangeCampaignCity(com.bravilin.entries.CampaignCity CampaignCity, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public static class CityTypeClickListener implements View.OnClickListener {
        private CityTypeHandler value;

        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener.
         */
        public ItemCityNameTypeBindingImpl.CityTypeClickListener updateHandler(CityTypeHandler value) {
            this.value = value;
            if (this.value == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        public void onClick(View view) {
            // Relies on updateHandler having received a non-null handler before this listener was
            // attached.
            this.value.onClick(view);
        }
    }
}

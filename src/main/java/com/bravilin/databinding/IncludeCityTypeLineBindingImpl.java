/*
 * Binds a row of up to five city items, each an included item_city_name_type layout, to a list of
 * CampaignCity objects and a parallel list of CityTypeHandler objects. Each city shown is also
 * observed as a local field. A property change on one city therefore reruns only that item's
 * setter rather than the whole row. The size of the cities list sets the visibility of four plain
 * views. Setters and field callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * copies the bits, rereads only the affected entries, re-registers observers, pushes values into
 * the children and flushes each child.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;

import java.util.List;

public class IncludeCityTypeLineBindingImpl extends IncludeCityTypeLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: LinearLayouts at 0 and 1, four plain views at 2 to 5, and five included
        // item bindings at 6 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // All five includes sit inside the view in slot 1 and are listed in the order of slots 6
        // to 10.
        sIncludes.setIncludes(1, 
            new String[] {"item_city_name_type", "item_city_name_type", "item_city_name_type", "item_city_name_type", "item_city_name_type"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.item_city_name_type, R.layout.item_city_name_type, R.layout.item_city_name_type, R.layout.item_city_name_type, R.layout.item_city_name_type});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer0;
    @NonNull
    private final android.widget.LinearLayout mContainer1;
    @Nullable
    private final com.bravilin.databinding.ItemCityNameTypeBinding mItemOne;
    @Nullable
    private final com.bravilin.databinding.ItemCityNameTypeBinding mItemTwo;
    @Nullable
    private final com.bravilin.databinding.ItemCityNameTypeBinding mItemThree;
    @Nullable
    private final com.bravilin.databinding.ItemCityNameTypeBinding mItemFour;
    @Nullable
    private final com.bravilin.databinding.ItemCityNameTypeBinding mItemFive;
    @NonNull
    private final android.view.View mViewOne;
    @NonNull
    private final android.view.View mViewTwo;
    @NonNull
    private final android.view.View mViewThree;
    @NonNull
    private final android.view.View mViewFour;

    public IncludeCityTypeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeCityTypeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observed CampaignCity; ids 0 to 4 are the ones that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 5
            );
        this.mContainer0 = (android.widget.LinearLayout) bindings[0];
        this.mContainer0.setTag(null);
        this.mContainer1 = (android.widget.LinearLayout) bindings[1];
        this.mContainer1.setTag(null);
        this.mItemOne = (com.bravilin.databinding.ItemCityNameTypeBinding) bindings[6];
        // Contained children have their rebinding tied to this parent.
        setContainedBinding(this.mItemOne);
        this.mItemTwo = (com.bravilin.databinding.ItemCityNameTypeBinding) bindings[7];
        setContainedBinding(this.mItemTwo);
        this.mItemThree = (com.bravilin.databinding.ItemCityNameTypeBinding) bindings[8];
        setContainedBinding(this.mItemThree);
        this.mItemFour = (com.bravilin.databinding.ItemCityNameTypeBinding) bindings[9];
        setContainedBinding(this.mItemFour);
        this.mItemFive = (com.bravilin.databinding.ItemCityNameTypeBinding) bindings[10];
        setContainedBinding(this.mItemFive);
        this.mViewOne = (android.view.View) bindings[2];
        this.mViewOne.setTag(null);
        this.mViewTwo = (android.view.View) bindings[3];
        this.mViewTwo.setTag(null);
        this.mViewThree = (android.view.View) bindings[4];
        this.mViewThree.setTag(null);
        this.mViewFour = (android.view.View) bindings[5];
        this.mViewFour.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads both lists, which are still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and is part of every mask that executeBindings
                // tests, so a full pass rereads each city, both lists and the visibility.
                mDirtyFlags = 0x80L;
        }
        mItemOne.invalidateAll();
        mItemTwo.invalidateAll();
        mItemThree.invalidateAll();
        mItemFour.invalidateAll();
        mItemFive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock before any child, and the first child with
            // pending work ends the scan.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mItemOne.hasPendingBindings()) {
            return true;
        }
        if (mItemTwo.hasPendingBindings()) {
            return true;
        }
        if (mItemThree.hasPendingBindings()) {
            return true;
        }
        if (mItemFour.hasPendingBindings()) {
            return true;
        }
        if (mItemFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 194 routes to setCities and id 80 to setHandlers. Other ids change nothing and return
        // false.
        if (194 == variableId) {
            setCities((List) variable);
        }
        else if (80 == variableId) {
            setHandlers((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCities(@Nullable List cities) {
        this.cities = cities;
        synchronized(this) {
            // 0x20 forces every cities[i] to be reread and re-registered and the visibility to be
            // recomputed, since the list itself may differ.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable List handlers) {
        this.handlers = handlers;
        synchronized(this) {
            // 0x40 only rereads the five handlers; it is not part of any city mask.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observation inside the items follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mItemOne.setLifecycleOwner(lifecycleOwner);
        mItemTwo.setLifecycleOwner(lifecycleOwner);
        mItemThree.setLifecycleOwner(lifecycleOwner);
        mItemFour.setLifecycleOwner(lifecycleOwner);
        mItemFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 watches cities[3], 1 cities[0], 2
        // cities[1], 3 cities[4] and 4 cities[2]. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onCity0Changed((com.bravilin.entries.CampaignCity) object, fieldId);
            case 1 :
                return onCity1Changed((com.bravilin.entries.CampaignCity) object, fieldId);
            case 2 :
                return onCity2Changed((com.bravilin.entries.CampaignCity) object, fieldId);
            case 3 :
                return onCity3Changed((com.bravilin.entries.CampaignCity) object, fieldId);
            case 4 :
                return onCity4Changed((com.bravilin.entries.CampaignCity) object, fieldId);
        }
        return false;
    }
    private boolean onCity0Changed(com.bravilin.entries.CampaignCity City0, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the item dirty; any other property id on this city returns
            // false and causes no rebind.
            case 0: {
                synchronized(this) {
                        // 0x1 is read by the 0xa1 mask, which reloads cities[3] for mItemFour.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCity1Changed(com.bravilin.entries.CampaignCity City1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 feeds the 0xa2 mask, which covers cities[0] and mItemOne.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCity2Changed(com.bravilin.entries.CampaignCity City2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 feeds the 0xa4 mask, which covers cities[1] and mItemTwo.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCity3Changed(com.bravilin.entries.CampaignCity City3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x8 feeds the 0xa8 mask, which covers cities[4] and mItemFive.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCity4Changed(com.bravilin.entries.CampaignCity City4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x10 feeds the 0xb0 mask, which covers cities[2] and mItemThree.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both lists are read once into locals, so the whole pass works on the same references.
        List cities = this.cities;
        List handlers = this.handlers;
        com.bravilin.entries.CampaignCity city0 = null;
        boolean sizeTypeListGT3 = false;
        com.bravilin.entries.CampaignCity city2 = null;
        com.bravilin.entries.CampaignCity city4 = null;
        com.bravilin.handlers.CityTypeHandler handlerFour = null;
        int citySize = 0;
        com.bravilin.handlers.CityTypeHandler handlerThree = null;
        com.bravilin.entries.CampaignCity city1 = null;
        int viewOneVISIBLEViewTwoGONEViewThreeGONEViewFourGONE = 0;
        boolean sizeTypeListGT0 = false;
        int viewTwoGONE = 0;
        boolean sizeTypeListGT1 = false;
        com.bravilin.handlers.CityTypeHandler handlerTwo = null;
        boolean sizeTypeListGT2 = false;
        com.bravilin.handlers.CityTypeHandler handlerOne = null;
        int viewFourGONE = 0;
        int viewThreeGONE = 0;
        com.bravilin.entries.CampaignCity city3 = null;
        com.bravilin.handlers.CityTypeHandler handlerFive = null;

        // 0xbf is every low bit except the handlers bit 0x40, so this block runs when any city,
        // the cities list or a full rebind is pending.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa2 means a full rebind, a new cities list, or a change on the city observed at
            // local id 1.
            if ((dirtyFlags & 0xa2L) != 0) {

                    // getFromList gives null for a null list or an index past the end, so with two
                    // cities, cities[2] to cities[4] come back null.
                    if (cities != null) {
                        // read cities[0]
                        city0 = (com.bravilin.entries.CampaignCity) getFromList(cities, 0);
                    }
                    // Re-registering points local id 1 at the current cities[0]. Passing null
                    // stops watching the city that was observed before.
                    updateRegistration(1, city0);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (cities != null) {
                        // read cities[2]
                        city2 = (com.bravilin.entries.CampaignCity) getFromList(cities, 2);
                    }
                    updateRegistration(4, city2);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (cities != null) {
                        // read cities[4]
                        city4 = (com.bravilin.entries.CampaignCity) getFromList(cities, 4);
                    }
                    updateRegistration(3, city4);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (cities != null) {
                        // read cities[1]
                        city1 = (com.bravilin.entries.CampaignCity) getFromList(cities, 1);
                    }
                    updateRegistration(2, city1);
            }
            // Size and visibility depend only on the list, so a property change on a single city
            // (bits 0x1 to 0x10) leaves them alone.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (cities != null) {
                        // read cities.size()
                        citySize = cities.size();
                    }


                    // read cities.size() > 3
                    sizeTypeListGT3 = citySize > 3;
                    // read cities.size() > 1
                    sizeTypeListGT1 = citySize > 1;
                    // read cities.size() > 2
                    sizeTypeListGT2 = citySize > 2;
                    // read cities.size() > 0
                    sizeTypeListGT0 = citySize > 0;
                if((dirtyFlags & 0xa0L) != 0) {
                    if(sizeTypeListGT3) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(sizeTypeListGT1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(sizeTypeListGT2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(sizeTypeListGT0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read cities.size() > 3 ? 0 : 4
                    viewFourGONE = ((sizeTypeListGT3) ? (0) : (4));
                    // read cities.size() > 1 ? 0 : 4
                    viewTwoGONE = ((sizeTypeListGT1) ? (0) : (4));
                    // read cities.size() > 2 ? 0 : 4
                    viewThreeGONE = ((sizeTypeListGT2) ? (0) : (4));
                    // read cities.size() > 0 ? 0 : 4
                    viewOneVISIBLEViewTwoGONEViewThreeGONEViewFourGONE = ((sizeTypeListGT0) ? (0) : (4));
            }
            // cities[3] is read on its own; its bit is 0x1 and its local id is 0.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (cities != null) {
                        // read cities[3]
                        city3 = (com.bravilin.entries.CampaignCity) getFromList(cities, 3);
                    }
                    updateRegistration(0, city3);
            }
        }
        // 0xc0 means the handlers list was replaced or a full rebind is pending. A null list
        // leaves all five handlers null.
        if ((dirtyFlags & 0xc0L) != 0) {


                if (handlers != null) {
                    // read handlers[1]
                    handlerTwo = (com.bravilin.handlers.CityTypeHandler) getFromList(handlers, 1);
                    // read handlers[0]
                    handlerOne = (com.bravilin.handlers.CityTypeHandler) getFromList(handlers, 0);
                    // read handlers[2]
                    handlerThree = (com.bravilin.handlers.CityTypeHandler) getFromList(handlers, 2);
                    // read handlers[3]
                    handlerFour = (com.bravilin.handlers.CityTypeHandler) getFromList(handlers, 3);
                    // read handlers[4]
                    handlerFive = (com.bravilin.handlers.CityTypeHandler) getFromList(handlers, 4);
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mItemOne.setCityTypeHandler(handlerOne);
            this.mItemTwo.setCityTypeHandler(handlerTwo);
            this.mItemThree.setCityTypeHandler(handlerThree);
            this.mItemFour.setCityTypeHandler(handlerFour);
            this.mItemFive.setCityTypeHandler(handlerFive);
        }
        // Each item is updated only under its own mask. Example: cities[1] fires field 0,
        // onFieldChange(2, ...) sets 0x4, and this pass rereads cities[1], re-registers it and
        // calls only mItemTwo.setCampaignCity.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mItemOne.setCampaignCity(city0);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mItemTwo.setCampaignCity(city1);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mItemThree.setCampaignCity(city2);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mItemFour.setCampaignCity(city3);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mItemFive.setCampaignCity(city4);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // 0 is View.VISIBLE and 4 is View.INVISIBLE. With three cities, views one to three are
            // visible (size > 0, > 1 and > 2) and view four is invisible (size is not > 3).
            this.mViewOne.setVisibility(viewOneVISIBLEViewTwoGONEViewThreeGONEViewFourGONE);
            this.mViewTwo.setVisibility(viewTwoGONE);
            this.mViewThree.setVisibility(viewThreeGONE);
            this.mViewFour.setVisibility(viewFourGONE);
        }
        // Children are flushed on every pass, even when none of this binding's bits were set, so
        // changes pending inside an item are applied as well.
        executeBindingsOn(mItemOne);
        executeBindingsOn(mItemTwo);
        executeBindingsOn(mItemThree);
        executeBindingsOn(mItemFour);
        executeBindingsOn(mItemFive);
    }
    // dirty flag: 0x1 cities[3], 0x2 cities[0], 0x4 cities[1], 0x8 cities[4], 0x10 cities[2],
    // 0x20 cities, 0x40 handlers, 0x80 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

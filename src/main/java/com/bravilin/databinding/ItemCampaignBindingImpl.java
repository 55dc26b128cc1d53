/*
 * Renders a campaign into eight views: city, name and date text, an image grid, three state
 * markers and the root layout. setCampaign stores the campaign and marks bit 0; executeBindings
 * then reads every displayed property in one pass, so any campaign change refreshes all views
 * together. The state number picks which of three marker views is visible, the image URL decides
 * whether the grid shows and what it loads, and the root view's tag is set to the campaign itself.
 * Text values pass through helper formatters before reaching the TextViews.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.Campaign;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class ItemCampaignBindingImpl extends ItemCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView5;

    @NonNull
    private final android.widget.TextView mboundView6;

    @NonNull
    private final android.widget.ImageView mboundView7;

    // bit 0: campaign, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemCampaignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight bound views, indexes 0 to 7, are collected; the constructor below maps index 4 to
        // city, 2 to name, 3 to date and 1 to the grid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCampaignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the campaign is not observed, so changes inside it show only after
        // setCampaign or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.bravilin.widgets.grid.NineGridViewWrapper) bindings[1]
            );
        // Each bound view's tag is cleared here; the root tag is reassigned to the campaign during
        // binding.
        this.cityText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.imageGrid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x2 falls inside mask 0x3, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Campaign campaign = this.campaign;
        java.lang.String campaignImgUrl200x200 = null;
        java.lang.String campaignName = null;
        java.lang.String campaignImgUrl = null;
        boolean stateIs2 = false;
        java.lang.String campaignStartTimeToDateMinuteFormat = null;
        boolean stateIs3 = false;
        java.util.Date campaignStartTime = null;
        java.lang.String campaignCityName = null;
        int campaignState = 0;
        boolean stateIs1 = false;
        java.lang.String camapignCityNameBiaoqian = null;
        boolean hasImgUrl = false;

        // 0x3 is campaign changed or full rebind; every view in this layout depends on only these
        // two bits.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null campaign the getters are skipped: state stays 0 so all three markers
            // hide, and hasImgUrl is false so the grid is gone.
            if (campaign != null) {
                campaignImgUrl = campaign.getCampaignImgUrl();
                campaignName = campaign.getName();
                campaignStartTime = campaign.getStartTime();
                campaignCityName = campaign.getCityName();
                campaignState = campaign.getState();
            }

            campaignImgUrl200x200 = campaignImgUrl + "_200x200.jpg";


            // Grid visibility depends on the raw URL being non-null, not on the suffixed URL built
            // above.
            hasImgUrl = campaignImgUrl != null;
            campaignStartTimeToDateMinuteFormat = DateUtils2.formatDateMinute(campaignStartTime);
            camapignCityNameBiaoqian = TextFormatUtils.normalizeTags(campaignCityName);



            // States are compared one by one; e.g. state 3 makes only mboundView7 visible, and any
            // value other than 1, 2 or 3 hides all three.
            stateIs2 = (campaignState) == (2);
            stateIs3 = (campaignState) == (3);
            stateIs1 = (campaignState) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasImgUrl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(stateIs2) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(stateIs3) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(stateIs1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        }

        // Everything is set together because a single flag covers the campaign, even if only one
        // of its properties differs.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, camapignCityNameBiaoqian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, campaignName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, campaignStartTimeToDateMinuteFormat);
            this.imageGrid.setVisibility(((hasImgUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            ImageLoadUtils.loadFrescoImage(this.imageGrid, campaignImgUrl200x200);
            // Puts the campaign in the root view's tag so code holding only the view can read the
            // item back with getTag.
            this.mboundView0.setTag(campaign);
            this.mboundView5.setVisibility(((stateIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView6.setVisibility(((stateIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView7.setVisibility(((stateIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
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
            // Replaces any pending bits with the full-rebind bit, which executeBindings treats the
            // same as a campaign change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCampaign(@Nullable com.bravilin.entries.Campaign Campaign) {
        this.campaign = Campaign;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 45 is the same id setVariable maps to the campaign.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged; a value of the wrong type
        // for 45 fails the cast.
        if (45 == variableId) {
            setCampaign((com.bravilin.entries.Campaign) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

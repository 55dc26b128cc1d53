/*
 * Binds one WbTopicData item to its row: the topic image, the title wrapped in "#" marks, a
 * description text, a count line, and two views shown or hidden from activityState and topState.
 * Setting the item, or a change the item reports, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the properties
 * whose bits are set, and updates only the views that depend on them. Each bit's property is
 * listed in the flag table at the end of the class. Every view mask includes the 0x1 and 0x80
 * bits, so replacing the item or invalidating everything refreshes all views.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemWbTopicBindingImpl extends ItemWbTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemWbTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 8 slots, indices 0 through 7,
        // which the private constructor then casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemWbTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots; slot 0 holds the WbTopicData registered in
        // setWbTopicData and dispatched in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
        );
        // Each located view has its tag reset to null, and setRootTag then records this binding on
        // the root view.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views receive values even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces all pending bits with 0x80 alone; because
            // every mask tested in executeBindings contains 0x80, the next pass rewrites every
            // view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from a setter, a field change or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 55 is accepted; any other id leaves the binding untouched and returns false, so
        // the caller can tell the variable belongs elsewhere.
        if (55 == variableId) {
            setWbTopicData((com.bravilin.entries.WbTopicData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWbTopicData(@Nullable com.bravilin.entries.WbTopicData WbTopicData) {
        // Registers the new item in observer slot 0, so its later property notifications arrive
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, WbTopicData);
        this.mWbTopicData = WbTopicData;
        synchronized (this) {
            // Bit 0x1 stands for the whole item, and every view mask includes it, so swapping the
            // item refreshes all views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWbTopicData((com.bravilin.entries.WbTopicData) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id reported by the item into one dirty bit, following the flag table: id 0
     * means the whole object changed (0x1), while 67, 175, 31, 184, 60 and 191 set 0x2 through
     * 0x40 in that order. Any other id returns false, meaning no view here depends on it.
     */
    private boolean onChangeWbTopicData(com.bravilin.entries.WbTopicData WbTopicData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits inside the lock means a change arriving while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // wbTopicData.trendCount
        int wbTopicDataTrendCount = 0;
        // wbTopicData.activityState
        boolean wbTopicDataActivityState = false;
        // !wbTopicData.activityState
        boolean notWbTopicDataActivityState = false;
        // wbTopicData.topState ? !wbTopicData.activityState : false
        boolean wbTopicDataTopStateNotActivityState = false;
        // wbTopicData.faceSrc
        java.lang.String wbTopicDataFaceSrc = null;
        // wbTopicData.title
        java.lang.String wbTopicDataTitle = null;
        // "#"+title+"#"
        java.lang.String wbTopicDataTitleJavaLangStringWbTopicDataTitle = null;
        // wbTopicData
        com.bravilin.entries.WbTopicData wbTopicData = mWbTopicData;
        // wbTopicData.describe
        java.lang.String wbTopicDataDescribe = null;
        // normalized wbTopicData.describe
        java.lang.CharSequence wbTopicDataDescribeText = null;
        // wbTopicData.topState
        boolean wbTopicDataTopState = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 covers the whole item, the title bit and full invalidation; with a title "News"
            // that normalizeText returns unchanged, the text becomes "#News#".
            if ((dirtyFlags & 0x85L) != 0) {

                    if (wbTopicData != null) {
                        // read wbTopicData.title
                        wbTopicDataTitle = wbTopicData.getTitle();
                    }
                // read "#"+normalizeText(title)
                wbTopicDataTitleJavaLangStringWbTopicDataTitle = ("#") + (com.bravilin.utils.EditTextUtils.normalizeText(wbTopicDataTitle));
                    // read ("#"+title)+("#")
                    wbTopicDataTitleJavaLangStringWbTopicDataTitle = (wbTopicDataTitleJavaLangStringWbTopicDataTitle) + ("#");
            }
            // The suffix is appended to whatever faceSrc holds, so a source "a/b" is requested as
            // "a/b_200x200.jpg/format/webp".
            if ((dirtyFlags & 0x83L) != 0) {

                    if (wbTopicData != null) {
                        // read wbTopicData.faceSrc
                        wbTopicDataFaceSrc = wbTopicData.getFaceSrc();
                    }
                // read wbTopicData.faceSrc+("_200x200.jpg/format/webp")
                wbTopicDataFaceSrc = (wbTopicDataFaceSrc) + ("_200x200.jpg/format/webp");
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (wbTopicData != null) {
                        // read wbTopicData.trendCount
                        wbTopicDataTrendCount = wbTopicData.getTrendCount();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (wbTopicData != null) {
                        // read wbTopicData.describe
                        wbTopicDataDescribe = wbTopicData.getDescribe();
                    }
                // read com.bravilin.utils.EditTextUtils.normalizeText(wbTopicData.describe)
                wbTopicDataDescribeText = com.bravilin.utils.EditTextUtils.normalizeText(wbTopicDataDescribe);
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (wbTopicData != null) {
                        // read wbTopicData.activityState
                        wbTopicDataActivityState = wbTopicData.isActivityState();
                    }
            }
            // 0x99 adds the topState bit to the activityState mask because the second badge
            // depends on both values. The result of topState is recorded as local bit 0x200 (true)
            // or 0x100 (false), bits that exist only in this local copy.
            if ((dirtyFlags & 0x99L) != 0) {

                    if (wbTopicData != null) {
                        // read wbTopicData.topState
                        wbTopicDataTopState = wbTopicData.isTopState();
                    }
                if((dirtyFlags & 0x99L) != 0) {
                    if(wbTopicDataTopState) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // activityState is read again here because a change to topState alone (dirty 0x10) does
        // not match 0x89, so the earlier read was skipped; for example, dirty 0x10 with topState
        // true and activityState false gives true.
        if ((dirtyFlags & 0x200L) != 0) {

                if (wbTopicData != null) {
                    // read wbTopicData.activityState
                    wbTopicDataActivityState = wbTopicData.isActivityState();
                }


                // read !wbTopicData.activityState
                notWbTopicDataActivityState = !wbTopicDataActivityState;
        }

        // The second badge shows only when topState is true and activityState is false; with
        // topState false the result is false, and activityState is not read because 0x200 stays
        // clear.
        if ((dirtyFlags & 0x99L) != 0) {
                // read wbTopicData.topState ? !wbTopicData.activityState : false
                wbTopicDataTopStateNotActivityState = wbTopicDataTopState ? notWbTopicDataActivityState : false;
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wbTopicDataTitleJavaLangStringWbTopicDataTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView3, wbTopicDataActivityState);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView4, wbTopicDataTopStateNotActivityState);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Writes the count after the fixed prefix and a space, so a trendCount of 12 ends in
            // "12"; with no item the count stays 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, ("讨论 ")+(wbTopicDataTrendCount));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Loads the sized image with a corner value of 4 and the topic placeholder drawable,
            // which is resolved through AppCompatResources against the icon's own context.
            com.bravilin.binding.ImageBindingAdapters.loadRoundedPlaceholder(this.icon, wbTopicDataFaceSrc, 4, androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.icon_wb_topic_placeholder));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The view held in the parent's title field receives the normalized describe text,
            // while the "#"-wrapped title goes to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, wbTopicDataDescribeText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wbTopicData._all
        flag 1 (0x2L): wbTopicData.faceSrc
        flag 2 (0x4L): wbTopicData.title
        flag 3 (0x8L): wbTopicData.activityState
        flag 4 (0x10L): wbTopicData.topState
        flag 5 (0x20L): wbTopicData.describe
        flag 6 (0x40L): wbTopicData.trendCount
        flag 7 (0x80L): null
        flag 8 (0x100L): wbTopicData.topState false
        flag 9 (0x200L): wbTopicData.topState true
    flag mapping end*/
}

/*
 * Fills a search row from one observable WbTopicData: a rounded thumbnail from faceSrc, a label
 * that is either a fixed text or a trend count, an activity badge, a top badge and a hashtag built
 * from the normalized title. Each observed property change sets its own dirty bit, and
 * executeBindings recomputes only the values whose mask overlaps the pending bits. Bits 0x1 (item
 * replaced or whole-object change) and 0x40 (invalidateAll) fall inside every view mask. Bits
 * 0x100 and 0x200 are added only during a pass, to record which branch of a conditional needs its
 * input read.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.WbTopicData;
import com.bravilin.utils.EditTextUtils;

public class ItemWbSearchBindingImpl extends ItemWbSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWbSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five exposed views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWbSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate these views, now that each is held in a
        // field.
        this.thumbnail.setTag(null);
        this.label.setTag(null);
        this.activityBadge.setTag(null);
        this.topBadge.setTag(null);
        this.hashtagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask that executeBindings tests, so this single bit
                // refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 55 is the only one this layout accepts; any other id returns false.
        if (55 == variableId) {
            setWbTopicData((com.bravilin.entries.WbTopicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWbTopicData(@Nullable com.bravilin.entries.WbTopicData WbTopicData) {
        // Moves the slot 0 observer to the new item, so property callbacks from a replaced item no
        // longer reach onWbTopicDataChanged.
        updateRegistration(0, WbTopicData);
        this.wbTopicData = WbTopicData;
        synchronized(this) {
            // Bit 0x1 belongs to every view mask, so replacing the item refreshes everything on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWbTopicDataChanged((com.bravilin.entries.WbTopicData) object, fieldId);
        }
        return false;
    }
    private boolean onWbTopicDataChanged(com.bravilin.entries.WbTopicData WbTopicData, int fieldId) {
        // Each property id sets one bit, and the masks in executeBindings show which view reads
        // it: 67 sets 0x2 (thumbnail), 175 sets 0x4 (hashtag), 191 sets 0x8 (label), 31 sets 0x10
        // (both badges) and 184 sets 0x20 (top badge only); any other id returns false and redraws
        // nothing.
        if (fieldId == com.bravilin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits together under the lock, so bits set by a concurrent setter
        // start a new pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wbTopicDataHashtag = null;
        java.lang.String wbTopicDataFaceSrc = null;
        java.lang.String wbTopicDataFaceSrcJavaLangStringFormatWbTopicDataFaceSrc200x200JpgFormatWebp = null;
        int wbTopicDataID = 0;
        boolean wbTopicDataIsNewTopic = false;
        boolean wbTopicDataActivityState = false;
        boolean notWbTopicDataActivityState = false;
        int wbTopicDataTrendCount = 0;
        java.lang.String wbTopicDataTrendCountText = null;
        boolean wbTopicDataTopState = false;
        boolean topBadgeVisible = false;
        java.lang.String labelText = null;
        WbTopicData wbTopicData = this.wbTopicData;

        // 0x7f is the union of the six property bits and the invalidateAll bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // A null item passes null to normalizeText, and the two # characters are added either
            // way.
            if ((dirtyFlags & 0x45L) != 0) {

                    // read "#" + EditTextUtils.normalizeText(wbTopicData.title) + "#"
                    wbTopicDataHashtag = "#" + EditTextUtils.normalizeText(wbTopicData != null ? wbTopicData.getTitle() : null) + "#";
            }
            // When faceSrc is null, string concatenation writes the word null in its place, so the
            // image adapter receives a non-null string.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (wbTopicData != null) {
                        // read wbTopicData.faceSrc
                        wbTopicDataFaceSrc = wbTopicData.getFaceSrc();
                    }


                    // read wbTopicData.faceSrc + "_200x200.jpg/format/webp"
                    wbTopicDataFaceSrcJavaLangStringFormatWbTopicDataFaceSrc200x200JpgFormatWebp = wbTopicDataFaceSrc + "_200x200" + ((".jpg/format/webp"));
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    // A null item leaves the ID at 0, which is treated like any ID other than -1:
                    // ID 5 or 0 sets bit 0x200, ID -1 sets 0x400.
                    if (wbTopicData != null) {
                        // read wbTopicData.ID
                        wbTopicDataID = wbTopicData.getID();
                    }


                    // read wbTopicData.ID == -1
                    wbTopicDataIsNewTopic = (wbTopicDataID) == (-1);
                // Records the branch the label takes, so trendCount is read only when the ID is
                // not -1.
                if((dirtyFlags & 0x49L) != 0) {
                    if(wbTopicDataIsNewTopic) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x71L) != 0) {

                    if (wbTopicData != null) {
                        // read wbTopicData.activityState
                        wbTopicDataActivityState = wbTopicData.isActivityState();
                    }


                    // read !(wbTopicData.activityState)
                    notWbTopicDataActivityState = !(wbTopicDataActivityState);
                // Bit 0x100 means the activity state is off, so topState must be read; when the
                // state is on, the top badge is forced hidden and topState is skipped.
                if((dirtyFlags & 0x71L) != 0) {
                    if(notWbTopicDataActivityState) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Example: trendCount 12 yields the fixed prefix followed by 12; a null item yields the
        // prefix followed by 0.
        if ((dirtyFlags & 0x200L) != 0) {

                if (wbTopicData != null) {
                    // read wbTopicData.trendCount
                    wbTopicDataTrendCount = wbTopicData.getTrendCount();
                }


                // read ("\u8ba8\u8bba ") + (wbTopicData.trendCount)
                wbTopicDataTrendCountText = "\u8ba8\u8bba " + wbTopicDataTrendCount;
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (wbTopicData != null) {
                    // read wbTopicData.topState
                    wbTopicDataTopState = wbTopicData.isTopState();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x71L) != 0) {

                // read !(wbTopicData.activityState) ? wbTopicData.topState : false
                topBadgeVisible = notWbTopicDataActivityState ? wbTopicDataTopState : false;
        }
        // ID -1 selects the fixed text; any other ID, including the 0 from a null item, selects
        // the trend text built above.
        if ((dirtyFlags & 0x49L) != 0) {

                // read (wbTopicData.ID == -1) ? "\u65b0\u8bdd\u9898" : ("\u8ba8\u8bba " + wbTopicData.trendCount)
                labelText = wbTopicDataIsNewTopic ? "\u65b0\u8bdd\u9898" : wbTopicDataTrendCountText;
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The placeholder drawable is resolved from the thumbnail's own context on every
            // refresh of bit 0x1, 0x2 or 0x40.
            ImageBindingAdapters.loadRoundedPlaceholder(this.thumbnail, wbTopicDataFaceSrcJavaLangStringFormatWbTopicDataFaceSrc200x200JpgFormatWebp, 3, AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.icon_wb_topic_placeholder));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.label, labelText);
        }
        // The activity badge follows the raw state and skips bit 0x20, which feeds only the top
        // badge.
        if ((dirtyFlags & 0x51L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.activityBadge, wbTopicDataActivityState);
        }
        // An active state hides the top badge, while an inactive state shows it when topState is
        // true, so after a full pass at most one of the two badges is visible.
        if ((dirtyFlags & 0x71L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.topBadge, topBadgeVisible);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.hashtagView, wbTopicDataHashtag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

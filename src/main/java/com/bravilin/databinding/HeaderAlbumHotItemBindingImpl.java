/*
 * Fills the hot-item header's two images from a Rank. executeBindings reads rank.week and
 * rank.month, appends "_200x200.jpg" to each, and passes the results to
 * ImageLoadUtils.loadFrescoImage for weekImage and monthImage. setRank stores the value, sets bit
 * 0x1 and requests a rebind, while the constructor's invalidateAll sets 0x2; either bit triggers
 * the one update pass. The Rank's fields are not observed, so changing week or month inside the
 * same Rank shows nothing until setRank or invalidateAll runs again.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HeaderAlbumHotItemBindingImpl extends HeaderAlbumHotItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderAlbumHotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderAlbumHotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the array order is fixed by the layout: index 2 becomes monthImage
        // and index 1 weekImage, with the LinearLayout root at 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.monthImage.setTag(null);
        this.weekImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false without touching mRank.
        if (136 == variableId) {
            setRank((com.bravilin.entries.Rank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(@Nullable com.bravilin.entries.Rank rank) {
        this.mRank = rank;
        synchronized(this) {
            // Guarded by the same lock that executeBindings uses to take and clear the flags, so a
            // setRank during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Rank rank = mRank;
        java.lang.String weekWeekPostfix200x200Jpg = null;
        java.lang.String monthMonthPostfix200x200Jpg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                java.lang.String week = null;
                java.lang.String month = null;

                // With a null rank both parts stay null, and Java string concatenation then yields
                // "null_200x200.jpg" for each image; for week "abc" the loaded path is
                // "abc_200x200.jpg".
                if (rank != null) {
                    // read rank.week
                    week = rank.week;
                    // read rank.month
                    month = rank.month;
                }


                // read (week) + ("_200x200.jpg")
                weekWeekPostfix200x200Jpg = (week) + ("_200x200.jpg");
                // read (month) + ("_200x200.jpg")
                monthMonthPostfix200x200Jpg = (month) + ("_200x200.jpg");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.monthImage, monthMonthPostfix200x200Jpg);
            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.weekImage, weekWeekPostfix200x200Jpg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): null (invalidate all)
    flag mapping end*/
}

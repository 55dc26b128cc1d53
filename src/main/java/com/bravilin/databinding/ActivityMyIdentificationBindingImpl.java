/*
 * Keeps the identification screen's four step text views in sync with the counts, rank and
 * accuracy held in the view model's observable info record. Setting the view model, or a change
 * reported by the record or by the field holding it, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-reads only what they cover, and
 * writes text only to the views whose bits are set. Two observable slots are tracked: slot 0 is
 * the record and slot 1 is the ObservableField holding it. Both are re-registered on every pass,
 * so the listeners follow whichever record the holder currently contains.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ActivityMyIdentificationBindingImpl extends ActivityMyIdentificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 of the seven-slot bindings array are the tab strip and the pager, which
        // are found by id. Slot 0 is the root and slots 1 to 4 are the step text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills all seven slots with the views it finds; the private
     * constructor then casts each one to its type.
     */
    public ActivityMyIdentificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyIdentificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots (the record and its holder) are declared to the base class.
        // The casts take the tab layout from slot 5, the four step views from slots 1 to 4 and the
        // pager from slot 6.
        super(bindingComponent, root, 2
            , (com.priveno.library.widgets.tablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStep1.setTag(null);
        this.tvStep2.setTag(null);
        this.tvStep3.setTag(null);
        this.tvStep4.setTag(null);
        // Tagging root with this binding lets it be looked up from the view later; invalidateAll
        // then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and is part of every mask executeBindings tests
                // (0x97, 0x8f, 0xa7, 0xc7), so every view is written on the next pass. Assigning
                // instead of OR-ing loses nothing, since this bit alone selects every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has queued work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, so a caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        // 212: viewModel
        if (212 == variableId) {
            setViewModel((com.bravilin.module.user.identification.MyIdentificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.user.identification.MyIdentificationViewModel ViewModel) {
        // No listener is registered here. Bit 0x4 is in every mask, so the next executeBindings
        // re-reads the holder and registers it in slot 1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is the record
        // and 1 is its holder. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.bravilin.entries.IdentificationInfoData) object, fieldId);
            case 1 :
                return onChangeDataInfoData((androidx.databinding.ObservableField<com.bravilin.entries.IdentificationInfoData>) object, fieldId);
        }
        return false;
    }
    /**
     * Each named property gets its own bit, so a change to one value rebinds only the view that
     * shows it. fieldId 0 sets 0x1, which every mask includes, so all four views refresh.
     * Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeData(com.bravilin.entries.IdentificationInfoData Data, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.shopCount
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.commentCount
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // data.accuracy
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // data.rank
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the holder's value was replaced. Bit 0x2 is in every mask, so the new record
     * is read, registered in slot 0 and pushed to all four views.
     */
    private boolean onChangeDataInfoData(androidx.databinding.ObservableField<com.bravilin.entries.IdentificationInfoData> DataInfoData, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long dataRank = null;
        java.lang.String dataAccuracyJavaLangObjectNullDataCheckToStringDataAccuracy = null;
        java.lang.Double dataAccuracy = null;
        java.lang.Long dataShopCount = null;
        java.lang.Long dataCommentCount = null;
        java.lang.String dataShopCountJavaLangObjectNullDataCheckToStringDataShopCount = null;
        java.lang.String dataCommentCountJavaLangObjectNullDataCheckToStringDataCommentCount = null;
        java.lang.String dataRankJavaLangObjectNullDataCheckToStringDataRank = null;
        com.bravilin.module.user.identification.MyIdentificationViewModel viewModel = mViewModel;
        com.bravilin.entries.IdentificationInfoData data = null;
        androidx.databinding.ObservableField<com.bravilin.entries.IdentificationInfoData> viewModelInfoData = null;

        // 0xff is the union of all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            if (viewModel != null) {
                // read viewModel.infoData
                viewModelInfoData = viewModel.infoData;
            }
            // With a null view model, both slots are registered with null and the record read
            // below stays null.
            updateRegistration(1, viewModelInfoData);


            if (viewModelInfoData != null) {
                // read viewModel.infoData.get()
                data = viewModelInfoData.get();
            }
            updateRegistration(0, data);


            // 0x97 combines the full-refresh, comment-count, view-model, holder and record bits.
            // For example, a shopCount change sets only 0x8, which skips this block.
            if ((dirtyFlags & 0x97L) != 0) {

                    if (data != null) {
                        // read data.commentCount
                        dataCommentCount = data.getCommentCount();
                    }


                    if (dataCommentCount != null) {
                        // read data.commentCount.toString()
                        dataCommentCountJavaLangObjectNullDataCheckToStringDataCommentCount = dataCommentCount.toString();
                    }
            }
            // 0x8f is the shop-count bit 0x8 plus the shared bits 0x7 and 0x80.
            if ((dirtyFlags & 0x8fL) != 0) {

                    if (data != null) {
                        // read data.shopCount
                        dataShopCount = data.getShopCount();
                    }


                    if (dataShopCount != null) {
                        // read data.shopCount.toString()
                        dataShopCountJavaLangObjectNullDataCheckToStringDataShopCount = dataShopCount.toString();
                    }
            }
            // 0xa7 selects the accuracy bit 0x20. An accuracy of 87.5 becomes "87.5%"; a null
            // accuracy leaves the first string null, and concatenation then yields "null%".
            if ((dirtyFlags & 0xa7L) != 0) {

                    if (data != null) {
                        // read data.accuracy
                        dataAccuracy = data.getAccuracy();
                    }


                    // read data.accuracy.toString()
                    dataAccuracyJavaLangObjectNullDataCheckToStringDataAccuracy = (dataAccuracy != null) ? dataAccuracy.toString() : null;


                    // read ((data.accuracy.toString()) + ("%"))
                    dataAccuracyJavaLangObjectNullDataCheckToStringDataAccuracy = (dataAccuracyJavaLangObjectNullDataCheckToStringDataAccuracy) + ("%");
            }
            // 0xc7 selects the rank bit 0x40 together with the shared bits.
            if ((dirtyFlags & 0xc7L) != 0) {

                    if (data != null) {
                        // read data.rank
                        dataRank = data.getRank();
                    }


                    if (dataRank != null) {
                        // read data.rank.toString()
                        dataRankJavaLangObjectNullDataCheckToStringDataRank = dataRank.toString();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view changes only when one of its
        // inputs did. tvStep1 shows the comment count and receives null when the count is null.
        if ((dirtyFlags & 0x97L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep1, dataCommentCountJavaLangObjectNullDataCheckToStringDataCommentCount);
        }
        // tvStep2 shows the rank as plain text.
        if ((dirtyFlags & 0xc7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep2, dataRankJavaLangObjectNullDataCheckToStringDataRank);
        }
        // tvStep3 shows the accuracy with a percent sign.
        if ((dirtyFlags & 0xa7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep3, dataAccuracyJavaLangObjectNullDataCheckToStringDataAccuracy);
        }
        // tvStep4 shows the shop count.
        if ((dirtyFlags & 0x8fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep4, dataShopCountJavaLangObjectNullDataCheckToStringDataShopCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

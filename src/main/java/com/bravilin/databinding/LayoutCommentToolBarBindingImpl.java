/*
 * Binds a comment toolbar layout to a Trend and a TrendDetailViewModel. The setters and the
 * observable-change callbacks record each changed input as a bit in mDirtyFlags. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. The root
 * LinearLayout's visibility follows the view model's emptyVisible flag, the like views follow the
 * trend's save state and count, and the share views follow its topped state and count. The Trend
 * is observed in slot 0 and emptyVisible in slot 1, so property changes on either come back
 * through onFieldChange.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.binding.TextBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.utils.TextFormatUtils;

public class LayoutCommentToolBarBindingImpl extends LayoutCommentToolBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions are found by id and stored at indices 6 to
        // 8 of the 9-slot array that mapBindings builds; indices 0 to 5 hold the views that carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_parent, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.layout_follow, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCommentToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCommentToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the Trend and slot 1 for the view
        // model's emptyVisible, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views, so these views no
        // longer carry binding markers.
        this.commentText.setTag(null);
        this.likeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.likeCountText.setTag(null);
        this.shareCountText.setTag(null);
        // Links root back to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is included in every mask that executeBindings tests, so this single
                // bit forces a full rebind. It is also the only bit that reaches setTipText.
                mDirtyFlags = 0x80L;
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
        // Returns false for an unrecognised id so the caller knows that nothing was stored.
        boolean variableSet = true;
        if (212 == variableId) {
            setViewModel((com.bravilin.module.trend.detail.TrendDetailViewModel) variable);
        }
        else if (55 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.trend.detail.TrendDetailViewModel ViewModel) {
        // The view model itself is not observed; only its emptyVisible field is registered, and
        // that happens in executeBindings. Bit 0x4 falls only in mask 0x86, so only the root
        // visibility is recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Registering the trend in slot 0 routes its property changes to onFieldChange case 0. Bit
        // 0x1 lies in every trend mask, so all four trend-derived values are recomputed.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // fieldId 0 stands for a change to all properties and marks the same bit as setting a new
        // Trend. Each specific id marks one bit that one block reads: for example, 189 sets 0x8,
        // which only masks 0x89 and 0xf9 test, so only the topped selection on the share views is
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableBoolean ViewModelEmptyVisible, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trendTopCountText = null;
        boolean viewModelEmptyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelEmptyVisible = null;
        com.bravilin.module.trend.detail.TrendDetailViewModel viewModel = mViewModel;
        com.bravilin.entries.Trend trend = mTrend;
        java.lang.String trendSaveCountText = null;
        boolean trendTopped = false;
        boolean trendSave = false;

        // 0x86 covers three cases: full invalidation, a new view model, or a change to
        // emptyVisible.
        if ((dirtyFlags & 0x86L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.emptyVisible;
                }
                // Re-registering slot 1 on every pass moves the listener to the current view
                // model's ObservableBoolean, or drops it when that is null.
                updateRegistration(1, viewModelEmptyVisible);


                if (viewModelEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
        }
        if ((dirtyFlags & 0xf9L) != 0) {


                // 0x91 covers full invalidation, a new trend, or the bit set for field 180. A null
                // trend formats a count of 0.
                if ((dirtyFlags & 0x91L) != 0) {
                        // read trend.topCount, formatted
                        trendTopCountText = TextFormatUtils.formatCount(trend != null ? trend.getTopCount() : 0);
                }
                if ((dirtyFlags & 0x89L) != 0) {


                        if (trend != null) {
                            // read trend.topped
                            trendTopped = trend.isTopped();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {


                        if (trend != null) {
                            // read trend.save
                            trendSave = trend.isSave();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read trend.saveCount, formatted
                        trendSaveCountText = TextFormatUtils.formatCount(trend != null ? trend.getSaveCount() : 0);
                }
        }

        // Only full invalidation reaches this branch, so the tip text is set once per
        // invalidateAll and never on property changes.
        if ((dirtyFlags & 0x80L) != 0) {

            TextBindingAdapters.setTipText(this.commentText, true);
        }
        // Example: a change to trend field 148 leaves dirtyFlags at 0x20. 0x20 & 0xa1 is nonzero,
        // so the like views update; 0x20 & 0x89 and 0x20 & 0x91 are zero, so the share views are
        // left alone.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.likeIcon.setSelected(trendSave);
            this.likeCountText.setSelected(trendSave);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.shareIcon.setSelected(trendTopped);
            this.shareCountText.setSelected(trendTopped);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // The value is false here when the view model or its flag is null.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView0, viewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, trendSaveCountText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCountText, trendTopCountText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

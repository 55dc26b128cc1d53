/*
 * Shows a Trend's comment count as a sentence in commentCountText, and sets the input hint on a
 * full bind. onFieldChange handles slot 0 for the expanded flag and slot 1 for the Trend, and
 * changes mark bits in mDirtyFlags. executeBindings rebuilds the count text when the Trend, its
 * commentCount or a full invalidation is pending. The layout's other views are only located and
 * exposed, with no data written to them here.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class LayoutCommentPopBindingImpl extends LayoutCommentPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Four views without binding expressions are found by id into slots 3 to 6; slots 0 to 2
        // hold the panel, the count text and the input hint.
        sViewsWithIds.put(R.id.comment_container, 3);
        sViewsWithIds.put(R.id.iv_exit, 4);
        sViewsWithIds.put(R.id.rv_comment, 5);
        sViewsWithIds.put(R.id.edit_parent, 6);
    }

    public LayoutCommentPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutCommentPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the expanded flag and 1 for the Trend, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.bravilin.widgets.SlidingUpPanel) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.inputHint.setTag(null);
        this.slidingPanel.setTag(null);
        this.commentCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks used by executeBindings, so a full invalidation both sets the
            // hint and rebuilds the count text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 112 selects the expanded flag and id 55 the Trend; any other id returns false.
        if (112 == variableId) {
            setExpanded((androidx.databinding.ObservableBoolean) variable);
        } else if (55 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpanded(@Nullable androidx.databinding.ObservableBoolean Expanded) {
        this.mExpanded = Expanded;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Registers the Trend in slot 1, so its own notifications reach onChangeTrend.
        updateRegistration(1, Trend);
        this.mTrend = Trend;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExpanded(androidx.databinding.ObservableBoolean Expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Id 0 means the whole Trend changed (bit 0x2) and id 51 marks commentCount (bit 0x4);
        // both lead to the same text rebuild through the 0xe mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // trend
        com.bravilin.entries.Trend trend = mTrend;
        // ("共" + trend.commentCount) + "条评论"
        java.lang.String strCommNormal0JavaLangObjectTrendCommentCount = null;


        // 0xe matches the Trend, its commentCount or full invalidation; with no Trend the count
        // falls back to 0, and a count of 5 yields "共5条评论".
        if ((dirtyFlags & 0xeL) != 0) {
                // read trend != null ? trend.commentCount : 0
                int javaLangObjectTrendCommentCount = trend != null ? trend.getCommentCount() : 0;

                // read ("共") + (trend.commentCount) + ("条评论")
                strCommNormal0JavaLangObjectTrendCommentCount = (("共") + (javaLangObjectTrendCommentCount)) + ("条评论");
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when the 0x8 bit is set, which only invalidateAll does, so Trend changes
            // never reapply the hint.
            com.bravilin.binding.TextBindingAdapters.setTipText(this.inputHint, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, strCommNormal0JavaLangObjectTrendCommentCount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): trend
        flag 2 (0x4L): trend.commentCount
        flag 3 (0x8L): null
    flag mapping end*/
}

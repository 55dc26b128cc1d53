/*
 * Binds a Rank to a layout with two image views and two row layouts. setRank stores the value and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and each then calls requestRebind so that
 * ViewDataBinding runs executeBindings. executeBindings takes the bits, appends a fixed size
 * suffix to the month and week strings, and loads each result as a rounded image, so a month value
 * of "m" becomes "m_200x200.jpg". The rank is not registered as an observable, so edits inside it
 * do nothing until setRank or invalidateAll is called again.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravilin.R;

public class ItemAlbumRankHeadV2BindingImpl extends ItemAlbumRankHeadV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_rank_week, 3);
        sViewsWithIds.put(R.id.layout_rank_month, 4);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with 0x2
     * before any binding can run.
     */
    private long mDirtyFlags = -1L;

    public ItemAlbumRankHeadV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills five slots: 0 is the root ConstraintLayout, 1 and 2
        // are image views found by tag, and 3 and 4 are the row layouts found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private ItemAlbumRankHeadV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        // 136 is the only variable id accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (136 == variableId) {
            setRank((com.bravilin.entries.Rank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(@Nullable com.bravilin.entries.Rank Rank) {
        this.mRank = Rank;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a setRank that arrives during this
        // pass sets fresh bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.bravilin.entries.Rank rank = this.mRank;
        java.lang.String rankMonth = null;
        java.lang.String rankWeek = null;

        // Mask 0x3 covers both setRank (0x1) and invalidateAll (0x2), so either one recomputes
        // both strings and reloads both images.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null rank both fields stay null. String concatenation then yields the
                // text null followed by the suffix, and that text is still passed to the loader.
                if (rank != null) {
                    // read rank.week
                    rankWeek = rank.week;
                    // read rank.month
                    rankMonth = rank.month;
                }


                // read (rank.week) + ("_200x200.jpg")
                rankWeek = (rankWeek) + ("_200x200.jpg");


                // read (rank.month) + ("_200x200.jpg")
                rankMonth = (rankMonth) + ("_200x200.jpg");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravilin.binding.ImageBindingAdapters.loadRoundImage(this.firstImageView, rankMonth);
            com.bravilin.binding.ImageBindingAdapters.loadRoundImage(this.secondImageView, rankWeek);
        }
    }
}

/*
 * Fills a card's title, content and count text views from an SZData object. setData or setVariable
 * stores the object, sets dirty bit 0x1 and asks the binding library for a rebind; invalidateAll
 * sets bit 0x2 and does the same. executeBindings later takes and clears the flags under the
 * instance lock, then writes the three strings. The flags, guarded by synchronized(this), are the
 * only state shared between the setters on any thread and the binding pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A hot talk card in the shanzhai header: its title, text and count line. Dirty bits: 0x1 is the
 * data, 0x2 a full rebind.
 */
public class ItemShanzaiHotTalkBindingImpl extends ItemShanzaiHotTalkBinding {

    /**
     * Both are null: there are no included layouts and no views found only by id, so mapBindings
     * locates every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ItemShanzaiHotTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views indexed by binding tag. Index 0 is the root card
        // and 1 to 3 are the three text views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemShanzaiHotTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find the views, so each view's tag is
        // free for other use.
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes every view even
        // if no data is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because a full rebind already covers the data bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that setData and executeBindings use, so a flag set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 is the only variable id this binding accepts. Any other id returns false and leaves
        // the data unchanged. A value that is not an SZData fails the cast with a
        // ClassCastException.
        if (55 == variableId) {
            setData((com.bravilin.entries.SZData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.bravilin.entries.SZData Data) {
        this.mData = Data;
        synchronized (this) {
            // OR keeps a pending full rebind. After the constructor the flags are 0x2, and setData
            // turns them into 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports a change of property 55 to observers of this binding before the views are
        // rewritten.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step. A setData that arrives during this
            // pass therefore sets a fresh bit and schedules another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.SZData data = mData;
        // 0x3 matches either the data bit or the full rebind. Flags of 0x1, 0x2 or 0x3 write the
        // views; flags of 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data all three texts become null, which empties the views instead of
            // leaving the previous card's text showing.
            java.lang.String title = data != null ? data.getTitle() : null;
            java.lang.String desc = data != null ? data.getDesc() : null;
            java.lang.String tipText = data != null ? data.getTipText() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, tipText);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

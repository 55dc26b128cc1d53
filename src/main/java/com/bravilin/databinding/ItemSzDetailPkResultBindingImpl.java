/*
 * Sets the two text lines of a PK result item from an SzDetailUIData object. setDetailData or
 * setVariable stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the instance lock, then writes the title
 * and the text. The subscribe button has no binding expression, so it is located by its id rather
 * than by a tag.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

/**
 * The result of a shanzhai PK: its two lines and the subscribe button. Dirty bits: 0x1 is the
 * detail data, 0x2 a full rebind.
 */
public class ItemSzDetailPkResultBindingImpl extends ItemSzDetailPkResultBinding {

    /**
     * No included layouts. Views without a binding tag are listed in sViewsWithIds below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Tells mapBindings to find the view with id btn_subscribe and store it at index 4, after
        // the four tagged views at indices 0 to 3.
        sViewsWithIds.put(R.id.btn_subscribe, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSzDetailPkResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5: index 0 is the root, 1 and 2 the text views, 3 the divider and 4 the
        // button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSzDetailPkResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views that carried binding tags are cleared. The button was found by its id, so
        // its tag is left alone.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes both text lines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 55 is accepted. Any other id returns false, and a value that is not an
        // SzDetailUIData fails the cast.
        if (55 == variableId) {
            setDetailData((com.bravilin.entries.SzDetailUIData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailData(@Nullable com.bravilin.entries.SzDetailUIData DetailData) {
        this.mDetailData = DetailData;
        synchronized (this) {
            // OR keeps a pending full rebind: the 0x2 left by construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            // The copy and the reset happen together under the lock, so a setDetailData during the
            // pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.SzDetailUIData detailData = mDetailData;
        // Either bit 0x1 or bit 0x2 rewrites the text views; the button and the divider are never
        // written here.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null detail data both lines are set to null, which empties them.
            java.lang.String title = detailData != null ? detailData.getTitle() : null;
            java.lang.String text = detailData != null ? detailData.getText() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, text);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

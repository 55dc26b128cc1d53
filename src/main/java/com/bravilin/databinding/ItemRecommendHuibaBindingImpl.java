/*
 * Shows one recommended huiba. setHuiba or setVariable stores a TopHuiba, marks its dirty bit and
 * schedules a pass. executeBindings then loads the cover image and sets the name from that object.
 * The constructor maps four views, gives three of them to the base class and ends with
 * invalidateAll, so the first pass draws whatever huiba is set by then. Dirty bits and the stored
 * huiba are the only state. The bits are changed and read under this object's lock, and
 * onFieldChange returns false because no field is observed.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A recommended huiba: its cover, badge and name. Dirty bits: 0x1 is the huiba, 0x2 a full rebind.
 */
public class ItemRecommendHuibaBindingImpl extends ItemRecommendHuibaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecommendHuibaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 cover, 2 badge, 3 name. The super call passes them in the order
        // cover, name, badge, which is the base constructor's parameter order, not the slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRecommendHuibaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCover.setTag(null);
        this.ivBadgeHuiba.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules a pass, so the initial all-ones word never reaches
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the single variable bit 0x1 and forces every expression to be
            // re-evaluated.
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
        // 88 is the only id this binding accepts. Any other id returns false, so the caller knows
        // the value was not taken.
        if (88 == variableId) {
            setHuiba((com.bravilin.entries.TopHuiba) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
        // The field is written before the bit is set, so the pass scheduled below always reads the
        // new huiba.
        this.mHuiba = Huiba;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 88 hear of the change before the rebind is requested.
        notifyPropertyChanged(88);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setHuiba that runs now sets 0x1 again and schedules
        // a further pass, so the later value is not dropped.
        com.bravilin.entries.TopHuiba huiba = mHuiba;
        // The mask covers both bits. After setHuiba the word is 0x1, and 0x1 & 0x3 = 1 runs the
        // block. After invalidateAll it is 0x2, and 0x2 & 0x3 = 2 runs it too.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null huiba passes null for both the url and the name, so no getter is called on a
            // missing object.
            java.lang.String faceUrl = huiba != null ? huiba.getFaceUrl() : null;
            java.lang.String huibaName = huiba != null ? huiba.getName() : null;
            com.bravilin.utils.ImageLoadUtils.setRoundedImage(this.ivCover, faceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, huibaName);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

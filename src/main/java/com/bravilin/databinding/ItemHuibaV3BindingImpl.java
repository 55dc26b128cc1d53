/*
 * Concrete binding for the V3 Huiba item. setHuiba registers the object for observation, sets a
 * dirty bit and requests a rebind. executeBindings snapshots and clears the monitor-guarded flags
 * and, when the huiba or full-rebind bit is set, loads the avatar from a derived URL and writes
 * the name and description. There is no handler or click wiring in this binding.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHuibaV3BindingImpl extends ItemHuibaV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0; only its tag is cleared, and nothing else writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHuibaV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 root, 1 avatar, 2 name, 3 description; the 1 passed to the base
        // class is the observed-field count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHuibaV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.describeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x2, assigned rather than ORed, which drops the
                // all-ones starting value.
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
        // Only id 55 is recognised and routed to setHuiba; any other id returns false and leaves
        // the binding unchanged.
        if (55 == variableId) {
            setHuiba((com.bravilin.entries.TopHuiba) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
        // Registering before assigning moves observation from the previous object to the new one
        // on slot 0, which onFieldChange then handles.
        updateRegistration(0, Huiba);
        this.mHuiba = Huiba;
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
                return handleHuibaChange((com.bravilin.entries.TopHuiba) object, fieldId);
        }
        return false;
    }
    private boolean handleHuibaChange(com.bravilin.entries.TopHuiba Huiba, int fieldId) {
        // A whole-object change (fieldId 0) sets the huiba bit 0x1 and returns true so a rebind
        // follows; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String huibaName = null;
        java.lang.String huibaDescribe = null;
        com.bravilin.entries.TopHuiba huiba = mHuiba;
        java.lang.String huibaFaceUrl200x200format_webp = null;

        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter called during this
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits, so either a new huiba or a full rebind recomputes all three
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String huibaFaceUrl = null;
                if (huiba != null) {
                    huibaName = huiba.getName();
                    huibaFaceUrl = huiba.getFaceUrl();
                    huibaDescribe = huiba.getDescribe();
                }
                // With a null huiba or face URL, Java concatenation yields the text null followed
                // by the suffix, and loadAvatar receives that string.
                huibaFaceUrl200x200format_webp = huibaFaceUrl + "_200x200.jpg/format/webp";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When huiba is null, both texts are set to null, which clears the previous row's
            // values from the reused views.
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarView, huibaFaceUrl200x200format_webp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, huibaDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, huibaName);
        }
    }
    // 0x1: huiba, 0x2: full rebind; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Hands the huiba list of a Remark to AllHuibaAdapter.bindHuibaList for the RecyclerView in this
 * layout. The Remark is observed in local slot 0. Calling setRemark, a whole-object notification
 * or a field 88 notification each sets a bit, and executeBindings re-reads getHuiba and rebinds
 * whenever any bit is set. The bits are 0x1 remark, 0x2 field 88 and 0x4 full invalidation.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemSearchHuibaBindingImpl extends ItemSearchHuibaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, at slot 2; the root container in slot 0 and the list in
        // slot 1 come from tags.
        sViewsWithIds.put(R.id.title, 2);
    }

    public ItemSearchHuibaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHuibaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view fills slot 0, so container and root are the same view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The title is not cleared here because it was found by id and has no binding tag.
        this.huibaList.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass binds the list.
                mDirtyFlags = 0x4L;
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
        if (139 == variableId) {
            setRemark((com.bravilin.entries.Remark) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemark(@Nullable com.bravilin.entries.Remark Remark) {
        // Observes the new Remark in slot 0 and stops observing the previous one.
        updateRegistration(0, Remark);
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRemarkChanged((com.bravilin.entries.Remark) object, fieldId);
        }
        return false;
    }
    private boolean onRemarkChanged(com.bravilin.entries.Remark Remark, int fieldId) {
        // Any field id other than 0 or 88 returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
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
            // Copy and clear under the lock, so changes made during the pass are handled by the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Remark remark = mRemark;
        java.util.List<com.bravilin.entries.TopHuiba> remarkHuiba = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null Remark passes a null list to bindHuibaList.
                if (remark != null) {
                    // read remark.huiba
                    remarkHuiba = remark.getHuiba();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.bravilin.module.search.adapter.AllHuibaAdapter.bindHuibaList(this.huibaList, remarkHuiba);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the play layout. It maps the two frame ids into binding slots and hands the
 * frames to the base class. It keeps the dirty-bit bookkeeping but never sets a view value.
 * invalidateAll marks bit 0x4 and executeBindings only clears the bits, so hasPendingBindings
 * reports true from construction until the first pass.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.VideoHandler;

public class ItemVideoDetailPlayBindingImpl extends ItemVideoDetailPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no binding expression, so they are found by id: container goes to slot
        // 1 and container_full to slot 2 of the three-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.container_full, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoDetailPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0 and the two frames at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoDetailPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so the bits fall to zero once the first frame is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Uses the same ids as the content item, 78 for the handler and 210 for the item; any
        // other id returns false.
        if (78 == variableId) {
            setVideoHandler((VideoHandler) variable);
        }
        else if (210 == variableId) {
            setVideoEmpty((VideoEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoHandler(@Nullable VideoHandler VideoHandler) {
        this.videoHandler = VideoHandler;
    }
    @Override
    public void setVideoEmpty(@Nullable VideoEmpty VideoEmpty) {
        // Stores the item without registering an observer, marking bits or requesting a rebind.
        this.videoEmpty = VideoEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVideoEmptyChanged((VideoEmpty) object, fieldId);
        }
        return false;
    }
    private boolean onVideoEmptyChanged(VideoEmpty VideoEmpty, int fieldId) {
        // Marks bit 0x1 only for a whole-object notification and returns false for any other field
        // id.
        if (fieldId == com.bravilin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

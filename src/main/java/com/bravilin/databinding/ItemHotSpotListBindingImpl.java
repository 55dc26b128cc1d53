/*
 * Concrete binding for item_hot_spot_list that hooks the view model's click handling onto
 * rootLayout. setViewModel stores the CommandHolder, raises flag 0 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. It calls
 * ViewBindingAdapter2.bindOnClick when flag 0 or the full-refresh flag 1 is set. No object is
 * observed, so onFieldChange always reports no change.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ItemHotSpotListBindingImpl extends ItemHotSpotListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv is the only id mapped, to slot 2. rootLayout is read from slot 1 and the root from
        // slot 0.
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHotSpotListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, rootLayout and rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHotSpotListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so the view model is not watched for property changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // rootLayout is bound directly in executeBindings, so its tag is cleared like the root's.
        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2. It falls in mask 0x3, so the next pass
                // re-applies the click binding.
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
        // Only variable id 49 maps to the view model. It is the same id that setViewModel raises
        // through notifyPropertyChanged.
        if (49 == variableId) {
            setViewModel((CommandHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommandHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to copy and clear the flags, so
            // the bit cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter running during the pass sets
            // a bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        CommandHolder viewModel = mViewModel;

        // Mask 0x3 covers flag 0 (view model) and flag 1 (full refresh). For example, after
        // construction the flags are 0x2, so bindOnClick runs once with whatever view model is
        // set, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.bindOnClick(this.rootLayout, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

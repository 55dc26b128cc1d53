/*
 * Wires the activity_main_v2 views into the fields of its base class. The layout declares a view
 * model variable, but no expression reads it. The constructor collects three views, exposes the
 * root as coordinatorLayout, and marks everything invalid. After that, executeBindings only clears
 * the dirty flags, setVm just stores the model, and onFieldChange never reports a change, since
 * nothing is observed.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ActivityMainV2BindingImpl extends ActivityMainV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container and the tab group are found by id at slots 1 and 2. Slot 0 is the root,
        // which the constructor also exposes as coordinatorLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tab_group, 2);
    }
    // Methods from ViewDataBinding
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ActivityMainV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.priveno.library.widgets.pagerbottomtabstrip.PageNavigationView) bindings[2]
            );
        // Clears the root's lookup tag once it has been located.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag in use, so hasPendingBindings reports true until
                // executeBindings clears it.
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
        // 212 is the id of the vm variable
        if (212 == variableId) {
            setVm((com.bravilin.module.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bravilin.module.main.MainViewModel Vm) {
        // Stores the model without setting a dirty bit, notifying id 212 or requesting a rebind;
        // no view reads it.
        this.vm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so this pass has nothing to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Connects the area code view model to its list. When the model is set or everything is
 * invalidated, executeBindings passes the model's adapter and load-more command to
 * RecyclerBindingAdapters.bindLoadMore for the RecyclerView. The model itself is not observed, so
 * only replacing it triggers a rebind.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.binding.RecyclerBindingAdapters;
import com.bravilin.module.user.area.AreaAdapter;
import com.bravilin.module.user.area.AreaCodeVm;
import com.priveno.library.command.CommandHolder;

public class ActivityAreaCodeBindingImpl extends ActivityAreaCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the refresh layout in slot 2 has an id but no
        // expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.R.id.refresh, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityAreaCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at 0, the RecyclerView at 1 and the refresh layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAreaCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, which the 0x3 mask in executeBindings includes.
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
        // 212 is the only variable id this binding accepts; any other id returns false.
        if (212 == variableId) {
            setVm((com.bravilin.module.user.area.AreaCodeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bravilin.module.user.area.AreaCodeVm Vm) {
        // There is no updateRegistration call, so changes inside the model do not notify this
        // binding.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaAdapter vmAdapter = null;
        CommandHolder vmLoadMoreCommand = null;
        AreaCodeVm vm = mVm;

        // The adapter and the command are read as plain fields at bind time; with a null model
        // both stay null, and bindLoadMore receives nulls.
        if (((dirtyFlags & 0x3L) != 0) && vm != null) {
            vmAdapter = vm.adapter;
            vmLoadMoreCommand = vm.loadMoreCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapters.bindLoadMore(this.mboundView1, vmAdapter, vmLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Concrete binding for the list layout. It maps the root, the tab and the view pager into a
 * three-slot array and routes setVariable ids to the two setters. It keeps a dirty mask in which
 * invalidateAll sets bit 0x4. The setters only store their values, without marking flags or
 * requesting a rebind. No view expression reads those values, so executeBindings just clears the
 * mask.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ActivityDataBindListBindingImpl extends ActivityDataBindListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the untagged root LinearLayout. The tab is in slot 1 and the viewPager in slot
        // 2, matching the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDataBindListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDataBindListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view. setRootTag then attaches this
        // binding to the root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask keeps hasPendingBindings true until executeBindings clears it.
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
            // For example, setVariable(212, vm) calls setViewModel and returns true. An id
            // matching neither branch returns false and leaves both fields unchanged. A value of
            // the wrong type makes the cast throw ClassCastException.
            if (111 == variableId) {
                setListData((com.priveno.library.command.CommandHolder) variable);
            }
            else if (212 == variableId) {
                setViewModel((com.bravilin.components.BaseListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListData(@Nullable com.priveno.library.command.CommandHolder ListData) {
        // Only stores the reference. It raises no notification and requests no rebind, so bound
        // views are not refreshed by this call.
        this.mListData = ListData;
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.components.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock as invalidateAll, so a concurrent invalidate is either
            // cleared here or survives for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

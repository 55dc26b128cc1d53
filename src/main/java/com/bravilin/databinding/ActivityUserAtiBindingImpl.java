/*
 * Binds a UserAtiViewModel to the activity_user_ati layout: its clear command goes to the included
 * app bar as the handler, and its adapter and load-more command go to the RecyclerView through
 * RecyclerBindingAdapters.bindLoadMore. The view model is not observed; replacing it through
 * setViewModel sets bit 0x2, while invalidateAll sets 0x4, which also writes the app bar's fixed
 * title, subtitle and enabled state. executeBindings takes and clears the bits and ends by running
 * the app bar's own bindings.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.binding.RecyclerBindingAdapters;
import com.priveno.library.command.CommandHolder;

public class ActivityUserAtiBindingImpl extends ActivityUserAtiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root (0), recycler view (1), included app bar (2) and the keyword field (3),
        // which has only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_data_bind_appbar"},
            new int[] {2},
            new int[] {R.layout.layout_data_bind_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keyword, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityUserAtiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserAtiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, used only for changes from the included app bar.
        super(bindingComponent, root, 1
            , (com.bravilin.databinding.LayoutDataBindAppbarBinding) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Routes the app bar's rebind requests through this binding.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks tested in executeBindings, so it rebinds everything.
                mDirtyFlags = 0x4L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (212 == variableId) {
            setViewModel((com.bravilin.module.user.ati.UserAtiViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.user.ati.UserAtiViewModel ViewModel) {
        // Not registered as an observable, so later changes to the view model's fields are not
        // picked up until it is set again or the binding is invalidated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.bravilin.databinding.LayoutDataBindAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.bravilin.databinding.LayoutDataBindAppbarBinding Appbar, int fieldId) {
        // A change in the app bar sets only 0x1, which no mask in executeBindings tests, so it
        // leads only to executeBindingsOn(appbar).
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.module.user.ati.UserAtiViewModel viewModel = mViewModel;
        com.bravilin.module.user.ati.AtiUserAdapter viewModelAdapter = null;
        CommandHolder viewModelClearCommand = null;
        CommandHolder viewModelLoadMoreCommand = null;

        // With a null view model the three values stay null and are still passed on below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelClearCommand = viewModel.clearCommand;
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    viewModelAdapter = viewModel.adapter;
                }
        }
        // Only a full rebind sets 0x4, so the fixed title, subtitle and enabled state are written
        // after construction or invalidateAll, not on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.appbar.setSubtitle("完成");
            this.appbar.setTitle("搜索用户");
            this.appbar.setEnabled(Boolean.TRUE);
        }
        // Both the app bar handler and the list binding follow replacement of the view model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appbar.setHandler(viewModelClearCommand);
            RecyclerBindingAdapters.bindLoadMore(this.recyclerView, viewModelAdapter, viewModelLoadMoreCommand);
        }
        executeBindingsOn(appbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes with the same owner.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the punish screen's ViewModel to its list. When the model changes or the binding is
 * invalidated, the view model's adapter and load-more command are handed to
 * RecyclerViewBindings.bindAdapter. It observes no fields, so only setViewModel or invalidateAll
 * trigger that work.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.settings.binding.RecyclerViewBindings;
import com.bravilin.module.settings.command.ConditionalCommand;
import com.bravilin.module.settings.punish.PunishAdapter;
import com.bravilin.module.settings.punish.ViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityPunishBindingImpl extends ActivityPunishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the refresh layout is found by id, at slot 2. The list is a tagged bound view at
        // slot 1, and the root is at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate. The constructor replaces the
     * starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPunishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPunishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero: nothing in this layout is registered for change callbacks.
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list carries a binding expression, so its binding tag is cleared once it has been
        // mapped.
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        // Only id 212 is handled here. It routes to setViewModel, and any other id returns false.
        if (212 == variableId) {
            setViewModel((ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no callback can ever lead to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModel viewModel = mViewModel;
        PunishAdapter viewModelAdapter = null;
        ConditionalCommand viewModelLoadMoreCommand = null;

        // Either bit 0x1 or bit 0x2 makes the pass read the model. With a null model the adapter
        // and command stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read ViewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read ViewModel.loadMoreCommand
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs with null values, for example after the model is set to null.
            RecyclerViewBindings.bindAdapter(this.recyclerView, viewModelAdapter, viewModelLoadMoreCommand);
        }
    }
}

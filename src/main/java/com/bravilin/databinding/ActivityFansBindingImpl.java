/*
 * Concrete binding for the fans screen. Whenever the UserFollowViewModel is set or everything is
 * invalidated, it reads the view model's adapter and loadMoreCommand and hands both to
 * RecyclerBindingAdapters.bindLoadMore for the recycler view. It registers no observable fields,
 * so only setViewModel and invalidateAll mark it dirty.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.binding.RecyclerBindingAdapters;
import com.bravilin.module.user.viewmodel.UserFollowViewModel;
import com.bravilin.module.user.widget.UserFollowAdapter;
import com.priveno.library.command.CommandHolder;

public class ActivityFansBindingImpl extends ActivityFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and the two text views are found by id and placed in slots 2, 3 and 4. Slot
        // 0 is the root and slot 1 is the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }
    /**
     * Bits: 0x1 is set by setViewModel and 0x2 by invalidateAll. The field starts at all ones
     * until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public ActivityFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. bindings[4] (tv_right) becomes
        // rightText and bindings[3] (tv_title) becomes titleText.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 212 is accepted, and it is used for the viewModel; any other id returns false.
        if (212 == variableId) {
            setViewModel((UserFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserFollowViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        // Notifies observers of this binding under id 212 and schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no registered observables to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserFollowViewModel viewModel = this.viewModel;
        CommandHolder viewModelLoadMoreCommand = null;
        UserFollowAdapter viewModelAdapter = null;

        // Either bit re-reads both fields. With a null viewModel both stay null, and bindLoadMore
        // still runs with those nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapters.bindLoadMore(this.recyclerView, viewModelAdapter, viewModelLoadMoreCommand);
        }
    }
}

/*
 * Implements the comment operation popup binding. It wires the view model's copy, delete, reply
 * and report commands to the four action views, and shows or hides the second action from the
 * observable canDelete. mDirtyFlags records why a rebind is needed: 0x1 means canDelete changed,
 * 0x2 a new view model, and 0x4 a full invalidation. executeBindings reruns only the parts those
 * bits select.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopCommentOperationBindingImpl extends PopCommentOperationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so every view in the 5-slot array is found
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PopCommentOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopCommentOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is container 0, actionThird 1, actionFirst 2, actionFourth 3, actionSecond 4.
        // The 1 is the single observable slot, used for canDelete.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.actionFirst.setTag(null);
        this.actionSecond.setTag(null);
        this.container.setTag(null);
        this.actionThird.setTag(null);
        this.actionFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x6, so a full invalidation rebinds the click
                // handlers and the visibility.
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
        // 212 is the id of the view model variable
        if (212 == variableId) {
            setViewModel((com.bravilin.module.video.play.CommentOperationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.video.play.CommentOperationVm ViewModel) {
        // 0x2 also lies in both masks, so a new view model rebinds everything.
        this.viewModel = ViewModel;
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
                return onChangeMCanDelete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.canDelete, and fieldId 0 means its value changed.
     */
    private boolean onChangeMCanDelete(androidx.databinding.ObservableBoolean MCanDelete, int fieldId) {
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
        // Flags are snapshotted and cleared under the lock, so changes made during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.module.video.play.CommentOperationVm viewModel = this.viewModel;
        boolean mCanDeleteGet = false;
        com.priveno.library.command.CommandHolder viewModelCopyAction = null;
        androidx.databinding.ObservableBoolean mCanDelete = null;
        com.priveno.library.command.CommandHolder viewModelDeleteAction = null;
        com.priveno.library.command.CommandHolder viewModelReplyAction = null;
        com.priveno.library.command.CommandHolder viewModelReportAction = null;

        // Example: canDelete flips, so the flags are 0x1. 0x1 & 0x6 is zero, so the click handlers
        // are kept. 0x1 & 0x7 is nonzero, so canDelete is reread and the second action's
        // visibility is updated.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.copyAction
                        viewModelCopyAction = viewModel.copyAction;
                        // read viewModel.deleteAction
                        viewModelDeleteAction = viewModel.deleteAction;
                        // read viewModel.replyAction
                        viewModelReplyAction = viewModel.replyAction;
                        // read viewModel.reportAction
                        viewModelReportAction = viewModel.reportAction;
                    }
                }
                // canDelete is reread on every pass, because this block's mask covers all three
                // bits.
                if (viewModel != null) {
                    // read viewModel.canDelete
                    mCanDelete = viewModel.canDelete;
                }


                // Re-registering on each pass moves the listener to the current view model's
                // field, or clears it when there is none.
                updateRegistration(0, mCanDelete);


                // A missing view model or field leaves the value false.
                if (mCanDelete != null) {
                    // read viewModel.canDelete.get()
                    mCanDeleteGet = mCanDelete.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The commands are null when the view model is null, and are passed through unchanged.
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.actionFirst, viewModelCopyAction);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.actionSecond, viewModelDeleteAction);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.actionThird, viewModelReplyAction);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.actionFourth, viewModelReportAction);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.actionSecond, mCanDeleteGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

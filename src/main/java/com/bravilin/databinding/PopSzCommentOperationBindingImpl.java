/*
 * Keeps the comment operation popup in step with an OperationViewModel. Four text views get click
 * commands from the model, and three of them also get visibility from two ObservableBoolean
 * fields. Setting the model, or a change in either observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose inputs changed. The bits are 0x1 for a hasContent change, 0x2 for an isSelf change, 0x4
 * for a new model and 0x8 for invalidateAll.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopSzCommentOperationBindingImpl extends PopSzCommentOperationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are needed, because every mapped view carries a binding tag.
        sViewsWithIds = null;
    }

    public PopSzCommentOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root frame at 0 and the four text views, which the private constructor
        // reads out of order (primary from 4, secondary from 1, tertiary from 3, quaternary from
        // 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopSzCommentOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the observables that executeBindings registers at ids 0 and
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.operationFrame.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, and every mask in executeBindings includes it, so a full pass
                // re-reads the model, both observables and all four commands.
                mDirtyFlags = 0x8L;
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
        // Only variable id 212 is accepted; any other id leaves the model untouched and returns
        // false.
        if (212 == variableId) {
            setOperationViewModel((com.bravilin.module.shanzhai.detail.OperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperationViewModel(@Nullable com.bravilin.module.shanzhai.detail.OperationViewModel OperationViewModel) {
        this.operationViewModel = OperationViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read the commands and both observables from the new
            // model, including from a null model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the id given to updateRegistration: 0 is hasContent and 1 is isSelf.
        // Returning true makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOperationViewModelFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOperationViewModelSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOperationViewModelFirstFlag(androidx.databinding.ObservableBoolean OperationViewModelFirstFlag, int fieldId) {
        // ObservableBoolean reports a new value with field id 0; any other id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperationViewModelSecondFlag(androidx.databinding.ObservableBoolean OperationViewModelSecondFlag, int fieldId) {
        if (fieldId == 0) {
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
        boolean operationViewModelSecondFlagGet = false;
        com.bravilin.module.shanzhai.detail.OperationViewModel operationViewModel = this.operationViewModel;
        boolean operationViewModelFirstFlagGet = false;
        boolean notOperationViewModelFirstFlagGet = false;
        androidx.databinding.ObservableBoolean operationViewModelSecondFlag = null;
        androidx.databinding.ObservableBoolean operationViewModelFirstFlag = null;
        com.priveno.library.command.CommandHolder operationViewModelPrimaryCommand = null;
        com.priveno.library.command.CommandHolder operationViewModelSecondaryCommand = null;
        com.priveno.library.command.CommandHolder operationViewModelTertiaryCommand = null;
        com.priveno.library.command.CommandHolder operationViewModelQuaternaryCommand = null;

        // Takes a snapshot and clears it under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers a hasContent change, a new model or invalidateAll. The current
            // hasContent is registered again so that a swapped model's observable replaces the old
            // listener, then it is read; a null model or null field leaves false.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (operationViewModel != null) {
                        operationViewModelSecondFlag = operationViewModel.hasContent;
                    }
                    updateRegistration(0, operationViewModelSecondFlag);


                    if (operationViewModelSecondFlag != null) {
                        operationViewModelSecondFlagGet = operationViewModelSecondFlag.get();
                    }
            }
            // Commands are plain fields that are not observed, so they are re-read only for a new
            // model or invalidateAll (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (operationViewModel != null) {
                        operationViewModelSecondaryCommand = operationViewModel.copyCommand;
                        operationViewModelPrimaryCommand = operationViewModel.closeCommand;
                        operationViewModelTertiaryCommand = operationViewModel.copyContent;
                        operationViewModelQuaternaryCommand = operationViewModel.reportCommand;
                    }
            }
            // Mask 0xe does the same for isSelf at registration id 1; its negation is kept so that
            // tertiaryText and quaternaryText always receive opposite values.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (operationViewModel != null) {
                        operationViewModelFirstFlag = operationViewModel.isSelf;
                    }
                    updateRegistration(1, operationViewModelFirstFlag);


                    if (operationViewModelFirstFlag != null) {
                        operationViewModelFirstFlagGet = operationViewModelFirstFlag.get();
                    }

                    notOperationViewModelFirstFlagGet = !operationViewModelFirstFlagGet;
            }
        }
        // With a null model every command passed to bindOnClick here is null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.primaryText, operationViewModelPrimaryCommand);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.secondaryText, operationViewModelSecondaryCommand);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.tertiaryText, operationViewModelTertiaryCommand);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.quaternaryText, operationViewModelQuaternaryCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // secondaryText follows hasContent.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.secondaryText, operationViewModelSecondFlagGet);
        }
        // Example: if only isSelf toggles, dirtyFlags is 0x2. Then 0x2 & 0xc and 0x2 & 0xd are 0,
        // while 0x2 & 0xe is nonzero, so only this block runs and no click binding is touched.
        if ((dirtyFlags & 0xeL) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.tertiaryText, operationViewModelFirstFlagGet);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.quaternaryText, notOperationViewModelFirstFlagGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

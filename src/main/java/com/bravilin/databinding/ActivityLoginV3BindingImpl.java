/*
 * Binds activity_login_v3 to a LoginHolderViewModel. The CheckBox cbAgreement shows
 * viewModel.loading and writes its own checked state back through checkedListener, and tvPhone and
 * tvOneKey receive click commands from the view model. Three dirty bits drive executeBindings: 0x1
 * when loading changes, 0x2 when setViewModel runs and 0x4 on invalidateAll. Each pass snapshots
 * and clears the bits under the lock, then applies only the updates whose masks match.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityLoginV3BindingImpl extends ActivityLoginV3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; every view in the layout belongs to this binding directly.
        sIncludes = null;
        // Views with ids but no expressions, placed in slots 4 to 12 of the 13-slot bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.R.id.iv_logo, 4);
        sViewsWithIds.put(com.bravilin.R.id.line, 5);
        sViewsWithIds.put(com.bravilin.R.id.tv_one_key, 6);
        sViewsWithIds.put(com.bravilin.R.id.btn_wechat, 7);
        sViewsWithIds.put(com.bravilin.R.id.tv_wechat, 8);
        sViewsWithIds.put(com.bravilin.R.id.tv_weibo, 9);
        sViewsWithIds.put(com.bravilin.R.id.tv_qq, 10);
        sViewsWithIds.put(com.bravilin.R.id.tv_phone, 11);
        sViewsWithIds.put(com.bravilin.R.id.layout_license, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Called when the user toggles cbAgreement. It stores the new checked state in
        // viewModel.loading, unless the view model or that field is null. The set fires
        // onChangeViewModelLoading, and the next pass writes the same value back to the box, which
        // leaves it unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.loading.get()
            //         is viewModel.loading.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbAgreement.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loading != null
            boolean viewModelLoadingJavaLangObjectNull = false;
            // viewModel.loading
            androidx.databinding.ObservableBoolean viewModelLoading = null;
            // viewModel
            com.bravilin.module.login.vm.LoginHolderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoading = viewModel.loading;

                viewModelLoadingJavaLangObjectNull = (viewModelLoading) != (null);
                if (viewModelLoadingJavaLangObjectNull) {




                    viewModelLoading.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the slots the private constructor reads, 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, holding the loading field in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Replaced by 0x4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the bound views.
        this.cbAgreement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        this.tvOneKey.setTag(null);
        // Links the root view to this binding so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches all three masks in executeBindings, so one pass sets the
                // commands, the checked state and the listener.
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
        // Returns false for any id other than 212 and leaves the binding unchanged.
        boolean variableSet = true;
        // variable id of the view model
        if (212 == variableId) {
            setViewModel((com.bravilin.module.login.vm.LoginHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.login.vm.LoginHolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads the commands and the loading field but does not reinstall the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, through updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Bit 0x1 triggers only the loading re-read and setChecked, not the command or listener
        // updates.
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
        // Snapshot and clear under the lock, so bits set during the pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        com.priveno.library.command.CommandHolder viewModelPrivacyCommand = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.bravilin.module.login.vm.LoginHolderViewModel viewModel = mViewModel;
        com.priveno.library.command.CommandHolder viewModelAgreementCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are read without observers, and only when the view model is new or on a
            // full pass.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacyCommand
                        viewModelPrivacyCommand = viewModel.privacyCommand;
                        // read viewModel.agreementCommand
                        viewModelAgreementCommand = viewModel.agreementCommand;
                    }
            }


                // Loading is read on every pass that reaches here, including one caused only by
                // bit 0x1.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            // Moves the slot 0 observer to the current loading field. A null field drops it, and
            // the checked value then stays false.
            updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        // With a null view model, both commands are null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.tvPhone, viewModelAgreementCommand);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.tvOneKey, viewModelPrivacyCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, flags of 0x1 from a loading change skip the command and listener blocks
            // and reach only this call.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installs checkedListener once, on a full pass; the null argument means no other
            // checked-change listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
    }
}

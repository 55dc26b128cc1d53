/*
 * Binds the login agreement section to a LoginViewModel in two directions. The checkbox shows
 * viewModel.agreeProtocol and writes the user's changes back to it. The two text views receive the
 * model's agreement and privacy commands through ViewBindingAdapter2.bindOnClick. setViewModel
 * sets dirty bit 0x2, changes of the registered agreeProtocol observable set 0x1, and a full
 * rebind sets 0x4. executeBindings uses those bits to choose which views to update. The inverse
 * listener is installed once and reads mViewModel at each check change.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class IncludeLoginAgreementBindingImpl extends IncludeLoginAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public IncludeLoginAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the row at 0, the checkbox at 1, the agreement text at 2 and the
        // privacy text at 3, matching the constructor arguments below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeLoginAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the agreeProtocol observable.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            );
        this.layoutAgreement.setTag(null);
        this.textAgreement.setTag(null);
        this.textPrivacy.setTag(null);
        this.checkAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 212 is recognised and routed to setViewModel; any other id returns false.
            if (212 == variableId) {
                setViewModel((com.bravilin.module.user.login.LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.user.login.LoginViewModel ViewModel) {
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
                return onChangeViewModelAgreeProtocol((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds agreeProtocol. A notification with field id 0 marks bit 0x1 and returns true so
     * a rebind is requested; other ids are ignored.
     */
    private boolean onChangeViewModelAgreeProtocol(androidx.databinding.ObservableBoolean ViewModelAgreeProtocol, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        boolean viewModelAgreeProtocolGet = false;
        com.bravilin.module.user.login.LoginViewModel viewModel = mViewModel;
        CommandHolder viewModelPrivacyCommand = null;
        CommandHolder viewModelAgreementCommand = null;
        androidx.databinding.ObservableBoolean viewModelAgreeProtocol = null;

        // This block runs on any of the three bits, because the checkbox value depends on both the
        // model and its observable.
        if ((dirtyFlags & 0x7L) != 0) {

                // The commands are plain fields, not observables, so they are re-read only when
                // the model is replaced or on a full rebind.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.privacyCommand
                            viewModelPrivacyCommand = viewModel.privacyCommand;
                            // read viewModel.agreementCommand
                            viewModelAgreementCommand = viewModel.agreementCommand;
                        }
                }
                if (viewModel != null) {
                    // read viewModel.agreeProtocol
                    viewModelAgreeProtocol = viewModel.agreeProtocol;
                }
                // Registering on every pass moves the slot-0 listener to the current model's
                // observable. With a null model or a null agreeProtocol the slot is cleared and
                // the checkbox falls back to false.
                updateRegistration(0, viewModelAgreeProtocol);


                if (viewModelAgreeProtocol != null) {
                    // read viewModel.agreeProtocol.get()
                    viewModelAgreeProtocolGet = viewModelAgreeProtocol.get();
                }
        }
        // When the model is null, both commands are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter2.bindOnClick(this.textAgreement, viewModelAgreementCommand);
            ViewBindingAdapter2.bindOnClick(this.textPrivacy, viewModelPrivacyCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs. This stops the write-back from the inverse listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAgreement, viewModelAgreeProtocolGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The checked-change listener is installed only on a full rebind. checkedListener
            // reads mViewModel itself on each change, so it never needs replacing when the model
            // changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
    }
    /**
     * The inverse binding copies the checkbox state into viewModel.agreeProtocol, and drops the
     * change when the model or the observable is null. The set fires the observable, which
     * re-enters onFieldChange and schedules a pass that finds the box already in that state.
     */
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeProtocol.get()
            //         is viewModel.agreeProtocol.set((boolean) callbackArg_0)
            boolean CheckAgreementcheckedJavaLangBooleanFalseViewModelAgreeProtocolGet = checkAgreement.isChecked();
            // viewModel
            com.bravilin.module.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreeProtocol
            androidx.databinding.ObservableBoolean viewModelAgreeProtocol = null;
            // viewModel.agreeProtocol != null
            boolean viewModelAgreeProtocolJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreeProtocol = viewModel.agreeProtocol;
                viewModelAgreeProtocolJavaLangObjectNull = (viewModelAgreeProtocol) != (null);
                if (viewModelAgreeProtocolJavaLangObjectNull) {




                    viewModelAgreeProtocol.set((boolean) CheckAgreementcheckedJavaLangBooleanFalseViewModelAgreeProtocolGet);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.agreeProtocol
        0x2L: viewModel
        0x4L: rebind all
    */
}

/*
 * Binds the activity_logout_acount screen to a CancellationAccountVm. Three observable strings on
 * the view model feed three views: account goes to tvMessage, areaCode with a "+" prefix goes to
 * tvPhoneCode, and verifyCode goes to etAccount. sendCodeCommand becomes the click action of
 * tvHint, and text typed into etAccount is written back into verifyCode. Observable callbacks and
 * setVm only set dirty bits and request a rebind. executeBindings then reads and clears the bits
 * under the lock and refreshes only the views whose masks match.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ActivityLogoutAcountBindingImpl extends ActivityLogoutAcountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the submit button is found by id, at slot 5. Slots 1 to 4 are the bound views
        // located by tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.submit, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener checkListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etAccount and copies the current text into vm.verifyCode.
        // The write is skipped when vm or verifyCode is null.
        @Override
        public void onChange() {
            // Inverse of vm.verifyCode
            //         is vm.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // vm.verifyCode != null
            boolean vmVerifyCodeJavaLangObjectNull = false;
            // vm.verifyCode
            androidx.databinding.ObservableField<java.lang.String> vmVerifyCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.bravilin.module.user.logout.CancellationAccountVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVerifyCode = vm.verifyCode;

                vmVerifyCodeJavaLangObjectNull = (vmVerifyCode) != (null);
                if (vmVerifyCodeJavaLangObjectNull) {




                    // The set raises onFieldChange for slot 0, which marks bit 0x1 and schedules a
                    // rebind of etAccount.
                    vmVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Methods from ViewDataBinding
    @Override
    protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 is verifyCode, 1 is
        // areaCode and 2 is account. Each handler sets that field's bit.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPhoneCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 signals a change of the whole observable
    private boolean onPhoneCodeChanged(androidx.databinding.ObservableField<java.lang.String> vmAreaCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives account from slot 2 and sets bit 0x4. Any other field id returns false and
     * schedules nothing.
     */
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> vmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives verifyCode from slot 0 and sets bit 0x1, so typing in etAccount leads to a rebind
     * of that same view.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> vmVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public ActivityLogoutAcountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four bound views, and the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutAcountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observed local fields, one for each updateRegistration slot.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the lookup tags on the root and the four bound views. submitButton is found by
        // id, so its tag is left alone.
        this.tvHint.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvPhoneCode.setTag(null);
        this.etAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x1f, 0x19, 0x1a, 0x18, 0x1c
                // and 0x10), so every view refreshes and the text watcher is attached.
                mDirtyFlags = 0x10L;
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
            setVm((com.bravilin.module.user.logout.CancellationAccountVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bravilin.module.user.logout.CancellationAccountVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of every value mask in executeBindings, so a new view model re-reads
            // all three fields and the command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set by callbacks during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        com.bravilin.module.user.logout.CancellationAccountVm vm = mVm;
        // vm.account
        androidx.databinding.ObservableField<java.lang.String> vmAccount = null;
        // vm.sendCodeCommand
        com.priveno.library.command.CommandHolder vmSendCodeCommand = null;
        // vm.areaCode
        androidx.databinding.ObservableField<java.lang.String> vmAreaCode = null;
        java.lang.String vmAccountGet = null;
        // "+" + vm.areaCode.get()
        java.lang.String stringFormatPlusVmAreaCodeGet = null;
        // vm.verifyCode
        androidx.databinding.ObservableField<java.lang.String> vmVerifyCode = null;
        // vm.areaCode.get()
        java.lang.String vmAreaCodeGet = null;
        // vm.verifyCode.get()
        java.lang.String vmVerifyCodeGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is the verifyCode bit 0x1 plus 0x8 and 0x10, so a change to another field
                // alone skips this read.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.verifyCode
                            vmVerifyCode = vm.verifyCode;
                        }
                        // Moves the slot-0 listener onto the current verifyCode observable, or
                        // passes null when vm is null.
                        updateRegistration(0, vmVerifyCode);

                        if (vmVerifyCode != null) {
                            // read vm.verifyCode.get()
                            vmVerifyCodeGet = vmVerifyCode.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.areaCode
                            vmAreaCode = vm.areaCode;
                        }
                        updateRegistration(1, vmAreaCode);

                        if (vmAreaCode != null) {
                            // read vm.areaCode.get()
                            vmAreaCodeGet = vmAreaCode.get();
                        }

                        // String concatenation turns a null areaCode into "+null". For example, an
                        // areaCode of "86" gives "+86".
                        stringFormatPlusVmAreaCodeGet = ("+" + vmAreaCodeGet);
                }
                // The command has no observable slot, so only a new view model or a full
                // invalidation (0x18) re-reads it. With vm null it stays null.
                if ((dirtyFlags & 0x18L) != 0 && vm != null) {

                        // vm.sendCodeCommand
                        vmSendCodeCommand = vm.sendCodeCommand;
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.account
                            vmAccount = vm.account;
                        }
                        // Slot 2 tracks account. Its changes set 0x4, which together with 0x8 and
                        // 0x10 forms mask 0x1c.
                        updateRegistration(2, vmAccount);

                        if (vmAccount != null) {
                            // read vm.account.get()
                            vmAccountGet = vmAccount.get();
                        }
                }
        }

        // For example, flags 0x1 from typing match only the 0x19 block below, so tvHint, tvMessage
        // and tvPhoneCode are left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.tvHint, vmSendCodeCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, vmAccountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCode, stringFormatPlusVmAreaCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Re-applies verifyCode to etAccount after any change of that observable, including
            // changes that came from typing in the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmVerifyCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation. The three nulls mean no before, on or after
            // text callbacks are set, only the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (null), (null), (null), checkListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.verifyCode
        flag 1 (0x2L): vm.areaCode
        flag 2 (0x4L): vm.account
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

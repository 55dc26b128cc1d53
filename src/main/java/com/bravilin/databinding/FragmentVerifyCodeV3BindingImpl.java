/*
 * Binds a LoginViewModel to a phone verification layout: the phone line, the send-code button with
 * its command and visibility, a countdown and a hint. setViewModel marks bit 0x10. Four
 * observables on the view model (countryCode, phone, canSendCode, countdownText) are registered in
 * executeBindings as local slots 0 to 3, and each sets its own bit from 0x1 to 0x8 when it
 * changes. invalidateAll sets 0x20. executeBindings takes the pending bits under the lock, and
 * each group of views is recomputed and written only when one of its input bits is set;
 * sendCodeCommand is read as a plain field, not observed.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class FragmentVerifyCodeV3BindingImpl extends FragmentVerifyCodeV3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_label and edit_msg carry no binding expression, so they are found by view id into
        // slots 5 and 6 rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.edit_msg, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public FragmentVerifyCodeV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, four tagged text views at 1 to 4, and the two id-only views at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyCodeV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration. Slot order fixes
        // which view goes to which field: 1 phone, 2 request-code button, 3 countdown, 4 hint.
        super(bindingComponent, root, 4
            , (com.tuo.customview.VerificationCodeView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Only tagged views have their tags cleared; labelView and editMsgView were found by id.
        this.phoneView.setTag(null);
        this.requestCodeView.setTag(null);
        this.countdownView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings, so a full pass rewrites every
                // view.
                mDirtyFlags = 0x20l;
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
        // Only id 212 is handled, the same id setViewModel passes to notifyPropertyChanged; any
        // other id returns false.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.login.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.login.vm.LoginViewModel ViewModel) {
        // The view model itself is not registered as an observable, only its four fields are,
        // inside executeBindings. Bit 0x10 is in every group mask, so a new view model makes all
        // fields be re-read and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the updateRegistration slots in executeBindings. Each handler
        // sets one bit and returns true only for field id 0, the id an ObservableField or
        // ObservableBoolean sends when its value is set.
        switch (localFieldId) {
            case 0 :
                return onCountryCodeChanged((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onPhoneChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onSendEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onCountdownChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onCountryCodeChanged(androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> viewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the visibility group of the send button, countdown and hint.
     */
    private boolean onSendEnabledChanged(androidx.databinding.ObservableBoolean viewModelCanSendCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the countdown text.
     */
    private boolean onCountdownChanged(androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8l;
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
            // Snapshot and clear under the lock so changes during binding set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.countryCode
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
        // viewModel.phone
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.sendCodeCommand
        CommandHolder viewModelSendCodeCommand = null;
        // viewModel.canSendCode
        androidx.databinding.ObservableBoolean viewModelCanSendCode = null;
        boolean viewModelCanSendCodeGet = false;
        boolean viewModelCanSendCodeGetViewVisibleViewGone = false;
        java.lang.String phoneCountryCode = null;
        java.lang.String viewModelCountryCodeGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String phoneCommaPhoneCountryCode = null;
        // viewModel.countdownText
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        java.lang.String viewModelCountdownTextGet = null;
        // Reads the field once so the pass uses one view model even if setViewModel runs
        // meanwhile.
        com.bravilin.module.login.vm.LoginViewModel viewModel = this.viewModel;

        // 0x3f covers all six bits; each inner block tests its own narrower mask.
        if ((dirtyFlags & 0x3fl) != 0) {


            // Mask 0x33 is countryCode, phone, viewModel and full invalidation, the inputs of the
            // phone line.
            if ((dirtyFlags & 0x33l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.countryCode;
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Registering each observable before reading it moves the listener to the
                    // current instance; passing null, as when viewModel is null, drops the
                    // previous listener.
                    updateRegistration(0, viewModelCountryCode);
                    updateRegistration(1, viewModelPhone);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.get()
                        viewModelCountryCodeGet = viewModelCountryCode.get();
                    }
                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }


                    // read ("+") + (viewModel.countryCode.get())
                    phoneCountryCode = ("+") + (viewModelCountryCodeGet);
                    // read ((phoneCountryCode) + (" ")) + (viewModel.phone.get())
                    phoneCommaPhoneCountryCode = (((phoneCountryCode) + (" ")) + (viewModelPhoneGet));
            }
            // Mask 0x34 is canSendCode, viewModel and invalidation; with a null view model or
            // field the value stays false and its negation is true.
            if ((dirtyFlags & 0x34l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSendCode
                        viewModelCanSendCode = viewModel.canSendCode;
                    }
                    updateRegistration(2, viewModelCanSendCode);


                    if (viewModelCanSendCode != null) {
                        // read viewModel.canSendCode.get()
                        viewModelCanSendCodeGet = viewModelCanSendCode.get();
                    }


                    // read !viewModel.canSendCode.get()
                    viewModelCanSendCodeGetViewVisibleViewGone = !viewModelCanSendCodeGet;
            }
            // Mask 0x38 is countdownText, viewModel and invalidation; a null field leaves the text
            // null.
            if ((dirtyFlags & 0x38l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.countdownText;
                    }
                    updateRegistration(3, viewModelCountdownText);


                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.get()
                        viewModelCountdownTextGet = viewModelCountdownText.get();
                    }
            }
            // sendCodeCommand is not observable, so it is re-read only on a new view model or full
            // invalidation (0x30).
            if ((dirtyFlags & 0x30l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x33l) != 0) {
            // Text is "+", the code, a space, then the number: code "1" and phone "5550100" give
            // "+1 5550100"; a null part appears as the text null, as Java string concatenation
            // does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, phoneCommaPhoneCountryCode);
        }
        if ((dirtyFlags & 0x30l) != 0) {
            // Rebinds click handling of the request button to the current command, which may be
            // null.
            ViewBindingAdapter2.bindOnClick(this.requestCodeView, viewModelSendCodeCommand);
        }
        if ((dirtyFlags & 0x34l) != 0) {
            // requestCodeView gets the flag while countdownView and hintView get its negation, so
            // the two sides always receive opposite values.
            ViewBindingAdapters.setVisibleOrGone(this.requestCodeView, viewModelCanSendCodeGet);
            ViewBindingAdapters.setVisibleOrGone(this.countdownView, viewModelCanSendCodeGetViewVisibleViewGone);
            ViewBindingAdapters.setVisibleOrGone(this.hintView, viewModelCanSendCodeGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x38l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownView, viewModelCountdownTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryCode
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.canSendCode
        flag 3 (0x8L): viewModel.countdownText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

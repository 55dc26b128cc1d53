/*
 * Keeps the views of the verify-register screen in step with a RegViewModel, and copies the text
 * of two inputs back into it. Each observable read in executeBindings is registered under a local
 * slot number. A change reported on a slot sets one bit in mDirtyFlags and asks for a rebind, as
 * do setViewModel and invalidateAll with bits of their own. executeBindings takes and clears the
 * bits, recomputes only the values those bits affect and writes them to the views. Two inverse
 * listeners send edits of phoneEdit to verifyCode and of passwordEdit to password.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bravilin.R;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ActivityVerifyRegBindingImpl extends ActivityVerifyRegBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression go into the mapped array at slots 6 to 9. Slots 0
     * to 5 are taken by views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.layout_edit_phone, 8);
        sViewsWithIds.put(R.id.layout_edit_psd, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Slot 3 of the mapped array. It shows the countdown and is clickable with sendCodeCommand.
     */
    @NonNull
    private final android.widget.TextView countdownText;
    // listeners
    private InverseBindingListener phoneEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of phoneEdit once setTextWatcher has attached this listener,
        // and writes the text into viewModel.verifyCode. If the model or that field is null, the
        // edit is dropped. The set call makes the field report a change on slot 4, which sets bit
        // 0x10 and leads back to setText on phoneEdit with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneInput.get()
            //         is viewModel.phoneInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            com.bravilin.module.user.login.RegViewModel viewModel = ActivityVerifyRegBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneInput != null
            boolean viewModelPhoneInputJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The model is read at each change, so a model swapped in through setViewModel
            // receives edits without a new listener.
            if (viewModelJavaLangObjectNull) {
                // viewModel.phoneInput != null
                viewModelPhoneInputJavaLangObjectNull = (viewModel.verifyCode) != (null);
                if (viewModelPhoneInputJavaLangObjectNull) {
                    viewModel.verifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener passwordEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of passwordEdit and writes the text into viewModel.password, or
        // drops it when the model or the field is null. The resulting change on slot 3 sets bit
        // 0x8 and feeds the same text back through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel
            com.bravilin.module.user.login.RegViewModel viewModel = ActivityVerifyRegBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPhoneInputJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.password != null
                viewModelPhoneInputJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPhoneInputJavaLangObjectNull) {
                    viewModel.password.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces the value with 0x100
     * alone. Bit map: 0x1 areaCode, 0x2 its AreaCode value, 0x4 countdown, 0x8 password, 0x10
     * verifyCode, 0x20 phone, 0x40 the view model variable, 0x80 AreaCode property 47, 0x100 full
     * invalidation. 0x200 and 0x400 are only set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityVerifyRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the mapped array: 0 to 5 for views found by binding tags, 6 to 9 for
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, 0 to 5. Array indices used: 2 phoneEdit, 4 passwordEdit, 8 and 9 the
        // two layouts, 5 submitButton, 6 hintText, 1 areaCodeText, 7 tipText.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags were only needed by mapBindings, so they are cleared here. setRootTag
        // then marks the root with this binding so that a later bind on the same root finds it.
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countdownText = (android.widget.TextView) bindings[3];
        this.countdownText.setTag(null);
        this.areaCodeText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every bound view and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some change is marked that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 212 is the only variable id accepted, the same id announced in setViewModel. Any other
        // id returns false.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.user.login.RegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.user.login.RegViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of masks 0x1e3, 0x144, 0x148, 0x150 and 0x140, so a new model refreshes
            // every bound value and both commands. notifyPropertyChanged informs listeners on the
            // binding itself.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 areaCode, 1 its AreaCode value,
        // 2 countdown, 3 password, 4 verifyCode, 5 phone. Returning true makes the base class
        // request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaCode((androidx.databinding.ObservableField<com.bravilin.entries.AreaCode>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaCodeCode((com.bravilin.entries.AreaCode) object, fieldId);
            case 2 :
                return onChangeViewModelCountdown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(androidx.databinding.ObservableField<com.bravilin.entries.AreaCode> ViewModelAreaCode, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observable as a whole changed. Other ids cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAreaCodeCode(com.bravilin.entries.AreaCode ViewModelAreaCodeCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 47 is a property id reported by the AreaCode object. Any property id other than 0
            // and 47 returns false and leaves the views alone.
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountdown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 5 holds viewModel.phone. This bit only reaches areaCodeText,
                        // through mask 0x1e3.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInput(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 4 holds viewModel.verifyCode. This bit only reaches phoneEdit,
                        // through mask 0x150.
                        mDirtyFlags |= 0x10L;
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
            // Taking and clearing the bits under the lock means a change during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.bravilin.entries.AreaCode> viewModelAreaCode = null;
        boolean viewModelCountdownIntToInt01 = false;
        java.lang.String viewModelCountdownIntToStringJavaLangCharSequenceSecondRegViewVISIBLEViewGONE = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountdown = null;
        CommandHolder viewModelRegisterCommandGetViewAndroidViewViewOnClickListener = null;
        com.bravilin.module.user.login.RegViewModel viewModel = this.viewModel;
        com.bravilin.entries.AreaCode viewModelAreaCodeCode = null;
        boolean viewModelCountdownInt01 = false;
        boolean viewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneInput = null;
        CommandHolder viewModelGetCodeCommandGetViewAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.Integer viewModelCountdownGet = null;
        int viewModelCountdownInt = 0;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneInputGet = null;
        java.lang.String viewModelPassword01 = null;
        java.lang.String viewModelPhonePlusViewModelAreaCodeCodeGet = null;
        java.lang.String viewModelAreaCodeCodePlusViewModelPhoneGet = null;
        java.lang.String viewModelCountdownIntToStringViewVISIBLEViewGONE = null;

        // dirty flag for bindable variables or related fields
        if (((dirtyFlags & 0x1ffL) != 0L)) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x1e3 covers areaCode, the AreaCode value, phone, property 47, the model and full
            // invalidation, which are all the inputs of areaCodeText.
            if ((dirtyFlags & 0x1e3L) != 0) {
                if (viewModelJavaLangObjectNull) {

                        // read viewModel.areaCode
                        viewModelAreaCode = viewModel.areaCode;
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                }
                // Registration also runs with null when there is no model. That drops the listener
                // from a previous model's field, so old models stop marking this binding dirty.
                updateRegistration(0, viewModelAreaCode);
                updateRegistration(5, viewModelPhone);


                if (viewModelAreaCode != null) {
                    // read viewModel.areaCode.get()
                    viewModelAreaCodeCode = viewModelAreaCode.get();
                }
                // The AreaCode value is watched in its own slot, so a change to its properties
                // re-runs this block even when areaCode still holds the same object.
                updateRegistration(1, viewModelAreaCodeCode);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }


                // read ("+")+(viewModel.areaCode.get().getCode())
                viewModelPhonePlusViewModelAreaCodeCodeGet = ("+")+(((viewModelAreaCodeCode != null) ? viewModelAreaCodeCode.getCode() : null));
                // read ((("+")+(viewModel.areaCode.get().getCode()))) + ("  ")
                viewModelAreaCodeCodePlusViewModelPhoneGet = ((viewModelPhonePlusViewModelAreaCodeCodeGet) + ("  "));
                // read (((("+")+(viewModel.areaCode.get().getCode()))) + ("  "))+(viewModel.phone.get())
                viewModelAreaCodeCodePlusViewModelPhoneGet = ((viewModelAreaCodeCodePlusViewModelPhoneGet)+(viewModelPhoneGet));
            }
            // 0x144 is countdown, the model or full invalidation. These are the inputs of the
            // countdown text and of its enabled state.
            if ((dirtyFlags & 0x144L) != 0) {
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.countdown
                        viewModelCountdown = viewModel.countdown;
                }
                updateRegistration(2, viewModelCountdown);


                if (viewModelCountdown != null) {
                    // read viewModel.countdown.get()
                    viewModelCountdownGet = viewModelCountdown.get();
                }
                // read safeUnbox(viewModel.countdown.get())
                viewModelCountdownInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountdownGet);


                // read viewModel.countdown.get() <= 1
                viewModelCountdownInt01 = (viewModelCountdownInt) <= (1);
                // read viewModel.countdown.get() >= 1
                viewModelCountdownIntToInt01 = (viewModelCountdownInt) >= (1);
                // Picks the ternary branch below: 0x400 when countdown is at least 1, otherwise
                // 0x200. Only 0x400 builds the seconds text. Trace: 3 gives "3秒" and disabled; 0
                // gives "重新获取" and enabled; 1 gives "1秒" and enabled, because 1 passes both tests.
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelCountdownIntToInt01) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x148 is password, the model or full invalidation. The value goes into passwordEdit.
            if ((dirtyFlags & 0x148L) != 0) {
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPassword01 = viewModelPassword.get();
                }
            }
            // 0x150 is verifyCode, the model or full invalidation. The value goes into phoneEdit,
            // the same view whose listener writes verifyCode.
            if ((dirtyFlags & 0x150L) != 0) {
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.phoneInput
                        viewModelPhoneInput = viewModel.verifyCode;
                }
                updateRegistration(4, viewModelPhoneInput);


                if (viewModelPhoneInput != null) {
                    // read viewModel.phoneInput.get()
                    viewModelPhoneInputGet = viewModelPhoneInput.get();
                }
            }
            // The command fields are read only when the model is replaced or on full invalidation.
            // They are not observed, so assigning them later on the same model does not reach the
            // views.
            if ((dirtyFlags & 0x140L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.registerCommand
                        viewModelRegisterCommandGetViewAndroidViewViewOnClickListener = viewModel.registerCommand;
                        // read viewModel.getCodeCommand
                        viewModelGetCodeCommandGetViewAndroidViewViewOnClickListener = viewModel.sendCodeCommand;
                    }
                }
        }

        if ((dirtyFlags & 0x400L) != 0) {
                // read viewModel.countdown.get() + "秒"
                viewModelCountdownIntToStringViewVISIBLEViewGONE = viewModelCountdownGet + "秒";
        }

        if ((dirtyFlags & 0x144L) != 0) {
                // read viewModel.countdown.get() >= 1 ? viewModel.countdown.get() + "秒" : "重新获取"
                viewModelCountdownIntToStringJavaLangCharSequenceSecondRegViewVISIBLEViewGONE = ((viewModelCountdownIntToInt01) ? (viewModelCountdownIntToStringViewVISIBLEViewGONE) : ("重新获取"));
        }
        // batch finished
        if ((dirtyFlags & 0x150L) != 0) {
            // The same text that the inverse listener just wrote comes back here, so the round
            // trip hands back what the view already holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneInputGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Both watchers are attached only on full invalidation (0x100). Each listener reads
            // the current model itself, so a model swap needs no new watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Runs when password changes, including after each edit that passwordEdit's own
            // listener pushed into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword01);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // submitButton gets registerCommand and countdownText gets sendCodeCommand. A null
            // model passes null commands to bindOnClick.
            ViewBindingAdapter2.bindOnClick(this.submitButton, viewModelRegisterCommandGetViewAndroidViewViewOnClickListener);
            ViewBindingAdapter2.bindOnClick(this.countdownText, viewModelGetCodeCommandGetViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, viewModelCountdownIntToStringJavaLangCharSequenceSecondRegViewVISIBLEViewGONE);
            // Enabled only while countdown is 1 or less, so countdownText is clickable from 1
            // down.
            this.countdownText.setEnabled(viewModelCountdownInt01);
        }
        if ((dirtyFlags & 0x1e3L) != 0) {
            // areaCodeText shows the area code prefix followed by the phone value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCodeText, viewModelAreaCodeCodePlusViewModelPhoneGet);
        }
    }
}

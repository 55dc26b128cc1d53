/*
 * Keeps the views of the verify-login screen in step with a LoginViewModel. Each observable it
 * reads is registered under a local slot number. A change reported on a slot sets one bit in
 * mDirtyFlags and asks for a rebind, and setViewModel and invalidateAll set bits of their own.
 * executeBindings then takes and clears the bits, reads only the model values those bits affect,
 * and pushes them into the views. In the other direction, an inverse listener copies each edit of
 * phoneEdit back into viewModel.verifyCode.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bravilin.R;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ActivityVerifyLoginBindingImpl extends ActivityVerifyLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression go into the mapped array at the slots given
     * here, 5 and 6. Slots 0 to 4 are taken by views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.layout_edit_phone, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Slot 3 of the mapped array. It is kept here rather than in the base class and is fed from
     * countdown and sendCodeCommand.
     */
    @NonNull
    private final android.widget.TextView countdownText;
    // listeners
    private InverseBindingListener phoneEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of phoneEdit once setTextWatcher has attached this listener,
        // and copies the text into viewModel.verifyCode. If the model or that field is null, the
        // edit is dropped. The set call makes the field report a change, which sets bit 0x8 and
        // leads back to setText on phoneEdit with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneInput.get()
            //         is viewModel.phoneInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            com.bravilin.module.user.login.LoginViewModel viewModel = ActivityVerifyLoginBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneInput != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The model is read at each change, not captured when the listener was built, so a
            // model swapped in through setViewModel receives edits without a new listener.
            if (viewModelJavaLangObjectNull) {
                // viewModel.phoneInput != null
                viewModelPhoneJavaLangObjectNull = (viewModel.verifyCode) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModel.verifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x80
     * alone. Bit map: 0x1 areaCode, 0x2 the AreaCode inside it, 0x4 countdown, 0x8 verifyCode,
     * 0x10 phone, 0x20 the view model variable, 0x40 AreaCode property 47, 0x80 full invalidation.
     * 0x100 and 0x200 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityVerifyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the mapped array: 0 to 4 for views found by binding tags, 5 and 6 for
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, numbered 0 to 4 as used by onFieldChange. Array indices used: 2
        // phoneEdit, 6 phoneLayout, 4 sendCodeButton, 5 hintText, 1 areaCodeText.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags were only needed by mapBindings, so they are cleared here. setRootTag
        // then marks the root with this binding so that a later bind on the same root finds it.
        this.phoneEdit.setTag(null);
        this.sendCodeButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countdownText = (android.widget.TextView) bindings[3];
        this.countdownText.setTag(null);
        this.areaCodeText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every bound view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // 212 is the only variable id this binding accepts, the same id announced in setViewModel.
        // Any other id returns false, so callers can tell that the variable does not belong to
        // this layout.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of masks 0xf3, 0xa4, 0xa8 and 0xa0, so a new model refreshes every
            // bound value and both commands. notifyPropertyChanged informs listeners on the
            // binding itself before the pass is scheduled.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 areaCode, 1 its AreaCode value,
        // 2 countdown, 3 verifyCode, 4 phone. Returning true makes the base class request a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaCode((androidx.databinding.ObservableField<com.bravilin.entries.AreaCode>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaCodeCode((com.bravilin.entries.AreaCode) object, fieldId);
            case 2 :
                return onChangeViewModelCountdown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(androidx.databinding.ObservableField<com.bravilin.entries.AreaCode> ViewModelAreaCode, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observable as a whole changed. Other ids are ignored and cause
            // no rebind.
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
                        mDirtyFlags |= 0x40L;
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
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountdownIntToStringJavaLangCharSequenceSecondLogin = null;
        androidx.databinding.ObservableField<com.bravilin.entries.AreaCode> viewModelAreaCode = null;
        java.lang.String viewModelCodePlusViewModelPhoneGet = null;
        java.lang.String viewModelCountdownIntToStringJavaLangCharSequenceSecondLoginViewVISIBLEViewGONE = null;
        com.bravilin.module.user.login.LoginViewModel viewModel = this.viewModel;
        com.bravilin.entries.AreaCode viewModelAreaCodeCode = null;
        boolean viewModelCountdownIntToInt01 = false;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountdown = null;
        boolean viewModelCountdownInt01 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.Integer viewModelCountdownGet = null;
        int viewModelCountdownInt = 0;
        java.lang.String viewModelAreaCodeCodePlusRemoveME = null;
        java.lang.String viewModelPhoneNumberGet = null;
        CommandHolder viewModelPostAction = null;
        CommandHolder viewModelGetCode = null;

        // dirty flag for bindable variables or related fields
        if (((dirtyFlags & 0xffL) != 0L)) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xf3 covers areaCode, the AreaCode value, phone, property 47, the model and full
            // invalidation, which are all the inputs of areaCodeText.
            if ((dirtyFlags & 0xf3L) != 0) {
                if (viewModelJavaLangObjectNull) {

                        // read viewModel.areaCode
                        viewModelAreaCode = viewModel.areaCode;
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                }
                // Registration also runs when the model is null. Passing null drops the listener
                // from a previous model's field, so old models no longer mark this binding dirty.
                updateRegistration(0, viewModelAreaCode);
                updateRegistration(4, viewModelPhone);


                if (viewModelAreaCode != null) {
                    // read viewModel.areaCode.get()
                    viewModelAreaCodeCode = viewModelAreaCode.get();
                }
                // The AreaCode value is watched under its own slot, so a change to its properties
                // re-runs this block even when the field still holds the same object.
                updateRegistration(1, viewModelAreaCodeCode);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }


                // read ("+")+(viewModel.areaCode.get().getCode())
                viewModelCodePlusViewModelPhoneGet = ("+")+(((viewModelAreaCodeCode != null) ? viewModelAreaCodeCode.getCode() : null));
                // read ((("+")+(viewModel.areaCode.get().getCode()))) + ("  ")
                viewModelAreaCodeCodePlusRemoveME = ((viewModelCodePlusViewModelPhoneGet) + ("  "));
                // read (((("+")+(viewModel.areaCode.get().getCode()))) + ("  "))+(viewModel.phone.get())
                viewModelCodePlusViewModelPhoneGet = ((viewModelAreaCodeCodePlusRemoveME)+(viewModelPhoneGet));
            }
            // 0xa4 is countdown, the model or full invalidation. These are the inputs of the
            // countdown text and of its enabled state.
            if ((dirtyFlags & 0xa4L) != 0) {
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
                // Records which branch of the ternary below is needed: 0x200 when countdown is at
                // least 1, otherwise 0x100. Only 0x200 builds the seconds text. Trace: 5 gives
                // "5秒" and disabled; 0 gives "重新获取" and enabled; 1 gives "1秒" and enabled, because
                // 1 meets both tests.
                if((dirtyFlags & 0xa4L) != 0) {
                    if(viewModelCountdownIntToInt01) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xa8 is verifyCode, the model or full invalidation. The value goes into phoneEdit.
            if ((dirtyFlags & 0xa8L) != 0) {
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.phoneInput
                        viewModelPhoneNumber = viewModel.verifyCode;
                }
                updateRegistration(3, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneInput.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            // The command fields are read only when the model is replaced or on full invalidation.
            // They are not observed, so assigning them later on the same model does not reach the
            // views.
            if ((dirtyFlags & 0xa0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginCommand
                        viewModelPostAction = viewModel.verifyCodeLoginCommand;
                        // read viewModel.getCodeCommand
                        viewModelGetCode = viewModel.sendCodeCommand;
                    }
                }
        }

        if ((dirtyFlags & 0x200L) != 0) {
                // read viewModel.countdown.get() + "秒"
                viewModelCountdownIntToStringJavaLangCharSequenceSecondLogin = viewModelCountdownGet + "秒";
        }

        if ((dirtyFlags & 0xa4L) != 0) {
                // read viewModel.countdown.get() >= 1 ? viewModel.countdown.get() + "秒" : "重新获取"
                viewModelCountdownIntToStringJavaLangCharSequenceSecondLoginViewVISIBLEViewGONE = ((viewModelCountdownIntToInt01) ? (viewModelCountdownIntToStringJavaLangCharSequenceSecondLogin) : ("重新获取"));
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {
            // phoneEdit shows verifyCode, the same field the inverse listener writes. The round
            // trip therefore hands back the text the view already holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on full invalidation (0x80). The listener reads the current model
            // itself, so a model swap needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // sendCodeButton gets verifyCodeLoginCommand and countdownText gets sendCodeCommand. A
            // null model passes null commands to bindOnClick.
            ViewBindingAdapter2.bindOnClick(this.sendCodeButton, viewModelPostAction);
            ViewBindingAdapter2.bindOnClick(this.countdownText, viewModelGetCode);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, viewModelCountdownIntToStringJavaLangCharSequenceSecondLoginViewVISIBLEViewGONE);
            // Enabled only while countdown is 1 or less, so countdownText is clickable from 1
            // down.
            this.countdownText.setEnabled(viewModelCountdownInt01);
        }
        if ((dirtyFlags & 0xf3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCodeText, viewModelCodePlusViewModelPhoneGet);
        }
    }
}

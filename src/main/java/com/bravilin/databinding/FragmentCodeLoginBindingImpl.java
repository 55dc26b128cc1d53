/*
 * Binds a LoginViewModel to the code-login screen. countryCode is shown with a leading plus in
 * countryCodeText, phone is bound both ways to phoneEdit and also sets clearIcon's visibility, and
 * sendCodeCommand is handed to agreementText as its click command. Four bits in mDirtyFlags record
 * a country-code change, a phone change, a new model and the first pass. Setters and change
 * handlers set them under a lock and request a rebind, and executeBindings takes and clears them
 * and refreshes only the affected views. Slots 0 and 1 watch countryCode and phone, and
 * contentListener carries typed phone text back.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.module.login.vm.LoginViewModel;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class FragmentCodeLoginBindingImpl extends FragmentCodeLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only passwordLoginText is found by id alone, at slot 5; slots 0 to 4 are tagged views.
        // passwordLoginText therefore gets no setTag(null) and no binding.
        sViewsWithIds.put(R.id.tv_psd_login, 5);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Called by the phone text watcher after edits, this copies the text into viewModel.phone. It
     * drops the text when the model or the phone field is null.
     */
    private InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = FragmentCodeLoginBindingImpl.this.viewModel;
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // Setting phone re-marks 0x2 and schedules another rebind. setText then sees
                    // the same text and leaves phoneEdit untouched, so the round trip ends.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, phoneEdit, countryCodeText, clearIcon, agreementText and
        // passwordLoginText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 registration slots: 0 for countryCode, 1 for phone.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.phoneEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryCodeText.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        // Flag 0x8 lies in every mask executeBindings tests (0xf, 0xd, 0xe, 0x8, 0xc), so the
        // first pass fills all bound views and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 212 is the binding id of the view model variable
        if (212 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches masks 0xd, 0xe and 0xc, refreshing country code, phone and command. It
            // is not in 0x8, so the watcher is not added again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration in executeBindings; true tells the base class
        // to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryCode((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(ObservableField<java.lang.String> ViewModelCountryCode, int fieldId) {
        // ObservableField.set notifies with field id 0; that alone marks countryCode (0x1) dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelCountryCodeGet = null;
        boolean viewModelPhoneIsEmptyViewModelPhoneGetBoolean = false;
        java.lang.String viewModelCountryCodeGet = null;
        java.lang.String viewModelPhoneGet = null;
        LoginViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelCountryCode = null;
        ObservableField<java.lang.String> viewModelPhone = null;
        CommandHolder viewModelSendCodeCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = countryCode (0x1) | viewModel (0x4) | first pass (0x8). A phone-only change
            // (0x2) skips this block, since 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.countryCode;
                    }
                    // Re-registers slot 0 on the current countryCode field, or on null when there
                    // is no model, which drops the old listener.
                    updateRegistration(0, viewModelCountryCode);

                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.get()
                        viewModelCountryCodeGet = viewModelCountryCode.get();
                    }

                    // read ("+") + (viewModel.countryCode.get())
                    stringValueOfViewModelCountryCodeGet = ("+") + (viewModelCountryCodeGet);
            }
            // 0xe = phone (0x2) | viewModel | first pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);

                    // viewModelPhoneGet stays null when the model or field is null.
                    // TextUtils.isEmpty treats null and "" alike, so the visibility flag is false
                    // for both and true for text such as "5".
                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }

                    // read !TextUtils.isEmpty(viewModel.phone.get())
                    viewModelPhoneIsEmptyViewModelPhoneGetBoolean = !TextUtils.isEmpty(viewModelPhoneGet);
            }
            // sendCodeCommand is a plain field, so only a new model or the first pass (0xc)
            // re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
                // Passes true only for non-empty phone text, so clearIcon follows each phone
                // change.
                ViewBindingAdapters.setVisibleOrGone(this.clearIcon, viewModelPhoneIsEmptyViewModelPhoneGetBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once, on the first pass. The listener reads this.viewModel at each call, so
            // edits reach whichever model is current.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows the code with a leading plus; for example, a value of 1 shows +1.
            TextViewBindingAdapter.setText(this.countryCodeText, stringValueOfViewModelCountryCodeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // agreementText gets sendCodeCommand as its click binding; a null model passes a null
            // command.
            ViewBindingAdapter2.bindOnClick(this.agreementText, viewModelSendCodeCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryCode
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the small login screen to a LoginViewModel. It shows the selected area code's country,
 * keeps the phone field in two-way sync with viewModel.phone, and hands the view model's commands
 * to the send-code view and to four included third-party login buttons. Changes arrive through
 * setViewModel or the onChange handlers, each of which ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later snapshots those bits and redoes only the blocks whose mask they
 * hit. The included agreement and button bindings are driven alongside this one: invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to them.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;

public class LoginSmallBindingImpl extends LoginSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the included layouts. The view at slot 1 hosts the agreement include in slot
        // 6, and the view at slot 5 hosts four copies of the third-party button layout in slots 7
        // to 10. The 15 here must equal the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_login_agreement"},
            new int[] {6},
            new int[] {R.layout.include_login_agreement});
        sIncludes.setIncludes(5, 
            new String[] {"layout_third_login_btn", "layout_third_login_btn", "layout_third_login_btn", "layout_third_login_btn"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.layout_third_login_btn, R.layout.layout_third_login_btn, R.layout.layout_third_login_btn, R.layout.layout_third_login_btn});
        // Views that have ids but no binding expressions get slots 11 to 14, so the constructor
        // can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.login_card, 12);
        sViewsWithIds.put(R.id.btn_country_code, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.bravilin.databinding.IncludeLoginAgreementBinding mboundView6;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Collects every tagged, id'd and included view under root into a 15-slot array in one pass,
     * then delegates to the private constructor.
     */
    public LoginSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching onFieldChange cases 0 to 6. The slot
        // indices in these casts come from sIncludes, sViewsWithIds and the layout tags, so
        // reordering either table means changing the casts too.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[13]
            , (com.bravilin.databinding.LayoutThirdLoginBtnBinding) bindings[10]
            , (com.bravilin.databinding.LayoutThirdLoginBtnBinding) bindings[7]
            , (com.bravilin.databinding.LayoutThirdLoginBtnBinding) bindings[8]
            , (com.bravilin.databinding.LayoutThirdLoginBtnBinding) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Registering the included button bindings as children routes a rebind requested by a
        // child through this binding.
        setContainedBinding(this.loginPassword);
        setContainedBinding(this.loginQq);
        setContainedBinding(this.loginWeibo);
        setContainedBinding(this.loginWeixin);
        // Clears the tags that mapBindings used for lookup; setRootTag then ties this binding to
        // the root view so it can be found from it.
        this.phoneEdit.setTag(null);
        this.phoneLayout.setTag(null);
        this.sendcode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.bravilin.databinding.IncludeLoginAgreementBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags starts at -1 from its initializer, and
        // invalidateAll replaces it with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x200 alone selects every block in
                // executeBindings, because each mask there (0x3a5, 0x385, 0x280, 0x2a0, 0x200)
                // contains that bit.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated before requestRebind, so the single pass that follows finds
        // them dirty too.
        mboundView6.invalidateAll();
        loginQq.invalidateAll();
        loginWeibo.invalidateAll();
        loginWeixin.invalidateAll();
        loginPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the same lock the writers use, then checks each child in turn
        // and stops at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (loginQq.hasPendingBindings()) {
            return true;
        }
        if (loginWeibo.hasPendingBindings()) {
            return true;
        }
        if (loginWeixin.hasPendingBindings()) {
            return true;
        }
        if (loginPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        loginQq.setLifecycleOwner(lifecycleOwner);
        loginWeibo.setLifecycleOwner(lifecycleOwner);
        loginWeixin.setLifecycleOwner(lifecycleOwner);
        loginPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 212 is the id of the view model variable
        if (212 == variableId) {
            setViewModel((com.bravilin.module.user.login.LoginViewModel) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.user.login.LoginViewModel ViewModel) {
        // The view model is stored before the bit is set, so the next executeBindings reads the
        // new instance. 0x80 lies in masks 0x3a5, 0x385, 0x280 and 0x2a0, so a new view model
        // rebinds the area code, the commands and the phone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 area code
        // field, 2 area code object, 5 phone), while 1, 3, 4 and 6 receive the included button
        // bindings. fieldId 0 means the whole object changed. Returning true marks the change as
        // relevant.
        switch (localFieldId) {
            case 0 :
                return onChangeMAreaCodeField((androidx.databinding.ObservableField<com.bravilin.entries.AreaCode>) object, fieldId);
            case 1 :
                return onChangeLoginPassword((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
            case 2 :
                return onChangeMAreaCode((com.bravilin.entries.AreaCode) object, fieldId);
            case 3 :
                return onChangeLoginWeibo((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
            case 4 :
                return onChangeLoginQq((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginWeixin((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMAreaCodeField(androidx.databinding.ObservableField<com.bravilin.entries.AreaCode> MAreaCodeField, int fieldId) {
        // Any replacement of the held AreaCode sets 0x1, which lies in 0x385. executeBindings then
        // re-registers on the new object and rereads its country.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPassword(com.bravilin.databinding.LayoutThirdLoginBtnBinding LoginPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2, 0x8, 0x10 and 0x40 make hasPendingBindings report work, but none
                    // of the masks in executeBindings includes them. The child buttons rebind
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginWeibo(com.bravilin.databinding.LayoutThirdLoginBtnBinding LoginWeibo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAreaCode(com.bravilin.entries.AreaCode MAreaCode, int fieldId) {
        // fieldId 0 (the whole AreaCode changed) and fieldId 54 (a single bindable property) set
        // different bits, 0x4 and 0x100. Both lie in 0x385, so either one leads to the country
        // text being reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginQq(com.bravilin.databinding.LayoutThirdLoginBtnBinding LoginQq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // 0x20 lies only in 0x3a5 and 0x2a0, so a phone change rereads viewModel.phone and resets
        // the edit text without touching the area code or the commands.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginWeixin(com.bravilin.databinding.LayoutThirdLoginBtnBinding LoginWeixin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mAreaCodeCountry = null;
        com.bravilin.module.user.login.LoginViewModel viewModel = mViewModel;
        com.priveno.library.command.CommandHolder viewModelWeixinLoginCommand = null;
        com.priveno.library.command.CommandHolder viewModelQqLoginCommand = null;
        com.priveno.library.command.CommandHolder viewModelSendCodeCommand = null;
        com.priveno.library.command.CommandHolder viewModelSinaLoginCommand = null;
        com.bravilin.entries.AreaCode mAreaCode = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<com.bravilin.entries.AreaCode> mAreaCodeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // Example: only the phone changed, so the flags are 0x20. 0x20 & 0x3a5 is nonzero, so this
        // block runs. 0x20 & 0x385 and 0x20 & 0x280 are zero, so the area code and commands are
        // skipped. 0x20 & 0x2a0 is nonzero, so the phone is reread.
        if ((dirtyFlags & 0x3a5L) != 0) {

            if ((dirtyFlags & 0x385L) != 0) {

                // read viewModel.areaCode
                mAreaCodeField = viewModel != null ? viewModel.areaCode : null;
                // updateRegistration moves the slot 0 listener to the current field, so replacing
                // the view model also stops listening to the old field.
                updateRegistration(0, mAreaCodeField);


                if (mAreaCodeField != null) {
                    // read viewModel.areaCode.get()
                    mAreaCode = mAreaCodeField.get();
                }
                // Slot 2 listens to the AreaCode object itself, so property changes on it reach
                // onChangeMAreaCode even when the field still holds the same object.
                updateRegistration(2, mAreaCode);


                // With no view model, field or value, mAreaCodeCountry stays null and the country
                // view receives null text.
                if (mAreaCode != null) {
                    // read viewModel.areaCode.country
                    mAreaCodeCountry = mAreaCode.getCountry();
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {

                // All four commands stay null when the view model is null, and they are passed on
                // as null.
                if (viewModel != null) {
                    // read viewModel.weixinLoginCommand
                    viewModelWeixinLoginCommand = viewModel.weixinLoginCommand;
                    // read viewModel.qqLoginCommand
                    viewModelQqLoginCommand = viewModel.qqLoginCommand;
                    // read viewModel.sendCodeCommand
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    // read viewModel.sinaLoginCommand
                    viewModelSinaLoginCommand = viewModel.sinaLoginCommand;
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                // read viewModel.phone
                viewModelPhone = viewModel != null ? viewModel.phone : null;
                updateRegistration(5, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // 0x200 is set only by invalidateAll. Titles, icons, the enter restriction and the text
        // watcher are therefore applied once per full invalidation, not on every change.
        if ((dirtyFlags & 0x200L) != 0) {

                this.loginPassword.setTitle("密码登录");
                this.loginPassword.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_psd_selector));
                this.loginQq.setTitle("QQ");
                this.loginQq.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_qq_selector));
                this.loginWeibo.setTitle("微博");
                this.loginWeibo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_weibo_selector));
                this.loginWeixin.setTitle("微信");
                this.loginWeixin.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_weixin_selector));
                com.bravilin.binding.TextBindingAdapters.setDisableEnter(this.phoneEdit, true);
            // Registers phoneEditandroidTextAttrChanged as the text-change listener, which feeds
            // typed text back into viewModel.phone; the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x280L) != 0) {


            this.loginQq.setCommand(viewModelQqLoginCommand);
            this.loginWeibo.setCommand(viewModelSinaLoginCommand);
            this.loginWeixin.setCommand(viewModelWeixinLoginCommand);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.sendcode, viewModelSendCodeCommand);
            // The agreement include receives the same view model whenever it changes or on a full
            // invalidation.
            this.mboundView6.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // A typed character travels from the edit text through the inverse listener to
            // phone.set, then through bit 0x20 back to this setText.
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so this round trip does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x385L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mAreaCodeCountry);
        }
        // Children execute after this binding has pushed titles, icons, commands and the view
        // model into them, so they show those values in the same pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(loginQq);
        executeBindingsOn(loginWeibo);
        executeBindingsOn(loginWeixin);
        executeBindingsOn(loginPassword);
    }
    /**
     * The two-way half of the phone binding. It runs on each text change and writes into the
     * current view model's phone field, doing nothing if either one is null.
     */
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bravilin.module.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
}

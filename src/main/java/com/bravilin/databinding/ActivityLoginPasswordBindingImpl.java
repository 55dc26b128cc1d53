/*
 * Drives the password login screen from a LoginViewModel through a long of dirty bits. Observable
 * callbacks, a new view model and invalidateAll each set bits. requestRebind then schedules
 * executeBindings, which takes and clears the bits under the object's lock and runs only the
 * blocks whose masks overlap them. Observable fields are watched through updateRegistration slots
 * 0, 2, 4 and 6, and their callbacks arrive in onFieldChange. The two text fields send edits back
 * through InverseBindingListener fields. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * the end of executeBindings each cover all five included bindings: the agreement layout and four
 * third-login buttons.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.priveno.library.command.CommandHolder;
import com.priveno.library.binding.ViewBindingAdapter2;

/**
 * Keeps the login form in sync with LoginViewModel. phone and password flow both ways through
 * two text fields, and areaCode is shown with a leading "+". Commands go to the buttons and to the
 * four included third-login buttons.
 */
public class ActivityLoginPasswordBindingImpl extends ActivityLoginPasswordBinding {

    /**
     * Describes the layout's 16 binding slots. Slot 1 holds the agreement include at slot 8, and
     * slot 7 holds four copies of the third-login button layout at slots 9 to 12. The constructor
     * later reads those slot numbers out of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to slots 13 to 15, so mapBindings
     * still collects them for the public fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"include_login_agreement"}, new int[] {8},
                new int[] {R.layout.include_login_agreement});
        sIncludes.setIncludes(7,
                new String[] {"layout_third_login_btn", "layout_third_login_btn", "layout_third_login_btn",
                "layout_third_login_btn"}, new int[] {9, 10, 11, 12},
                new int[] {R.layout.layout_third_login_btn, R.layout.layout_third_login_btn,
                R.layout.layout_third_login_btn, R.layout.layout_third_login_btn});
        // Each key is a view id and each value is the slot where mapBindings stores that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 13);
        sViewsWithIds.put(R.id.login_card, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }
    /**
     * Pulls the edited text of accountEdit back into viewModel.password. With no view model or
     * no field, the edit is dropped. Setting the field marks bit 0x10, which pushes the same text
     * back into the view. TextViewBindingAdapter.setText skips equal text, so the round trip does
     * not loop.
     */
    private InverseBindingListener accountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // viewModel
            com.bravilin.module.user.login.LoginViewModel viewModel = ActivityLoginPasswordBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel.password != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.password;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView3 into viewModel.phone. The edit is dropped when there is no
     * view model or its phone field is null. A successful set comes back through slot 6 as bit
     * 0x40, which rewrites mboundView3 on the next pass.
     */
    private InverseBindingListener loginAccountaccountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bravilin.module.user.login.LoginViewModel viewModel = ActivityLoginPasswordBindingImpl.this.viewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Parent of the agreement include at slot 8. It is kept only so its layout tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Included agreement binding. executeBindings hands it the same view model as this binding.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeLoginAgreementBinding mboundView8;
    /**
     * Phone field, bound both ways to viewModel.phone.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    // dirty flags; every bit set forces a full first pass
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree from root and fills a 16-element array using sIncludes and
     * sViewsWithIds. The private constructor unpacks that array.
     */
    public ActivityLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count and matches slots 0 to 7 in onFieldChange. The included
        // buttons come from slots 9 to 12 in the order qq, weibo, weixin, then loginVerifyCodeBtn
        // from slot 12.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[2]
            , (com.bravilin.databinding.LayoutThirdLoginBtnBinding) bindings[12]
            , (com.bravilin.databinding.LayoutThirdLoginBtnBinding) bindings[9]
            , (com.bravilin.databinding.LayoutThirdLoginBtnBinding) bindings[10]
            , (com.bravilin.databinding.LayoutThirdLoginBtnBinding) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the layout tag that mapping relied on, now that the view is held in a field.
        this.areaCodeText.setTag(null);
        // Each included binding is registered as contained by this one before any pass runs.
        setContainedBinding(this.loginVerifyCodeBtn);
        setContainedBinding(this.qqLoginBtn);
        setContainedBinding(this.weiboLoginBtn);
        setContainedBinding(this.weixinLoginBtn);
        this.accountEdit.setTag(null);
        this.loginContainer.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.bravilin.databinding.IncludeLoginAgreementBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.switchLoginText.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, so views are filled before the first frame that executes
        // pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already pending are replaced. That
                // loses nothing, because 0x400 appears in every mask in executeBindings and makes
                // every block run, including the one-time 0x400 block.
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated outside the lock so no child work runs while this binding's
        // monitor is held.
        mboundView8.invalidateAll();
        qqLoginBtn.invalidateAll();
        weiboLoginBtn.invalidateAll();
        weixinLoginBtn.invalidateAll();
        loginVerifyCodeBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child in turn, and stops at the
            // first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (qqLoginBtn.hasPendingBindings()) {
            return true;
        }
        if (weiboLoginBtn.hasPendingBindings()) {
            return true;
        }
        if (weixinLoginBtn.hasPendingBindings()) {
            return true;
        }
        if (loginVerifyCodeBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is reported back as unhandled with false.
        boolean variableSet = true;
        // 212: id of the viewModel variable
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
        // The field is written before the bit is set, so the pass that sees 0x100 also reads the
        // new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask. Swapping the view model re-reads area code, commands,
            // password and phone, and updateRegistration moves slots 0, 2, 4 and 6 to the new
            // observables.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // pass.
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each handler sets bit 1 << slot.
     * For example, slot 4 (password) sets 0x10. Slots 1, 3, 5 and 7 are the included buttons.
     * Unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaCode((androidx.databinding.ObservableField<com.bravilin.entries.AreaCode>) object, fieldId);
            case 1 :
                return onChangeWeixinBtn((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAreaCodeCode((com.bravilin.entries.AreaCode) object, fieldId);
            case 3 :
                return onChangeQqBtn((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeWeiboBtn((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginVerifyBtn((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a change of the whole observable. Returning true tells the caller a rebind
     * is needed, and false leaves the change ignored.
     */
    private boolean onChangeViewModelAreaCode(androidx.databinding.ObservableField<com.bravilin.entries.AreaCode> ViewModelAreaCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x8, 0x20 and 0x80 from the button slots appear in no mask in executeBindings.
     * They only make hasPendingBindings true and lead to a pass, whose last step flushes the
     * children.
     */
    private boolean onChangeWeixinBtn(com.bravilin.databinding.LayoutThirdLoginBtnBinding WeixinBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4 and property id 47 sets 0x200. Both bits are in 0x705, so
     * either one rebuilds the area code text.
     */
    private boolean onChangeViewModelAreaCodeCode(com.bravilin.entries.AreaCode ViewModelAreaCodeCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQqBtn(com.bravilin.databinding.LayoutThirdLoginBtnBinding QqBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeiboBtn(com.bravilin.databinding.LayoutThirdLoginBtnBinding WeiboBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVerifyBtn(com.bravilin.databinding.LayoutThirdLoginBtnBinding LoginVerifyBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared in one locked step. A change that lands during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.bravilin.module.user.login.LoginViewModel viewModel = this.viewModel;
        // "+" + viewModel.areaCode.get().getCode()
        java.lang.String viewModelAreaCodeGetCodeJavaLangObject = null;
        // viewModel.weixinLoginCommand
        CommandHolder viewModelWeixinLoginCommand = null;
        // viewModel.qqLoginCommand
        CommandHolder viewModelQqLoginCommand = null;
        // viewModel.passwordLoginCommand
        CommandHolder viewModelVerifyCodeLoginCommand = null;
        // viewModel.sinaLoginCommand
        CommandHolder viewModelSinaLoginCommand = null;
        // viewModel.forgetPasswordCommand
        CommandHolder viewModelForgetPasswordCommand = null;
        // viewModel.password.get()
        java.lang.String viewModelVerifyCodeGet = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;

        // 0x755 is the union of the four inner masks. When only button bits such as 0x2 are set,
        // every read is skipped.
        if ((dirtyFlags & 0x755L) != 0) {
            // 0x705 combines the invalidate, area-code-property, view-model, AreaCode object and
            // areaCode field bits.
            if ((dirtyFlags & 0x705L) != 0) {
                androidx.databinding.ObservableField<com.bravilin.entries.AreaCode> viewModelAreaCode = null;
                if (viewModel != null) {
                    // read viewModel.areaCode
                    viewModelAreaCode = viewModel.areaCode;
                }
                // Passing null when there is no view model drops the listener on the previous
                // areaCode field.
                updateRegistration(0, viewModelAreaCode);

                com.bravilin.entries.AreaCode viewModelAreaCodeGet = null;
                if (viewModelAreaCode != null) {
                    // read viewModel.areaCode.get()
                    viewModelAreaCodeGet = viewModelAreaCode.get();
                }
                // The AreaCode is registered after it is read, so when areaCode is set to another
                // object, slot 2 moves to it.
                updateRegistration(2, viewModelAreaCodeGet);

                // For example, an AreaCode whose getCode returns 86 yields the text "+86".
                viewModelAreaCodeGetCodeJavaLangObject = "+" + (viewModelAreaCodeGet != null ? viewModelAreaCodeGet.getCode() : null);
            }
            // Commands are only read on invalidate or a view model swap. With a null view model
            // all five stay null, and the 0x500 block below then clears them on the views.
            if ((dirtyFlags & 0x500L) != 0 && viewModel != null) {
                    // read viewModel.weixinLoginCommand
                    viewModelWeixinLoginCommand = viewModel.weixinLoginCommand;
                    // read viewModel.qqLoginCommand
                    viewModelQqLoginCommand = viewModel.qqLoginCommand;
                    // read viewModel.forgetPasswordCommand
                    viewModelForgetPasswordCommand = viewModel.forgetPasswordCommand;
                    // read viewModel.passwordLoginCommand
                    viewModelVerifyCodeLoginCommand = viewModel.passwordLoginCommand;
                    // read viewModel.sinaLoginCommand
                    viewModelSinaLoginCommand = viewModel.sinaLoginCommand;
            }
            // Example of a typing round trip: password.set sets 0x10. Of the inner masks only
            // 0x510 matches, so only accountEdit's text is rewritten.
            if ((dirtyFlags & 0x510L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelVerifyCode = viewModel.password;
                }
                updateRegistration(4, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    // read viewModel.password.get()
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
            // Same pattern as the password block, with phone on slot 6 and bit 0x40.
            if ((dirtyFlags & 0x540L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(6, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        if ((dirtyFlags & 0x705L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCodeText, viewModelAreaCodeGetCodeJavaLangObject);
        }
        // Runs only after invalidateAll. Titles and icons are fixed, and icons are loaded with the
        // root view's context.
        if ((dirtyFlags & 0x400L) != 0) {
            this.loginVerifyCodeBtn.setTitle("\u9a8c\u8bc1\u7801\u767b\u5f55");
            this.loginVerifyCodeBtn.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_login_verify_code));
            this.qqLoginBtn.setTitle("QQ");
            this.qqLoginBtn.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_qq_selector));
            this.weiboLoginBtn.setTitle("\u5fae\u535a");
            this.weiboLoginBtn.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_weibo_selector));
            this.weixinLoginBtn.setTitle("\u5fae\u4fe1");
            this.weixinLoginBtn.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_weixin_selector));
            // The listeners are installed once, here. Each text change then runs the matching
            // InverseBindingListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, loginAccountaccountEditandroidTextAttrChanged);
        }
        // Commands are handed to the buttons before executeBindingsOn below, so the children apply
        // them in this same pass.
        if ((dirtyFlags & 0x500L) != 0) {
            this.qqLoginBtn.setCommand(viewModelQqLoginCommand);
            this.weiboLoginBtn.setCommand(viewModelSinaLoginCommand);
            this.weixinLoginBtn.setCommand(viewModelWeixinLoginCommand);
            ViewBindingAdapter2.bindOnClick(this.loginButton, viewModelVerifyCodeLoginCommand);
            // The agreement binding gets the same view model and rebinds when it changes.
            this.mboundView8.setViewModel(viewModel);
            ViewBindingAdapter2.bindOnClick(this.switchLoginText, viewModelForgetPasswordCommand);
        }
        // setText compares with the current text first, which ends the edit-to-model-to-view round
        // trip.
        if ((dirtyFlags & 0x510L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
        }
        // Each child runs its own pending bindings on every pass, after this binding has set their
        // variables.
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.qqLoginBtn);
        executeBindingsOn(this.weiboLoginBtn);
        executeBindingsOn(this.weixinLoginBtn);
        executeBindingsOn(this.loginVerifyCodeBtn);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        qqLoginBtn.setLifecycleOwner(lifecycleOwner);
        weiboLoginBtn.setLifecycleOwner(lifecycleOwner);
        weixinLoginBtn.setLifecycleOwner(lifecycleOwner);
        loginVerifyCodeBtn.setLifecycleOwner(lifecycleOwner);
    }
}

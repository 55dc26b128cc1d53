/*
 * Binds the phone login layout to a LoginViewModel. It fills the country label from
 * viewModel.areaCode and keeps the account EditText and viewModel.phone in step in both
 * directions. It also passes the view model's commands to the send-code button, three of the
 * third-party buttons and the agreement include. Observers call onFieldChange, which sets bits in
 * mDirtyFlags; setViewModel and invalidateAll also set bits and request a rebind. executeBindings
 * then takes and clears those bits under the lock and recomputes only the expressions whose masks
 * match. It runs the five included bindings last, so values pushed into them apply in the same
 * pass.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.binding.TextBindingAdapters;
import com.bravilin.entries.AreaCode;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ActivityLoginV2BindingImpl extends ActivityLoginV2Binding  {

    /**
     * Maps the include slots. The agreement layout sits inside bound view 1 and takes binding slot
     * 6. The four button layouts sit inside view 5 and take slots 7 to 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions; mapBindings puts them in slots 11 to 14 so the
     * constructor can hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the number of slots in the bindings array, the same count the public constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_login_agreement"},
            new int[] {6},
            new int[] {com.bravilin.R.layout.include_login_agreement});
        sIncludes.setIncludes(5, 
            new String[] {"layout_third_login_btn", "layout_third_login_btn", "layout_third_login_btn", "layout_third_login_btn"},
            new int[] {7, 8, 9, 10},
            new int[] {com.bravilin.R.layout.layout_third_login_btn, com.bravilin.R.layout.layout_third_login_btn, com.bravilin.R.layout.layout_third_login_btn, com.bravilin.R.layout.layout_third_login_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.R.id.iv_logo, 11);
        sViewsWithIds.put(com.bravilin.R.id.login_card, 12);
        sViewsWithIds.put(com.bravilin.R.id.btn_country_code, 13);
        sViewsWithIds.put(com.bravilin.R.id.tv_title, 14);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the agreement include. executeBindings gives it the view model, and it is
     * invalidated, executed and given the lifecycle owner together with this binding.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeLoginAgreementBinding mboundView01;
    /**
     * Label that shows the country of the selected AreaCode.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputListener = new InverseBindingListener() {
        // Runs when the account EditText's text changes, once executeBindings has installed this
        // listener as a text watcher. It copies the text into viewModel.phone and does nothing if
        // the view model or its phone field is null. That set fires onChangeViewModelPhone, which
        // schedules setText back onto the same EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            // viewModel
            com.bravilin.module.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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

    public ActivityLoginV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, one for each case in onFieldChange.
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
        // All bits stay set only until invalidateAll, called at the end of this constructor,
        // replaces them with 0x200.
        this.mDirtyFlags = -1L;
        // Marks each included binding as contained in this one, so a rebind that a child requests
        // is routed through this binding.
        setContainedBinding(this.passwordLoginBtn);
        setContainedBinding(this.qqLoginBtn);
        setContainedBinding(this.weiboLoginBtn);
        setContainedBinding(this.weixinLoginBtn);
        // Clears the tags that mapBindings used to locate these bound views.
        this.accountEdit.setTag(null);
        this.loginContainer.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.bravilin.databinding.IncludeLoginAgreementBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding, so later bind or getBinding calls on that view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. 0x200 alone matches every mask in executeBindings, so a full
                // pass recomputes everything and also runs the one-time setup of titles, icons and
                // the text watcher.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated
        // separately.
        mboundView01.invalidateAll();
        qqLoginBtn.invalidateAll();
        weiboLoginBtn.invalidateAll();
        weixinLoginBtn.invalidateAll();
        passwordLoginBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the child-change bits 0x2, 0x8, 0x10 and 0x40, which no
            // mask in executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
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
        if (passwordLoginBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 212 is accepted. Any other id leaves the binding untouched and returns
        // false, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // variable id of the view model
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
        // The field is assigned before bit 0x80 is set, so the pass that bit triggers reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its view model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the watched object; slots 0, 2 and 5 are registered in
        // executeBindings. Each handler sets its own bit and returns true when it accepts the
        // change, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<com.bravilin.entries.AreaCode>) object, fieldId);
            case 1 :
                return onChangeQqLoginBtn((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
            case 2 :
                return onChangeVieModle((com.bravilin.entries.AreaCode) object, fieldId);
            case 3 :
                return onChangePasswordLoginBtn((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
            case 4 :
                return onChangeWeiboLoginBtn((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeWeixinLoginBtn((com.bravilin.databinding.LayoutThirdLoginBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<com.bravilin.entries.AreaCode> ViewModelArea, int fieldId) {
        // Field id 0 means the whole observable changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * A change notice from the included button layout only marks bit 0x2. No mask in
     * executeBindings reads that bit, so it only keeps hasPendingBindings true until the next
     * pass.
     */
    private boolean onChangeQqLoginBtn(com.bravilin.databinding.LayoutThirdLoginBtnBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Watches the AreaCode value itself, registered under slot 2. A whole change sets 0x4 and
     * field id 54 sets 0x100; both bits fall in the 0x385 mask that refreshes the country label.
     */
    private boolean onChangeVieModle(com.bravilin.entries.AreaCode VieModle, int fieldId) {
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
    private boolean onChangePasswordLoginBtn(com.bravilin.databinding.LayoutThirdLoginBtnBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeWeiboLoginBtn(com.bravilin.databinding.LayoutThirdLoginBtnBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x20 re-reads phone and rewrites the EditText text, including after the inverse
     * listener's own set.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeWeixinLoginBtn(com.bravilin.databinding.LayoutThirdLoginBtnBinding binding, int fieldId) {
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
        // Snapshots the flags and clears them under the lock. A change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.module.user.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelAreaCountry = null;
        CommandHolder viewModelWeixinLoginCommand = null;
        CommandHolder viewModelQqLoginCommand = null;
        CommandHolder viewModelSendCodeCommand = null;
        CommandHolder viewModelSinaLoginCommand = null;
        java.lang.String viewModelPhoneGet = null;

        // 0x3a5 is the union of the three read masks below. For example, flags of 0x20 from a
        // phone change pass this test, skip the area and command reads, and re-read only phone.
        if ((dirtyFlags & 0x3a5L) != 0) {

            // 0x385 combines full pass 0x200, AreaCode field 54 0x100, new view model 0x80,
            // AreaCode value 0x4 and the areaCode field 0x1.
            if ((dirtyFlags & 0x385L) != 0) {
                ObservableField<AreaCode> viewModelArea = null;
                if (viewModel != null) {
                    // read viewModel.area
                    viewModelArea = viewModel.areaCode;
                }
                // Moves the slot 0 observer to the current areaCode field; a null field or view
                // model just drops the old registration.
                updateRegistration(0, viewModelArea);
                AreaCode viewModelAreaGet = null;
                if (viewModelArea != null) {
                    // read viewModel.area.get()
                    viewModelAreaGet = viewModelArea.get();
                }
                // Also observes the AreaCode object, so changes to it reach onChangeVieModle. With
                // no value, the country stays null and the label is cleared.
                updateRegistration(2, viewModelAreaGet);
                if (viewModelAreaGet != null) {
                    // read viewModel.area.get().country
                    viewModelAreaCountry = viewModelAreaGet.getCountry();
                }
            }
            // 0x280 covers a full pass or a new view model. The command fields are plain reads
            // with no observer, so replacing one on the view model only takes effect after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x280L) != 0 && viewModel != null) {
                // read the login commands of viewModel
                viewModelWeixinLoginCommand = viewModel.weixinLoginCommand;
                viewModelQqLoginCommand = viewModel.qqLoginCommand;
                viewModelSendCodeCommand = viewModel.sendCodeCommand;
                viewModelSinaLoginCommand = viewModel.sinaLoginCommand;
            }
            // 0x2a0 adds the phone bit 0x20 to the same two triggers.
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(5, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // Runs only on a full pass, because only invalidateAll sets 0x200. It sets fixed titles
        // and icons on the four button includes and prepares the EditText.
        if ((dirtyFlags & 0x200L) != 0) {
            this.passwordLoginBtn.setTitle("\u5bc6\u7801\u767b\u5f55");
            this.passwordLoginBtn.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_psd_selector));
            this.qqLoginBtn.setTitle("QQ");
            this.qqLoginBtn.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_qq_selector));
            this.weiboLoginBtn.setTitle("\u5fae\u535a");
            this.weiboLoginBtn.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_weibo_selector));
            this.weixinLoginBtn.setTitle("\u5fae\u4fe1");
            this.weixinLoginBtn.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_weixin_selector));
            TextBindingAdapters.setDisableEnter(this.accountEdit, true);
            // Installs inputListener once; later passes leave it in place.
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, inputListener);
        }
        // With a null view model every command is null, and the agreement include also receives
        // null.
        if ((dirtyFlags & 0x280L) != 0) {
            this.qqLoginBtn.setCommand(viewModelQqLoginCommand);
            this.weiboLoginBtn.setCommand(viewModelSinaLoginCommand);
            this.weixinLoginBtn.setCommand(viewModelWeixinLoginCommand);
            ViewBindingAdapter2.bindOnClick(this.loginButton, viewModelSendCodeCommand);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which ends the round trip that inputListener started.
            TextViewBindingAdapter.setText(this.accountEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x385L) != 0) {
            // Runs for the same bits that re-read the area, so a null country clears the label.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAreaCountry);
        }
        // The children run last, so the titles, icons, commands and view model set above take
        // effect in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(qqLoginBtn);
        executeBindingsOn(weiboLoginBtn);
        executeBindingsOn(weixinLoginBtn);
        executeBindingsOn(passwordLoginBtn);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so each one uses the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        qqLoginBtn.setLifecycleOwner(lifecycleOwner);
        weiboLoginBtn.setLifecycleOwner(lifecycleOwner);
        weixinLoginBtn.setLifecycleOwner(lifecycleOwner);
        passwordLoginBtn.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Fills the account-safety screen's four text views from an AccountViewModel: a phone status line
 * chosen by a boolean, and three binding names that fall back to a fixed placeholder when empty.
 * setViewModel and the four observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings copies and clears those bits, re-registers listeners on the observables
 * it reads, and rewrites only the text views whose bits are set. The slot numbers 0 to 3 given to
 * updateRegistration are the same localFieldId values onFieldChange dispatches on, and each maps
 * to one dirty bit.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ActivityAccountSafetyBindingImpl extends ActivityAccountSafetyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. sViewsWithIds maps seven id-only views to binding slots 5 to 11,
        // slots 1 to 4 are tagged bound views, and slot 0 is the root, giving the 12 slots passed
        // to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_password, 5);
        sViewsWithIds.put(R.id.edit_account, 6);
        sViewsWithIds.put(R.id.tv_wechat, 7);
        sViewsWithIds.put(R.id.tv_weibo, 8);
        sViewsWithIds.put(R.id.tv_QQ, 9);
        sViewsWithIds.put(R.id.tv_account_merge, 10);
        sViewsWithIds.put(R.id.tv_logout, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAccountSafetyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order as the base constructor expects: 5 changePasswordText, 6
        // editAccountText, 10 accountMergeText, 11 logoutText, 9 qqText, 4 accountBindText, 7
        // wechatText, 2 emailBindText, 8 weiboText, 3 phoneBindText, 1 phoneStatusText. The 4 is
        // the observable slot count.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four bound text views carry binding tags to clear; the id-only
        // views were found by id.
        this.accountBindText.setTag(null);
        this.emailBindText.setTag(null);
        this.phoneBindText.setTag(null);
        this.phoneStatusText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * Sets only the constant-bindings bit. 0x20 sits inside every mask in executeBindings (0x31,
     * 0x32, 0x34, 0x38), so all four texts are recomputed and all four observables re-registered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings here, so pending work means only a nonzero dirty mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 212 is accepted, cast to AccountViewModel. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (212 == variableId) {
            setViewModel((com.bravilin.module.settings.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every mask in executeBindings, so a new model rereads and re-registers
     * all four observables. notifyPropertyChanged(212) tells listeners on this binding that the
     * variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.bravilin.module.settings.account.AccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot 0 to 3 changes. The slot picks the handler and
     * its dirty bit: 0 is loggedIn to 0x1, 1 is wechatBindName to 0x2, 2 is weiboBindName to 0x4,
     * and 3 is qqBindName to 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneBound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmailBindName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneBindName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountBindName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an observable reports when set, marks the bit and
     * returns true; other field ids are ignored. The three handlers below follow the same pattern.
     */
    private boolean onChangeViewModelPhoneBound(androidx.databinding.ObservableBoolean ViewModelPhoneBound, int fieldId) {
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
    private boolean onChangeViewModelAccountBindName(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountBindName, int fieldId) {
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
    private boolean onChangeViewModelEmailBindName(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailBindName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneBindName(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneBindName, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives mid-bind sets a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.module.settings.account.AccountViewModel viewModel = this.viewModel;
        java.lang.String phoneStatus = null;
        java.lang.String viewModelAccountBindNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailBindName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountBindName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneBindName = null;
        boolean emailBindNameEmpty = false;
        java.lang.String viewModelPhoneBindNameGet = null;
        boolean phoneBindNameEmpty = false;
        java.lang.String viewModelEmailBindNameGet = null;
        boolean viewModelPhoneBoundGet = false;
        boolean accountBindNameEmpty = false;
        androidx.databinding.ObservableBoolean viewModelPhoneBound = null;

        // 0x3f covers the six base bits; if none of them is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Phone status block, entered for a loggedIn change, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneBound
                            viewModelPhoneBound = viewModel.loggedIn;
                        }
                        // Re-registers slot 0 on the current observable. With a null model this
                        // passes null, which drops any listener left on an earlier model's
                        // observable.
                        updateRegistration(0, viewModelPhoneBound);


                        if (viewModelPhoneBound != null) {
                            // read viewModel.phoneBound.get()
                            viewModelPhoneBoundGet = viewModelPhoneBound.get();
                        }
                // For example, loggedIn.get() true picks the first fixed label below, while false
                // or a null observable picks the second.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelPhoneBoundGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read viewModel.phoneBound.get() ? "修改绑定手机" : "绑定手机"
                        phoneStatus = ((viewModelPhoneBoundGet) ? ("修改绑定手机") : ("绑定手机"));
            }
            // Reads wechatBindName, whose value goes to emailBindText. TextUtils.isEmpty treats
            // null and "" alike, so a null model, a null field or an empty name all show the
            // placeholder, while a name such as "abc" is shown as is.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailBindName
                            viewModelEmailBindName = viewModel.wechatBindName;
                        }
                        updateRegistration(1, viewModelEmailBindName);


                        if (viewModelEmailBindName != null) {
                            // read viewModel.emailBindName.get()
                            viewModelEmailBindNameGet = viewModelEmailBindName.get();
                        }


                        // read TextUtils.isEmpty(viewModel.emailBindName.get())
                        emailBindNameEmpty = android.text.TextUtils.isEmpty(viewModelEmailBindNameGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(emailBindNameEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read TextUtils.isEmpty(viewModel.emailBindName.get()) ? "点击绑定" : viewModel.emailBindName.get()
                        viewModelEmailBindNameGet = ((emailBindNameEmpty) ? ("点击绑定") : (viewModelEmailBindNameGet));
            }
            // Same steps for weiboBindName, whose value ends up in phoneBindText.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneBindName
                            viewModelPhoneBindName = viewModel.weiboBindName;
                        }
                        updateRegistration(2, viewModelPhoneBindName);


                        if (viewModelPhoneBindName != null) {
                            // read viewModel.phoneBindName.get()
                            viewModelPhoneBindNameGet = viewModelPhoneBindName.get();
                        }


                        // read TextUtils.isEmpty(viewModel.phoneBindName.get())
                        phoneBindNameEmpty = android.text.TextUtils.isEmpty(viewModelPhoneBindNameGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(phoneBindNameEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read TextUtils.isEmpty(viewModel.phoneBindName.get()) ? "点击绑定" : viewModel.phoneBindName.get()
                        viewModelPhoneBindNameGet = ((phoneBindNameEmpty) ? ("点击绑定") : (viewModelPhoneBindNameGet));
            }
            // Same steps for qqBindName, whose value ends up in accountBindText.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountBindName
                            viewModelAccountBindName = viewModel.qqBindName;
                        }
                        updateRegistration(3, viewModelAccountBindName);


                        if (viewModelAccountBindName != null) {
                            // read viewModel.accountBindName.get()
                            viewModelAccountBindNameGet = viewModelAccountBindName.get();
                        }


                        // read TextUtils.isEmpty(viewModel.accountBindName.get())
                        accountBindNameEmpty = android.text.TextUtils.isEmpty(viewModelAccountBindNameGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(accountBindNameEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read TextUtils.isEmpty(viewModel.accountBindName.get()) ? "点击绑定" : viewModel.accountBindName.get()
                        viewModelAccountBindNameGet = ((accountBindNameEmpty) ? ("点击绑定") : (viewModelAccountBindNameGet));
            }
        }
        // Each write uses the same mask as its read block, so a text view is written only when its
        // value was just computed. For example, flags 0x2 alone rewrite only emailBindText.
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountBindText, viewModelAccountBindNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailBindText, viewModelEmailBindNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneBindText, viewModelPhoneBindNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneStatusText, phoneStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneBound
        flag 1 (0x2L): viewModel.emailBindName
        flag 2 (0x4L): viewModel.phoneBindName
        flag 3 (0x8L): viewModel.accountBindName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): constant bindings
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.phoneBindName.get()) is false
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.phoneBindName.get()) is true
        flag 8 (0x100L): viewModel.phoneBound.get() is false
        flag 9 (0x200L): viewModel.phoneBound.get() is true
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.emailBindName.get()) is false
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.emailBindName.get()) is true
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.accountBindName.get()) is false
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.accountBindName.get()) is true
    flag mapping end*/
}

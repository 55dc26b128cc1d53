/*
 * Binds the login screen's views to a LoginHolderViewModel. The two agreement text views take
 * click commands from the view model, and the agreement checkbox is kept in two-way sync with the
 * view model's loading observable. Setters and observable callbacks only set bits in one
 * dirty-flag word and request a rebind. executeBindings later takes and clears that word under the
 * object lock, then pushes only the values whose bits are set. The checkbox listener runs the
 * other way, writing the checked state back into the same observable.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ActivityLoginV4BindingImpl extends ActivityLoginV4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view reached only by id to its slot in the array that mapBindings fills (slots
        // 4 to 12). Slots 1 to 3 hold the bound views found by tag, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tv_one_key, 6);
        sViewsWithIds.put(R.id.btn_wechat, 7);
        sViewsWithIds.put(R.id.tv_wechat, 8);
        sViewsWithIds.put(R.id.tv_weibo, 9);
        sViewsWithIds.put(R.id.tv_qq, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.layout_license, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener checkListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes: reads isChecked and stores it in
        // viewModel.loading. It does nothing when the view model or its loading field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.loading
            //         is viewModel.loading.set((boolean) callbackArg_0)
            boolean loadingJava_langBooleanCheck = cbAgreement.isChecked();
            // viewModel
            com.bravilin.module.login.vm.LoginHolderViewModel viewModel = mViewModel;
            // viewModel.loading != null
            boolean viewModelLoadingJavaLangObjectNull = false;
            // viewModel.loading
            androidx.databinding.ObservableBoolean viewModelLoading = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoading = viewModel.loading;

                viewModelLoadingJavaLangObjectNull = (viewModelLoading) != (null);
                if (viewModelLoadingJavaLangObjectNull) {




                    // The set fires the observable's callback for slot 0, which reaches
                    // onCheckedFieldChange, marks bit 0x1 and schedules a rebind of the checkbox.
                    viewModelLoading.set(((boolean) (loadingJava_langBooleanCheck)));
                }
            }
        }
    };
    // Methods from ViewDataBinding
    @Override
    protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers viewModel.loading under. Any other slot is
        // not handled and reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onCheckedFieldChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 so the next pass re-reads loading. Returning true tells the caller that a
     * rebind is needed.
     */
    private boolean onCheckedFieldChange(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        // field id 0 signals a change of the whole observable
        if (fieldId == 0) {
            // The lock guards mDirtyFlags, which callbacks, setters and executeBindings all read
            // or write.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public ActivityLoginV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the three bound views at 1 to 3, and the nine id-only
        // views at 4 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, matching the single updateRegistration
        // slot. Each cast must match the type of the view that sits at that array slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and the three bound views once they have been
        // located.
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPrivacy.setTag(null);
        this.cbAgreement.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first pass writes every value and
        // attaches the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 alone matches every
                // mask in executeBindings (0x7, 0x6 and 0x4).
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
        // Unknown ids return false, which tells the caller that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 212 is the id of the view model variable
        if (212 == variableId) {
            setViewModel((com.bravilin.module.login.vm.LoginHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.login.vm.LoginHolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both commands and the loading field from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means bits set by callbacks during this
        // pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.bravilin.module.login.vm.LoginHolderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.agreementCommand
        com.priveno.library.command.CommandHolder viewModelAgreementCommand = null;
        // viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // Stays false when the view model or its loading field is null, so the checkbox is then
        // shown unchecked.
        boolean viewModelLoadingGet = false;
        // viewModel.privacyCommand
        com.priveno.library.command.CommandHolder viewModelPrivacyCommand = null;

        // 0x7 covers all three bits. When none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are read only for a new view model or a full invalidation (0x6). A loading
            // change alone (0x1) leaves them null, and they are then not applied below.
            if ((dirtyFlags & 0x6L) != 0) {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAgreementCommand = viewModel.agreementCommand;
                    viewModelPrivacyCommand = viewModel.privacyCommand;
                }
            }


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Moves the slot-0 listener onto the current loading observable, so a later set on
                // it calls onFieldChange with id 0. A null view model passes null here.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same 0x6 mask as the read above, so the commands bound here are exactly
            // those just read.
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.tvAgreement, viewModelAgreementCommand);
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.tvPrivacy, viewModelPrivacyCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. For example, flags 0x1 after the box is ticked give
            // viewModelLoadingGet true, and that value is re-applied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation reaches this branch, and the constructor triggers one, so
            // the inverse listener is attached during the first pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (null), checkListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

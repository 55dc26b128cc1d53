/*
 * Binds a LoginViewModel's password field both ways to the password EditText. executeBindings
 * writes viewModel.password into the field, and contentListener writes typed text back into
 * viewModel.password. Three bits in mDirtyFlags track a password change, a new model and the first
 * pass. Setters and change handlers set them under a lock and request a rebind, and
 * executeBindings takes and clears them. Only slot 0 is registered, on the password field.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import com.bravilin.module.login.vm.LoginViewModel;

public class FragmengRegisterSetPwdBindingImpl extends FragmengRegisterSetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the submit view is found by id alone, at slot 2; the root (0) and passwordEdit (1)
        // carry binding tags.
        sViewsWithIds.put(R.id.tv_submit, 2);
    }
    /**
     * The root LinearLayout has no field in the base class, so it is kept here.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Fired by the text watcher after edits, this copies the EditText text into
     * viewModel.password. It drops the edit when the model or the field is null.
     */
    private InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = FragmengRegisterSetPwdBindingImpl.this.viewModel;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmengRegisterSetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bindings slots: root, passwordEdit and submitText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmengRegisterSetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 registration slot, used for viewModel.password.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.passwordEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x4 alone. Since 0x4 is inside mask 0x7, the password is
        // read and shown, and the text watcher is attached as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 0x2 is within 0x7 but not 0x4, so a new model re-reads and shows its password
            // without re-adding the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // ObservableField.set reports field id 0; only that marks the password (0x1) dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        LoginViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelPassword = null;

        // 0x7 covers all three flags, so the password is re-read on any change. For example, 0x1
        // from a set() re-registers slot 0 on the same field and refreshes the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // With a null model this passes null, dropping the listener on the previous
                // model's field.
                updateRegistration(0, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null password clears the field. Unchanged text is not rewritten, so echoes from
            // contentListener stop here.
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on the first pass. The listener reads this.viewModel on each call, so
            // later models still receive edits.
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

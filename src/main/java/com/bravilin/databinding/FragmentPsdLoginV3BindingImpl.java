/*
 * Two-way binding for the password login screen. executeBindings copies viewModel.countryCode into
 * tvCountryCode and viewModel.password into etInput. It registers both ObservableFields in slots 0
 * and 1, so later set calls reach onFieldChange and add bits 0x4 or 0x8. Typing flows back through
 * etInputListener into viewModel.password. Each block in executeBindings runs only when its mask
 * meets the pending flags, so a change to one field leaves the other view untouched.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for fragment_psd_login_v3: password login with the country code, the input and the
 * links to the other ways of logging in.
 */
public class FragmentPsdLoginV3BindingImpl extends FragmentPsdLoginV3Binding {

    /**
     * No includes and no id-only views, so every bound view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Writes the password field's text into viewModel.password.
     */
    private InverseBindingListener etInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the whole current text of the input as a String, not the part that changed.
            String text = TextViewBindingAdapter.getTextString(etInput);
            com.bravilin.module.login.vm.LoginViewModel viewModel = mViewModel;
            // When there is no view model or no password field, the typed text is dropped, and it
            // stays only on screen.
            if (viewModel != null && viewModel.password != null) {
                // This set notifies slot 1, which marks 0x8 and rebinds etInput.
                // TextViewBindingAdapter.setText skips text that is already equal, so the echo
                // does not reset the cursor or loop.
                viewModel.password.set(text);
            }
        }
    };

    public FragmentPsdLoginV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 tagged views: the root at 0, the country code at 1, the input at 2, login at 3, forgot
        // at 4 and message login at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPsdLoginV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for countryCode and slot 1 for password.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.etInput.setTag(null);
        this.tvLogin.setTag(null);
        this.tvForgot.setTag(null);
        this.tvMsgLogin.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass fills both texts and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because both the 0x7 and 0xb masks include it. The next pass
            // therefore rewrites both views and re-attaches the watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (212 == variableId) {
            setViewModel((com.bravilin.module.login.vm.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.login.vm.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new model sets 0x1, which both masks contain, so both texts are reloaded from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is viewModel.countryCode, slot 1 viewModel.password
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                // Returning true lets the library schedule a rebind. For example, a set on
                // password arrives as localFieldId 1 and adds 0x8, so the next pass runs only the
                // 0xb block.
                mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.module.login.vm.LoginViewModel viewModel = this.mViewModel;
        // Both fields are null when there is no view model, and passing null to updateRegistration
        // then drops the old listener.
        ObservableField<String> countryCode = viewModel != null ? viewModel.countryCode : null;
        ObservableField<String> password = viewModel != null ? viewModel.password : null;
        // 0x7 covers a model change (0x1), a full rebind (0x2) or a countryCode change (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            // "+" and the country code, e.g. "+86"
            updateRegistration(0, countryCode);
            // A changed country code only reaches the view because slot 0 was registered just
            // above.
            TextViewBindingAdapter.setText(this.tvCountryCode, "+" + (countryCode != null ? countryCode.get() : null));
        }
        // 0xb covers a model change (0x1), a full rebind (0x2) or a password change (0x8), but not
        // 0x4.
        if ((dirtyFlags & 0xbL) != 0) {
            // Moves slot 1 to the current password field, dropping the listener on a field from an
            // earlier model.
            updateRegistration(1, password);
            // With no model or no field, the input is set to null text.
            TextViewBindingAdapter.setText(this.etInput, password != null ? password.get() : null);
        }
        // The watcher is attached only on a full rebind. Because the listener reads mViewModel at
        // call time, a new model needs no new watcher.
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is passed as the text-changed callback, with no before, during or after
            // callbacks, and fires on every edit.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputListener);
        }
    }

    // dirty flags: 0x1 viewModel, 0x2 full rebind, 0x4 viewModel.countryCode, 0x8 viewModel.password
    private long mDirtyFlags = 0xffffffffffffffffL;
}

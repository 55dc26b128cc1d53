/*
 * Keeps the chat screen's header in sync with four observable fields of NimViewModel: nickname,
 * top hint, identity icon and online text. Each field occupies an observable slot (0 to 3) whose
 * change callback sets one dirty bit. Setting the view model sets 0x10 and invalidateAll sets
 * 0x20. executeBindings takes and clears the bits, re-registers and reads only the fields whose
 * masks match, then writes the name text and its left drawable, the hint and the online text.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;
import com.bravilin.binding.TextBindingAdapters;

public class ActivityNimBindingImpl extends ActivityNimBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 of the seven-slot array hold the app bar, toolbar and container, which are
        // found by id. Slots 1 to 3 are the text views and slot 0 is the root.
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are declared. The casts take userNameTv from slot 1, userOnlineTv
        // from slot 2 and topHintTv from slot 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topHintTv.setTag(null);
        this.userNameTv.setTag(null);
        this.userOnlineTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask (0x31, 0x32, 0x34, 0x38), so one pass after this
                // re-reads and writes all four values.
                mDirtyFlags = 0x20L;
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
        // 212: viewModel
        if (212 == variableId) {
            setViewModel((com.bravilin.module.message.nim.NimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.message.nim.NimViewModel ViewModel) {
        // Bit 0x10 is also in every mask, so a new view model moves all four listeners to its
        // fields on the next pass. No registration happens here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, and each cast
        // relies on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentityIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOnline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for any property
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // Sets bit 0x1, which only mask 0x31 among the write masks tests, so only the user name
        // text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHint(androidx.databinding.ObservableField<java.lang.String> ViewModelTopHint, int fieldId) {
        // Bit 0x2 reaches only topHintTv, through mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentityIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIdentityIcon, int fieldId) {
        // Bit 0x4 reaches only the drawable on userNameTv, through mask 0x34, and leaves its text
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnline(androidx.databinding.ObservableField<java.lang.String> ViewModelOnline, int fieldId) {
        // Bit 0x8 reaches only userOnlineTv, through mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so bits set by a callback during the
        // pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIdentityIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelTopHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopHint = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIdentityIcon = null;
        int viewModelIdentityIconGetViewDataBindingSafeUnboxViewModelIdentityIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOnline = null;
        java.lang.String viewModelOnlineGet = null;
        java.lang.String viewModelNickNameGet = null;
        com.bravilin.module.message.nim.NimViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    // Registering even a null field drops any listener left on the previous view
                    // model's field.
                    updateRegistration(0, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHint
                        viewModelTopHint = viewModel.topHint;
                    }
                    updateRegistration(1, viewModelTopHint);


                    if (viewModelTopHint != null) {
                        // read viewModel.topHint.get()
                        viewModelTopHintGet = viewModelTopHint.get();
                    }
            }
            // safeUnbox turns a missing icon, or a null value in the field, into 0 before it
            // reaches setDrawableLeft.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identityIcon
                        viewModelIdentityIcon = viewModel.identityIcon;
                    }
                    updateRegistration(2, viewModelIdentityIcon);


                    if (viewModelIdentityIcon != null) {
                        // read viewModel.identityIcon.get()
                        viewModelIdentityIconGet = viewModelIdentityIcon.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.identityIcon.get())
                    viewModelIdentityIconGetViewDataBindingSafeUnboxViewModelIdentityIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdentityIconGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.online
                        viewModelOnline = viewModel.online;
                    }
                    updateRegistration(3, viewModelOnline);


                    if (viewModelOnline != null) {
                        // read viewModel.online.get()
                        viewModelOnlineGet = viewModelOnline.get();
                    }
            }
        }
        // The writes use the read masks, so a view changes only when one of its inputs did. A null
        // view model writes null text to all three views.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topHintTv, viewModelTopHintGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, viewModelNickNameGet);
        }
        // userNameTv takes its text under mask 0x31 and its drawable under 0x34, so either can
        // change without the other.
        if ((dirtyFlags & 0x34L) != 0) {

            TextBindingAdapters.setDrawableLeft(this.userNameTv, viewModelIdentityIconGetViewDataBindingSafeUnboxViewModelIdentityIconGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userOnlineTv, viewModelOnlineGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a ProfileViewModel to a nickname form in both directions. The observable title, nickName
 * and checkedFlag fields are registered as local fields 0 to 2. Their values feed the EditText and
 * an included center app bar, which receives the title, the submit command and the enabled flag.
 * Text typed into the EditText flows back into viewModel.nickName through an inverse listener. A
 * five-bit dirty mask, mapped at the bottom, tells executeBindings which values to re-read,
 * re-register and apply before it runs the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the included binding.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.module.user.profile.ProfileViewModel;

public class ActivityEditNickBindingImpl extends ActivityEditNickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has four slots. The root at index 0 contains one include,
        // layout_appbar_center, whose binding lands in slot 3. No view needs an id entry, because
        // nick (slot 1) and clearIcon (slot 2) are found by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar_center"},
            new int[] {3},
            new int[] {com.bravilin.R.layout.layout_appbar_center});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.LayoutAppbarCenterBinding mboundView01;
    // Inverse Binding Event Handlers
    private InverseBindingListener nickandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set(nickText)
            java.lang.String nickText = TextViewBindingAdapter.getTextString(nick);
            ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> vmNickName = viewModel.nickName;
                if (vmNickName != null) {
                    vmNickName.set(nickText);
                }
            }
        }
    };

    public ActivityEditNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observable slot each for title, nickName and
        // checkedFlag.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.nick.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView01 = (com.bravilin.databinding.LayoutAppbarCenterBinding) bindings[3];
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it is the only bit that installs the text
                // watcher. The watcher is therefore attached on the first pass and again after
                // each invalidateAll.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included app bar too, so a full rebind refreshes both layouts.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this mask or the included binding is dirty.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 212 is accepted. Other ids return false and change nothing.
            if (212 == variableId) {
                setViewModel((com.bravilin.module.user.profile.ProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.user.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new view model causes every value
            // to be re-read and every field to be re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar gets the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the slots passed to updateRegistration in executeBindings:
        // 0 is title, 1 is nickName and 2 is checkedFlag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCheckedFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only whole-object notifications (field id 0) set the bit. The same rule holds in the two
        // handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickName(androidx.databinding.ObservableField<java.lang.String> VmNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckedFlag(androidx.databinding.ObservableField<java.lang.Boolean> VmCheckedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The mask is snapshotted and cleared under the lock, so changes raised during this
            // pass set bits for the next one.
            mDirtyFlags = 0;
        }
        com.bravilin.module.user.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String vmTitleGet = null;
        java.lang.String vmNickNameGet = null;
        com.priveno.library.command.CommandHolder vmSubmitCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCheckedFlag = null;
        com.priveno.library.command.CommandHolder vmClearNicknameCommand = null;
        java.lang.Boolean vmCheckedFlagGet = null;

        // 0x1f covers all five bits. When the mask is zero, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title (0x1), viewModel (0x8) and invalidate-all (0x10) combined. For
            // example, a title change sets only 0x1, so this block and setTitle run while nickName
            // is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

                    if (viewModel != null) {
                        // read vm.title
                        vmTitle = viewModel.title;
                    }
                    // Registration runs even when vmTitle is null, which drops the listener left
                    // on a previous view model's field.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // 0x18 is viewModel plus invalidate-all. The commands are plain fields, so they
            // refresh only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read vm.submitCommand
                        vmSubmitCommand = viewModel.submitCommand;
                        // read vm.clearNicknameCommand
                        vmClearNicknameCommand = viewModel.clearNicknameCommand;
                    }
            }
            // 0x1a is nickName (0x2), viewModel and invalidate-all combined.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmNickName = null;

                    if (viewModel != null) {
                        // read vm.nickName
                        vmNickName = viewModel.nickName;
                    }
                    updateRegistration(1, vmNickName);


                    if (vmNickName != null) {
                        // read vm.nickName.get()
                        vmNickNameGet = vmNickName.get();
                    }
            }
            // 0x1c is checkedFlag (0x4), viewModel and invalidate-all combined.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read vm.checkedFlag
                        vmCheckedFlag = viewModel.checkedFlag;
                    }
                    updateRegistration(2, vmCheckedFlag);


                    if (vmCheckedFlag != null) {
                        // read vm.checkedFlag.get()
                        vmCheckedFlagGet = vmCheckedFlag.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When vmNickNameGet is null, null is passed on, for example when there is no view
            // model or no nickName field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nick, vmNickNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The three null arguments leave the before, on and after text callbacks unset, so
            // only the inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nick, null, null, null, nickandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The clear command, which may be null, goes to ViewBindingAdapter2.bindOnClick for
            // clearIcon. The submit command becomes the app bar's icon data.
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.clearIcon, vmClearNicknameCommand);
            this.mboundView01.setIconData(vmSubmitCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView01.setTitle(vmTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The included binding receives the observable field itself rather than its current
            // value.
            this.mboundView01.setEnabled(vmCheckedFlag);
        }
        // Runs after all of the included binding's variables for this pass are set, so its views
        // reflect the new title, command and flag together.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.nickName
        flag 2 (0x4L): vm.checkedFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds IMChatViewModel to the chat header. titleView shows nickName with identityIcon as its left
 * drawable, and subtitleView shows connectionStatus when it is non-empty, otherwise topHint. Each
 * trigger (setViewModel, invalidateAll, or a change callback from one of the four observed
 * ObservableFields) ORs a bit into mDirtyFlags and leads to a rebind request. executeBindings
 * later takes and clears the bits under the lock, re-reads only the affected fields, refreshes the
 * observer registrations and updates the views. The bit meanings are listed in the flag map at the
 * end of the class.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class Im2ChatActivityBindingImpl extends Im2ChatActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 3 to 5 of the bindings array; slots 0 to 2 hold the root
        // and the two text views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public Im2ChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 6-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Im2ChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are nickName 0, topHint 1, identityIcon 2 and connectionStatus 3;
        // they match the updateRegistration indices and the onFieldChange cases.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags that were used to locate these views during mapping are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every view, because no model or field has reported a
        // change yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Every mask tested in executeBindings (0x31, 0x34 and 0x3a, all
                // covered by 0x3f) includes it, so this single bit forces every branch;
                // overwriting the other bits loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the field
            // starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 212 is accepted; any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type throws ClassCastException at the cast.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.message.im2.IMChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.message.im2.IMChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three masks, so a new model, or null, causes all four fields to be
            // re-read and moves the registrations onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change of the bindable property under the same id 212 used by setVariable.
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration, so case 1 is topHint
        // even though it is declared later.
        switch (localFieldId) {
            case 0 :
                return onNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTopHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIdentityIconChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onConnectionStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onNickNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports on set; returning true
        // makes the base class request a rebind, while any other id is ignored.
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
    private boolean onConnectionStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelConnectionStatus, int fieldId) {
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
    private boolean onIdentityIconChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIdentityIcon, int fieldId) {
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
    /**
     * Bit 0x2 appears only in mask 0x3a, so a hint change recomputes the subtitle, including a
     * fresh read of connectionStatus to choose between the two.
     */
    private boolean onTopHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTopHint, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelConnectionStatusLengthGreaterThanZero = false;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelTopHintJavaLangObjectNullViewModelConnectionStatusStringViewModelTopHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConnectionStatus = null;
        java.lang.String viewModelConnectionStatusGet = null;
        int viewModelConnectionStatusJavaLangStringLength = 0;
        int viewModelIdentityIconUnboxed = 0;
        com.bravilin.module.message.im2.IMChatViewModel viewModel = this.viewModel;
        java.lang.String viewModelTopHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIdentityIcon = null;

        // 0x3f covers bits 0 to 5; bits 0x40 and 0x80 are never stored in mDirtyFlags and are only
        // added to the local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel != null ? viewModel.nickName : null;
                    // Moves observer slot 0 to the current field; when there is no model, null is
                    // passed and the slot no longer watches a field.
                    updateRegistration(0, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.identityIcon
                    viewModelIdentityIcon = viewModel != null ? viewModel.identityIcon : null;
                    updateRegistration(2, viewModelIdentityIcon);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.identityIcon.get())
                    viewModelIdentityIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdentityIcon != null ? viewModelIdentityIcon.get() : null);
            }
            if ((dirtyFlags & 0x3aL) != 0) {


                    // read viewModel != null ? viewModel.connectionStatus : null
                    viewModelConnectionStatus = viewModel != null ? viewModel.connectionStatus : null;
                    updateRegistration(3, viewModelConnectionStatus);


                    if (viewModelConnectionStatus != null) {
                        // read viewModel.connectionStatus.get()
                        viewModelConnectionStatusGet = viewModelConnectionStatus.get();
                    }
                    // A null status counts as length 0, so it falls through to topHint just as an
                    // empty string does.
                    if(viewModelConnectionStatusGet!=null) {
                        // read viewModel.connectionStatus.get().length()
                        viewModelConnectionStatusJavaLangStringLength = viewModelConnectionStatusGet.length();
                    }

                        // read viewModel.connectionStatus.get().length() > 0
                        viewModelConnectionStatusLengthGreaterThanZero = viewModelConnectionStatusJavaLangStringLength > 0;
                    // Records the branch in the local flags: a status of "Connecting" (length 10)
                    // sets 0x80 and topHint is skipped, while a status of null or "" sets 0x40.
                    if((dirtyFlags & 0x3aL) != 0) {
                        if(viewModelConnectionStatusLengthGreaterThanZero) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
        }
        // topHint is fetched and registered only on the 0x40 branch; otherwise viewModelTopHintGet
        // stays null, but the choice below then takes the status.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.topHint
                viewModelTopHint = viewModel != null ? viewModel.topHint : null;
                updateRegistration(1, viewModelTopHint);


                if (viewModelTopHint != null) {
                    // read viewModel.topHint.get()
                    viewModelTopHintGet = viewModelTopHint.get();
                }
        }

        // Example: a status of "" with a hint of "Online" sets 0x40, reads the hint and yields
        // "Online"; a status of "Reconnecting" yields "Reconnecting".
        if ((dirtyFlags & 0x3aL) != 0) {

                // read viewModel.connectionStatus.get().length() > 0 ? viewModel.connectionStatus.get() : viewModel.topHint.get()
                viewModelTopHintJavaLangObjectNullViewModelConnectionStatusStringViewModelTopHint = ((viewModelConnectionStatusLengthGreaterThanZero) ? (viewModelConnectionStatusGet) : (viewModelTopHintGet));
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelTopHintJavaLangObjectNullViewModelConnectionStatusStringViewModelTopHint);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With no model, nickName is never read, so the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The icon goes to the app's own adapter TextBindingAdapters.setDrawableLeft, which
            // has the same 0x34 trigger as the nickName and icon reads.
            com.bravilin.binding.TextBindingAdapters.setDrawableLeft(this.titleView, viewModelIdentityIconUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel.topHint
        flag 2 (0x4L): viewModel.identityIcon
        flag 3 (0x8L): viewModel.connectionStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.connectionStatus.get().length() > 0 is false, use viewModel.topHint.get()
        flag 7 (0x80L): viewModel.connectionStatus.get().length() > 0 is true, use viewModel.connectionStatus.get()
    flag mapping end*/
}

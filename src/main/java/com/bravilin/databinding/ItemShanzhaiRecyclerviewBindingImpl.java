/*
 * Shows or hides the row's RecyclerView depending on whether the bound SZData has a non-null,
 * non-empty users list. setData registers the SZData in observable slot 0 and sets a dirty bit,
 * and change notices from it set bits as well. executeBindings takes the bits, reads the list and
 * calls ViewBindingAdapters.setVisible once with the result.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.SZData;
import com.bravilin.entries.SzUser;

import java.util.List;

public class ItemShanzhaiRecyclerviewBindingImpl extends ItemShanzhaiRecyclerviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemShanzhaiRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShanzhaiRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the next pass reruns the visibility check.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the only accepted id; any other id returns false.
        if (55 == variableId) {
            setData((SZData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SZData Data) {
        // Registering before storing stops listening to the previous SZData and starts listening
        // to the new one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((SZData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(SZData Data, int fieldId) {
        // Field 0 sets 0x1 and field 209 sets 0x2. Both lie in 0x7, so either notice reruns the
        // visibility check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SZData data = mData;
        List<SzUser> dataUsers = null;
        boolean dataUsersNotNull = false;
        boolean dataUsersNotEmpty = false;
        boolean showRecyclerView = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.users
                        dataUsers = data.getUsers();
                    }


                    // read data.users != null
                    dataUsersNotNull = (dataUsers) != (null);
                // 0x10 marks a non-null list and 0x8 a null one, in the local copy; 0x10 gates the
                // size read below, so size() runs only on the non-null branch.
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataUsersNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Example: a list of 3 users is non-null with size 3 > 0, so the view is shown. An empty
        // list gives false. A null SZData or null list sets 0x8 instead, leaving dataUsersNotEmpty
        // false, so showRecyclerView is false.
        if ((dirtyFlags & 0x10L) != 0) {
            // read data.users.size() > 0
            dataUsersNotEmpty = ((dataUsers != null) ? (dataUsers.size()) : (0)) > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read data.users != null ? data.users.size() > 0 : false
            showRecyclerView = ((dataUsersNotNull) ? (dataUsersNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setVisible(this.recyclerView, showRecyclerView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.users
        flag 2 (0x4L): null
        flag 3 (0x8L): data.users != null ? data.users.size() > 0 : false
        flag 4 (0x10L): data.users != null ? data.users.size() > 0 : false
    flag mapping end*/
}

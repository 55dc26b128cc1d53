/*
 * Keeps the nickname and description inputs in step with a User object. setUser registers the user
 * as observed field 0 and sets dirty bit 0x1. A whole-object change event from that user sets the
 * same bit. executeBindings snapshots and clears the mask, reads both strings when bit 0x1 or 0x2
 * is set, and writes them into the two EditTexts. The remaining views are only exposed through the
 * base class and receive no values here.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ActivityEditAccountBindingImpl extends ActivityEditAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 (nickName) and 2 (describe) have no entries here because mapBindings locates
        // them by their binding tags. Every other view is found through its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.edit_cover, 5);
        sViewsWithIds.put(R.id.gender, 6);
        sViewsWithIds.put(R.id.boy, 7);
        sViewsWithIds.put(R.id.girl, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.location_2, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root ScrollView plus the ten exposed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, the User, registered as slot 0 in
        // setUser.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.EditText) bindings[1]
            );
        // The two bound inputs and the root lose their lookup tags. The other views never had one.
        this.describe.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the user bit. executeBindings tests the
                // two together with the mask 0x3, so either one refreshes both inputs.
                mDirtyFlags = 0x2L;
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
            // Only id 198 is accepted. Any other id returns false and leaves mUser unchanged.
            if (198 == variableId) {
                setUser((com.bravilin.entries.User) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bravilin.entries.User User) {
        // Registration happens before assignment so the listener moves from the old user to the
        // new one. A null user only drops the old registration.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 198 is passed to notifyPropertyChanged that setVariable accepts.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(com.bravilin.entries.User User, int fieldId) {
        // Only whole-object notifications (field id 0) mark the binding dirty. A notification
        // naming a single property returns false and leaves the views as they are.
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
            // The mask is copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.User user = mUser;

        java.lang.String userNickName = null;
        java.lang.String userDescribe = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user both strings stay null, and null is what the setText calls
                // below receive.
                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.describe
                    userDescribe = user.getDescribe();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the content is unchanged, which
            // keeps the cursor from jumping while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, userDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills an article row from a SchoolData with four values: the title, the read count after a fixed
 * prefix, the author's nickname after "@", and the visibility of a separator view. Two objects are
 * observed, the SchoolData in local slot 1 and its user in slot 0, and each setter call or
 * notification sets a bit in mDirtyFlags. executeBindings reads the flags once and recomputes only
 * the values whose mask overlaps them. Each time the nickname is recomputed it re-registers the
 * user, so a user that has been swapped is followed. The bits are 0x1 user, 0x2 whole data, 0x4
 * field 175, 0x8 field 137 and 0x10 full invalidation.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemSchoolArticleBindingImpl extends ItemSchoolArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow icon is found by id at slot 5, while slots 0 to 4 come from tags, so 6 slots
        // are mapped.
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSchoolArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSchoolArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local slots, 0 for the user and 1 for the SchoolData; the view arguments
        // follow the base-class constructor order, not the slot numbers.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 4 is a plain view with no public field, and its visibility is driven by
        // data.showLine.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // arrowIcon is skipped here because it was found by id and carries no binding tag.
        this.nickname.setTag(null);
        this.readCount.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask in executeBindings, so a single pass rewrites all four
                // views.
                mDirtyFlags = 0x10L;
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
        if (55 == variableId) {
            setData((com.bravilin.entries.SchoolData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bravilin.entries.SchoolData Data) {
        // Observes the new SchoolData in slot 1 and stops observing the previous one.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds data.user, which is registered from executeBindings rather than
                // from a setter.
                return onUserChanged((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onSchoolDataChanged((com.bravilin.entries.SchoolData) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(com.bravilin.entries.User User, int fieldId) {
        // Only a whole-object change on the user marks the nickname dirty; any other user field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSchoolDataChanged(com.bravilin.entries.SchoolData SchoolData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 175) {
            // 0x4 belongs only to the title mask 0x16.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 198) {
            // Field 198 reuses the user bit 0x1 because its mask, 0x13, is the one that re-reads
            // data.user and re-registers it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    // 0x8 belongs only to the read-count mask 0x1a.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataShowLine = false;
        java.lang.String dataUserNickName1 = null;
        java.lang.String dataUserNickName = null;
        java.lang.String dataReadCount = null;
        com.bravilin.entries.User dataUser = null;
        java.lang.String dataReadCountDataTitle = null;
        java.lang.String dataTitle = null;
        com.bravilin.entries.SchoolData data = mData;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x16 means the whole data was replaced, field 175 changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x16L) != 0) {



                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // 0x1a means whole data, field 137 or full invalidation; for example, a count of "12"
            // is shown as the prefix literal followed by 12.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (data != null) {
                        // read data.readCount
                        dataReadCount = data.getReadCount();
                    }


                    // read ("阅读 ") + (data.readCount)
                    dataReadCountDataTitle = ("阅读 ") + (dataReadCount);
            }
            // 0x13 means the user changed, the data was replaced, field 198 changed, or everything
            // was invalidated.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (data != null) {
                        // read data.user
                        dataUser = data.getUser();
                    }
                    // Re-registers slot 0 on each recompute so that notifications come from the
                    // current user; a null user drops the observation.
                    updateRegistration(0, dataUser);


                    // For example, a nickname of "amy" becomes "@amy".
                    if (dataUser != null) {
                        // read data.user.nickName
                        dataUserNickName1 = dataUser.getNickName();
                    }


                    // read ("@") + (data.user.nickName)
                    dataUserNickName = ("@") + (dataUserNickName1);
            }
            // showLine is read straight from the field and only on a whole-data change or a full
            // invalidation, because no notification bit covers it.
            if ((dirtyFlags & 0x12L) != 0) {


                    if (data != null) {
                        // read data.showLine
                        dataShowLine = data.showLine;
                    }
            }
        }
        // Writes happen after all reads, and each write uses the same mask as its read, so a view
        // is touched only when its source may have changed.
        if ((dirtyFlags & 0x12L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView4, dataShowLine);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dataUserNickName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readCount, dataReadCountDataTitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

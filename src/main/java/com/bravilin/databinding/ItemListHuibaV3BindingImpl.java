/*
 * Shows one TopHuiba entry: an avatar, a name, a description and a follower-count label. setHuiba
 * also observes the item in listener slot 0, so property changes inside it come back through
 * onFieldChange and onHuibaChanged as dirty bits. Field 0 sets bit 0x1 and redraws every view,
 * while field 72 sets bit 0x2 and redraws only the count label. executeBindings snapshots the bits
 * and tests masks 0x5 and 0x7 to choose which views to update.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.entries.TopHuiba;
import com.bravilin.utils.ImageLoadUtils;

public class ItemListHuibaV3BindingImpl extends ItemListHuibaV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemListHuibaV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four tagged views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListHuibaV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observation slot that setHuiba uses. The slot order
        // differs from the field order: name is slot 2, description is slot 3 and follower count
        // is slot 4.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.faceImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.followCountText.setTag(null);
        this.describeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. It is part of both mask 0x5 and mask 0x7, so every
                // view is rewritten.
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
        // Only id 55 sets the item. Other ids return false, and a non-null value that is not a
        // TopHuiba fails the cast.
        if (55 == variableId) {
            setHuiba((TopHuiba) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHuiba(@Nullable TopHuiba Huiba) {
        // Moves listener slot 0 to the new item and drops the previous item's listener, so only
        // the current item's changes arrive in onFieldChange. A null item leaves the slot empty.
        updateRegistration(0, Huiba);
        this.huiba = Huiba;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot, so any other slot returns false.
            case 0 :
                return onHuibaChanged((TopHuiba) object, fieldId);
        }
        return false;
    }
    private boolean onHuibaChanged(TopHuiba Huiba, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, the same bit setHuiba sets, so every view is refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 72 sets only bit 0x2. That bit is in mask 0x7 but not in 0x5, so only the
            // follower-count label is rebuilt. Any other field id returns false and requests
            // nothing.
            case 72: {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear inside the lock, so changes made during the pass set new bits for
            // the next one.
            mDirtyFlags = 0;
        }
        TopHuiba huiba = this.huiba;
        String huibaName = null;
        String huibaFaceUrlWebp = null;
        String huibaDescribe = null;
        String followCountLabel = null;
        long huibaFollowCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Only a new item or a full refresh reloads the avatar, description and name. With
                // a null item the URL becomes null_200x200.jpg/format/webp and both texts stay
                // null.
                if ((dirtyFlags & 0x5L) != 0) {
                    String huibaFaceUrl = null;

                    if (huiba != null) {
                        // read huiba.faceUrl
                        huibaFaceUrl = huiba.getFaceUrl();
                        // read huiba.describe
                        huibaDescribe = huiba.getDescribe();
                        // read huiba.name
                        huibaName = huiba.getName();
                    }


                    // read (huiba.faceUrl) + ("_200x200.jpg/format/webp")
                    huibaFaceUrlWebp = (huibaFaceUrl) + ("_200x200.jpg/format/webp");
                }

                // followCount is read for any dirty bit. With a null item it stays 0, which
                // produces the label 0人关注.
                if (huiba != null) {
                    // read huiba.followCount
                    huibaFollowCount = huiba.getFollowCount();
                }


                // read (huiba.followCount) + ("人关注")
                followCountLabel = (huibaFollowCount) + ("人关注");
        }
        // Example: if only bit 0x2 is set, 0x2 & 0x5 is 0, so the avatar is not reloaded and the
        // name and description are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageLoadUtils.loadAvatar(this.faceImage, huibaFaceUrlWebp);
            TextViewBindingAdapter.setText(this.describeText, huibaDescribe);
            TextViewBindingAdapter.setText(this.nameText, huibaName);
        }
        // Example: followCount 1500 writes 1500人关注 into followCountText.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.followCountText, followCountLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): huiba
        flag 1 (0x2L): huiba.followCount
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a TopHuiba to four views: the LinearLayout root, an avatar ImageView, a second ImageView
 * that is shown or hidden, and a TextView for the name. setHuiba and onFieldChange only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one
 * step and writes only the affected values into the views. The flag table at the end of the class
 * gives each bit's meaning, and each read or write of mDirtyFlags in these methods is done inside
 * synchronized(this), so concurrent setters cannot lose bits.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSquareHuibaChildBindingImpl extends ItemSquareHuibaChildBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSquareHuibaChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the root; with no includes and no id-only views,
        // slots 0 to 3 are the tagged views assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSquareHuibaChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots; only slot 0 is used, by updateRegistration
        // for the Huiba object.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if setHuiba
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes both the 0x5 and the 0x7 masks in
                // executeBindings, so every view is refreshed.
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
        // Only variable id 55 is accepted; any other id returns false so the caller can tell this
        // layout has no such variable.
        if (55 == variableId) {
            setHuiba((com.bravilin.entries.TopHuiba) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
        // Registers the new object in observer slot 0, replacing any earlier one, so its later
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Huiba);
        this.mHuiba = Huiba;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 55 that setVariable accepts.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHuiba(com.bravilin.entries.TopHuiba Huiba, int fieldId) {
        // fieldId 0 means the whole object changed and sets the Huiba bit; 89 sets only bit 0x2,
        // which passes the 0x7 mask but not 0x5, so only the visibility view is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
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
        // Copying and clearing in one locked step keeps any change made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String huibaFaceUrl = null;
        com.bravilin.entries.TopHuiba huiba = mHuiba;
        java.lang.String huibaName = null;
        boolean huibaHuibaFollow = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: a huibaFollow change leaves dirtyFlags at 0x2, which fails 0x5, so name
                // and faceUrl are neither read here nor written below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (huiba != null) {
                        // read Huiba.name
                        huibaName = huiba.getName();
                        // read Huiba.faceUrl
                        huibaFaceUrl = huiba.getFaceUrl();
                    }
                }

                // With a null huiba, huibaHuibaFollow stays false and that value is passed to
                // setVisibleOrGone for mboundView2.
                if (huiba != null) {
                    // read Huiba.huibaFollow
                    huibaHuibaFollow = huiba.isHuibaFollow();
                }
        }
        // Runs under the same 0x5 mask as the read above, so the name and avatar are written only
        // when they were read; with a null huiba they receive null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.mboundView1, huibaFaceUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, huibaName);
        }
        // The 0x7 mask includes bit 0x2, so a huibaFollow-only change still reaches this call.
        if ((dirtyFlags & 0x7L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView2, huibaHuibaFollow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Huiba
        flag 1 (0x2L): Huiba.huibaFollow
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

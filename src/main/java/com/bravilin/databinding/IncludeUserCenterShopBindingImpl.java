/*
 * Resolves the shop layout's views once and then copies names and icon URLs from the first six
 * entries of the UserCenterData shop-tool list into six label views and six image views. All state
 * lives in mDirtyFlags, a bit set guarded by synchronized(this). setUserCenterData and change
 * notifications from the observed data set bit 0x1, and invalidateAll sets bit 0x2. requestRebind
 * schedules executeBindings, which takes and clears the bits and rewrites every view if either bit
 * was set. The constructor has to end with invalidateAll so that the first pass fills all views.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class IncludeUserCenterShopBindingImpl extends IncludeUserCenterShopBinding {

    /**
     * The layout has no nested include bindings, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the six container views to binding slots 13 to 18, after slots 0 to 12,
        // which the tagged views take. mapBindings uses this map to find views that have no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_shop_grass, 13);
        sViewsWithIds.put(R.id.cl_shop_store, 14);
        sViewsWithIds.put(R.id.cl_shop_record, 15);
        sViewsWithIds.put(R.id.cl_shop_evaluation, 16);
        sViewsWithIds.put(R.id.cl_shop_coupon, 17);
        sViewsWithIds.put(R.id.cl_shop_address, 18);
    }
    /**
     * The root LinearLayout in slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeUserCenterShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, covering indices 0 through 18 as used by the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludeUserCenterShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable slot 0 used for UserCenterData.
        // Each bindings[n] index must agree with sViewsWithIds; for example, layoutAddress takes
        // slot 18, the slot mapped to cl_shop_address.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on the views.
        this.shopFive.setTag(null);
        this.shopFour.setTag(null);
        this.shopOne.setTag(null);
        this.shopThree.setTag(null);
        this.shopTwo.setTag(null);
        this.shopZero.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtShopFive.setTag(null);
        this.txtShopFour.setTag(null);
        this.txtShopOne.setTag(null);
        this.txtShopThree.setTag(null);
        this.txtShopTwo.setTag(null);
        this.txtShopZero.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first executeBindings pass. Without it the views would stay empty until
        // data is set.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2 alone, the flag that has no variable attached. The 0x3 mask in
     * executeBindings treats it like a data change, so all twelve views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 55 is handled, and it is routed to setUserCenterData through an
        // unchecked cast. Any other id returns false, so the caller knows this binding lacks that
        // variable. An object that is not a UserCenterData passed with id 55 throws
        // ClassCastException.
        boolean variableSet = true;
        if (55 == variableId) {
            setUserCenterData((com.bravilin.entries.UserCenterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCenterData(@Nullable com.bravilin.entries.UserCenterData UserCenterData) {
        // Moves the change listener in observable slot 0 from the previous object to the new one,
        // so later notifications from the data object reach onFieldChange.
        updateRegistration(0, UserCenterData);
        this.mUserCenterData = UserCenterData;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property 55 before the rebind is scheduled.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserCenterData((com.bravilin.entries.UserCenterData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCenterData(com.bravilin.entries.UserCenterData UserCenterData, int fieldId) {
        // Only field id 0 marks the data dirty. A notification for any other field of
        // UserCenterData returns false and causes no rebind.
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
        // Takes the dirty bits and clears them in one locked step. A setter that runs during this
        // pass therefore sets fresh bits and requests another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so any read that the null and size checks below skip leaves
        // its view bound to null.
        java.lang.String UserCenterDataShoptool0Name = null;
        java.lang.String UserCenterDataShoptool0IconSrc = null;
        java.lang.String UserCenterDataShoptool4Name = null;
        // The data object is read once into a local, so every read in this pass comes from the
        // same object.
        com.bravilin.entries.UserCenterData UserCenterData = mUserCenterData;
        java.lang.String UserCenterDataShoptool2Name = null;
        java.lang.String UserCenterDataShoptool1IconSrc = null;
        java.lang.String UserCenterDataShoptool2IconSrc = null;
        java.lang.String UserCenterDataShoptool3IconSrc = null;
        java.lang.String UserCenterDataShoptool4IconSrc = null;
        java.lang.String UserCenterDataShoptool5Name = null;
        java.util.List<com.bravilin.entries.UserCenterLinkData.ShoptoolDTO> UserCenterDataShoptool = null;
        com.bravilin.entries.UserCenterLinkData.ShoptoolDTO UserCenterDataShoptool0 = null;
        com.bravilin.entries.UserCenterLinkData.ShoptoolDTO UserCenterDataShoptool1 = null;
        com.bravilin.entries.UserCenterLinkData.ShoptoolDTO UserCenterDataShoptool2 = null;
        java.lang.String UserCenterDataShoptool1Name = null;
        com.bravilin.entries.UserCenterLinkData.ShoptoolDTO UserCenterDataShoptool3 = null;
        java.lang.String UserCenterDataShoptool5IconSrc = null;
        java.lang.String UserCenterDataShoptool3Name = null;
        com.bravilin.entries.UserCenterLinkData.ShoptoolDTO UserCenterDataShoptool4 = null;
        com.bravilin.entries.UserCenterLinkData.ShoptoolDTO UserCenterDataShoptool5 = null;

        // Bits 0x1 and 0x2 both lead to a full re-read, because there are no separate flags for
        // individual list entries.
        if ((dirtyFlags & 0x3L) != 0) {



                if (UserCenterData != null) {
                    // read UserCenterData.shoptool
                    UserCenterDataShoptool = UserCenterData.getShoptool();
                }


                // Each index 0-5 is read only when the list is long enough, so a missing entry
                // stays null. A null data object or a
                // null list leaves every name and icon null.
                if (UserCenterDataShoptool != null) {
                    // read UserCenterData.shoptool.get(1)
                    if (UserCenterDataShoptool.size() > 1) UserCenterDataShoptool1 = UserCenterDataShoptool.get(1);
                    // read UserCenterData.shoptool.get(2)
                    if (UserCenterDataShoptool.size() > 2) UserCenterDataShoptool2 = UserCenterDataShoptool.get(2);
                    // read UserCenterData.shoptool.get(0)
                    if (UserCenterDataShoptool.size() > 0) UserCenterDataShoptool0 = UserCenterDataShoptool.get(0);
                    // read UserCenterData.shoptool.get(4)
                    if (UserCenterDataShoptool.size() > 4) UserCenterDataShoptool4 = UserCenterDataShoptool.get(4);
                    // read UserCenterData.shoptool.get(3)
                    if (UserCenterDataShoptool.size() > 3) UserCenterDataShoptool3 = UserCenterDataShoptool.get(3);
                    // read UserCenterData.shoptool.get(5)
                    if (UserCenterDataShoptool.size() > 5) UserCenterDataShoptool5 = UserCenterDataShoptool.get(5);
                }


                // An entry's name and icon are read only when the entry exists. For example, a
                // list of size 3 fills entries 0 to 2 and leaves entries 3 to 5 with a null name
                // and icon.
                if (UserCenterDataShoptool1 != null) {
                    // read UserCenterData.shoptool.get(1).name
                    UserCenterDataShoptool1Name = UserCenterDataShoptool1.getName();
                    // read UserCenterData.shoptool.get(1).iconSrc
                    UserCenterDataShoptool1IconSrc = UserCenterDataShoptool1.getIconSrc();
                }


                if (UserCenterDataShoptool2 != null) {
                    // read UserCenterData.shoptool.get(2).name
                    UserCenterDataShoptool2Name = UserCenterDataShoptool2.getName();
                    // read UserCenterData.shoptool.get(2).iconSrc
                    UserCenterDataShoptool2IconSrc = UserCenterDataShoptool2.getIconSrc();
                }


                if (UserCenterDataShoptool0 != null) {
                    // read UserCenterData.shoptool.get(0).iconSrc
                    UserCenterDataShoptool0IconSrc = UserCenterDataShoptool0.getIconSrc();
                    // read UserCenterData.shoptool.get(0).name
                    UserCenterDataShoptool0Name = UserCenterDataShoptool0.getName();
                }


                if (UserCenterDataShoptool4 != null) {
                    // read UserCenterData.shoptool.get(4).name
                    UserCenterDataShoptool4Name = UserCenterDataShoptool4.getName();
                    // read UserCenterData.shoptool.get(4).iconSrc
                    UserCenterDataShoptool4IconSrc = UserCenterDataShoptool4.getIconSrc();
                }


                if (UserCenterDataShoptool3 != null) {
                    // read UserCenterData.shoptool.get(3).iconSrc
                    UserCenterDataShoptool3IconSrc = UserCenterDataShoptool3.getIconSrc();
                    // read UserCenterData.shoptool.get(3).name
                    UserCenterDataShoptool3Name = UserCenterDataShoptool3.getName();
                }


                if (UserCenterDataShoptool5 != null) {
                    // read UserCenterData.shoptool.get(5).name
                    UserCenterDataShoptool5Name = UserCenterDataShoptool5.getName();
                    // read UserCenterData.shoptool.get(5).iconSrc
                    UserCenterDataShoptool5IconSrc = UserCenterDataShoptool5.getIconSrc();
                }
        }
        // Uses the same mask as the read block, so reads and view writes happen together. All six
        // icons and all six labels are rewritten on each pass, even if only one entry changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each icon goes through ImageBindingAdapters.loadRoundedPlaceholder with 0 and null
            // as its last two arguments, and a null icon URL is passed on unchanged.
            com.bravilin.binding.ImageBindingAdapters.loadRoundedPlaceholder(this.shopFive, UserCenterDataShoptool5IconSrc, 0, null);
            com.bravilin.binding.ImageBindingAdapters.loadRoundedPlaceholder(this.shopFour, UserCenterDataShoptool4IconSrc, 0, null);
            com.bravilin.binding.ImageBindingAdapters.loadRoundedPlaceholder(this.shopOne, UserCenterDataShoptool0IconSrc, 0, null);
            com.bravilin.binding.ImageBindingAdapters.loadRoundedPlaceholder(this.shopThree, UserCenterDataShoptool3IconSrc, 0, null);
            com.bravilin.binding.ImageBindingAdapters.loadRoundedPlaceholder(this.shopTwo, UserCenterDataShoptool2IconSrc, 0, null);
            com.bravilin.binding.ImageBindingAdapters.loadRoundedPlaceholder(this.shopZero, UserCenterDataShoptool1IconSrc, 0, null);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a
            // null name leaves the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShopFive, UserCenterDataShoptool5Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShopFour, UserCenterDataShoptool4Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShopOne, UserCenterDataShoptool3Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShopThree, UserCenterDataShoptool0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShopTwo, UserCenterDataShoptool2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShopZero, UserCenterDataShoptool1Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCenterData
        flag 1 (0x2L): null
    flag mapping end*/
}

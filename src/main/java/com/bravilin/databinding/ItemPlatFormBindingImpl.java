/*
 * Fills the nameView TextView with the name of a ShopPlat. setShopPlat, reached directly or
 * through setVariable with id 55, registers the object as observable local field 0, marks dirty
 * bit 0x1 and requests a rebind. A property change with field id 0 from that object sets the same
 * bit through onFieldChange. executeBindings then takes and clears the mask under the object's
 * lock, and when bit 0x1 or the invalidateAll bit 0x2 is set it writes the name, or null when no
 * ShopPlat is set.
 */
package com.bravilin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.entries.ShopPlat;

public class ItemPlatFormBindingImpl extends ItemPlatFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPlatFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root ConstraintLayout and slot 1 for the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private ItemPlatFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the ShopPlat registered in setShopPlat.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (55 == variableId) {
            setShopPlat((ShopPlat) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShopPlat(@Nullable ShopPlat ShopPlat) {
        // Registering before storing makes later property changes of the new ShopPlat arrive at
        // onFieldChange under local id 0. The registration on any previously set object is
        // replaced.
        updateRegistration(0, ShopPlat);
        this.mShopPlat = ShopPlat;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the change under id 55 before the rebind is scheduled.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShopPlat((ShopPlat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShopPlat(ShopPlat ShopPlat, int fieldId) {
        // Field id 0 is what a whole-object change notification carries, so the name binding is
        // marked dirty. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means that a setter running during the pass
            // sets fresh bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopPlatName = null;
        ShopPlat shopPlat = mShopPlat;

        // 0x3 covers both the shopPlat bit and the invalidateAll bit. For example, after the
        // constructor the mask is 0x2, so the first pass reads and sets the name.
        if ((dirtyFlags & 0x3L) != 0) {


            if (shopPlat != null) {
                // read shopPlat.name
                shopPlatName = shopPlat.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, shopPlatName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): shopPlat
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

/*
 * Fills an area-code row with two strings built from an AreaCode: the code prefixed with a plus
 * sign, and the country followed by the English name in brackets. setAreaCode registers the object
 * in observable slot 0, so its own property changes come back through onFieldChange as dirty bits.
 * executeBindings takes the bits, rebuilds only the strings whose masks are hit, and sets each one
 * on its text view.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravilin.entries.AreaCode;

public class ItemAreaCodeBindingImpl extends ItemAreaCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * No views are found by id. All three slots come from view tags: 0 is the root FrameLayout, 1
     * the name text and 2 the code text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootLayout;

    /**
     * Bits: 0x1 means a new or wholly changed area code, 0x2, 0x4 and 0x8 mean fields 54, 64 and
     * 47, and 0x10 means invalidateAll. The initial -1 is replaced by 0x10 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemAreaCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private ItemAreaCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 55 is the only variable id accepted; any other id returns false.
        if (55 == variableId) {
            setAreaCode((AreaCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaCode(@Nullable AreaCode AreaCode) {
        // Moving the slot-0 registration to the new object means edits on the previous object no
        // longer trigger a rebind.
        updateRegistration(0, AreaCode);
        this.mAreaCode = AreaCode;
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
                    return onChangeAreaCode((AreaCode) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means a whole-object change and maps to the same bit as setAreaCode. Unlisted ids
     * return false and request nothing.
     */
    private boolean onChangeAreaCode(AreaCode areaCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets a change during this pass set new bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.AreaCode areaCode = this.mAreaCode;
        java.lang.String areaCodeCode = null;
        java.lang.String areaCodeCountry = null;
        java.lang.String areaCodeEn = null;
        java.lang.String areaCodeCountryBracket = null;
        java.lang.String areaCodeCountryBracketEn = null;
        java.lang.String areaCodeName = null;
        java.lang.String areaCodeCodeWithPlus = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x17 (new object, fields 54 and 64, invalidateAll) rebuilds the name. Country
            // "A" and en "B" give "A(B)", and a null area code gives "null(null)".
            if ((dirtyFlags & 0x17L) != 0) {

                    if (areaCode != null) {
                        // read areaCode.en
                        areaCodeEn = areaCode.getEn();
                        // read areaCode.country
                        areaCodeCountry = areaCode.getCountry();
                    }


                    // read (areaCode.country) + ("(")
                    areaCodeCountryBracket = (areaCodeCountry) + ("(");


                    // read ((areaCode.country) + ("(")) + (areaCode.en)
                    areaCodeCountryBracketEn = (areaCodeCountryBracket) + (areaCodeEn);


                    // read (((areaCode.country) + ("(")) + (areaCode.en)) + (")")
                    areaCodeName = (areaCodeCountryBracketEn) + (")");
            }
            // Mask 0x19 (new object, field 47, invalidateAll) rebuilds the code. A code of "1"
            // gives "+1", and a null code gives "+null".
            if ((dirtyFlags & 0x19L) != 0) {

                    if (areaCode != null) {
                        // read areaCode.code
                        areaCodeCode = areaCode.getCode();
                    }


                    // read "+" + (areaCode.code)
                    areaCodeCodeWithPlus = "+" + (areaCodeCode);
            }
        }
        // Each view is written under the same mask that built its string, so a change to one field
        // leaves the other view untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, areaCodeCodeWithPlus);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, areaCodeName);
        }
    }
}

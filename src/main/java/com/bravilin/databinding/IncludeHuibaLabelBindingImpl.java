/*
 * Shows a TopHuiba's name in one TextView, hides the view when the name is empty, and forwards
 * clicks to an IHuibaShower. setHuiba registers the object as an observable in local slot 0, so
 * its change notifications reach onFieldChange and set dirty bit 0x1. setShower sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. It recomputes text and visibility on a
 * huiba change and the click listener on a shower change, and a full rebind (0x4) does both.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeHuibaLabelBindingImpl extends IncludeHuibaLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One listener instance is kept and reused across passes; only its target shower is swapped.
     */
    private ShowHuibaClickListener mShowerShowHuibaClickListener;

    public IncludeHuibaLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot: the label at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeHuibaLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed: the slot that setHuiba registers the TopHuiba into.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 78 goes to setShower and id 88 goes to setHuiba; any other id returns false. A value
        // of the wrong type for a known id fails its cast.
        boolean variableSet = true;
            if (78 == variableId) {
                setShower((com.bravilin.handlers.operations.IHuibaShower) variable);
            }
            else if (88 == variableId) {
                setHuiba((com.bravilin.entries.TopHuiba) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setShower(@Nullable com.bravilin.handlers.operations.IHuibaShower Shower) {
        this.mShower = Shower;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
        // This replaces any earlier registration in slot 0. The old TopHuiba stops driving this
        // binding, and the new one (or none, if null) takes over.
        updateRegistration(0, Huiba);
        this.mHuiba = Huiba;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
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
        // Only field id 0 marks the huiba dirty and returns true, which makes the base class
        // request a rebind. Notifications for any other id are ignored.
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

    @Override
    protected void executeBindings() {
        java.lang.String huibaName = null;
        boolean huibaNameNotEmpty;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.TopHuiba huiba = mHuiba;
        com.bravilin.handlers.operations.IHuibaShower shower = mShower;
        ShowHuibaClickListener showerShowHuibaClickListener = null;
        int labelVISIBLEGONE = 0;

        // This block runs on a huiba change or a full rebind. Example: a null huiba, or one with a
        // null or empty name, sets that empty text and hides the label with GONE. A name such as
        // "abc" is shown and the label becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


                if (huiba != null) {
                    // read huiba.name
                    huibaName = huiba.getName();
                }


                // read !TextUtils.isEmpty(huiba.name)
                huibaNameNotEmpty = !android.text.TextUtils.isEmpty(huibaName);
            if((dirtyFlags & 0x5L) != 0) {
                if(huibaNameNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !TextUtils.isEmpty(huiba.name) ? View.VISIBLE : View.GONE
                labelVISIBLEGONE = ((huibaNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When the shower is null the local listener stays null. The label's click listener is
        // then cleared rather than left pointing at an old shower.
        if ((dirtyFlags & 0x6L) != 0 && shower != null) {
            // the click listener instance is cached and only gets the current shower
            if (mShowerShowHuibaClickListener == null) {
                mShowerShowHuibaClickListener = new ShowHuibaClickListener();
            }
            showerShowHuibaClickListener = mShowerShowHuibaClickListener.setValue(shower);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, huibaName);
                this.label.setVisibility(labelVISIBLEGONE);
        }
        // Only shower changes and full rebinds touch the listener; a huiba-only change leaves it
        // as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.label.setOnClickListener(showerShowHuibaClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to IHuibaShower.showHuiba, passing the clicked view along.
     */
    public static class ShowHuibaClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.operations.IHuibaShower value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value .showHuiba(arg0); 
        }

        /**
         * Returns this so the result can go straight into setOnClickListener, or returns null for
         * a null shower so the caller clears the listener instead.
         */
        public ShowHuibaClickListener setValue(com.bravilin.handlers.operations.IHuibaShower value) { 
            this.value = value; 
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: huiba
        0x2L: shower
        0x4L: rebind all
        0x8L / 0x10L: huiba name empty / not empty
    */
}

/*
 * Concrete binding for the normal Huiba item. The setters record which input changed as bits in a
 * monitor-guarded flag word and request a rebind. executeBindings then snapshots and clears those
 * bits and refreshes only the views tied to them: the avatar and texts from the TopHuiba, and the
 * root's click listener from the handler. The handler is wrapped in one reused HuibaClickListener,
 * so repeated handler changes reuse the same listener object.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHuibaTypeNormalBindingImpl extends ItemHuibaTypeNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout from slot 0; it receives the click listener and so must be kept even
     * though the base class does not expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener cache created on first need and then reused; it is rebound to the current handler
     * through setValue.
     */
    private ItemHuibaTypeNormalBindingImpl.HuibaClickListener mHuibaHandlerShowHuibaAndroidViewViewOnClickListener;

    public ItemHuibaTypeNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 root, 1 avatar, 2 name, 3 description; the 1 passed on to the
        // base class is the observed-field count, not the view count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHuibaTypeNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.describeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Queues a first full pass so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 is assigned rather than ORed, which also replaces the
                // all-ones starting value.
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
        // Routes the generic ids to typed setters: 78 to setHuibaHandler, 88 to setHuiba; any
        // other id returns false and changes nothing.
        if (78 == variableId) {
            setHuibaHandler((com.bravilin.handlers.HuibaHandler) variable);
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
    public void setHuibaHandler(@Nullable com.bravilin.handlers.HuibaHandler HuibaHandler) {
        this.mHuibaHandler = HuibaHandler;
        synchronized(this) {
            // Bit 0x2 affects only the listener step in executeBindings, leaving text and image
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
        // Registration must precede the assignment so observation moves from the previous object
        // to the new one; field slot 0 is what onFieldChange later receives.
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
                return handleHuibaChange((com.bravilin.entries.TopHuiba) object, fieldId);
        }
        return false;
    }
    private boolean handleHuibaChange(com.bravilin.entries.TopHuiba Huiba, int fieldId) {
        // fieldId 0 is a whole-object change: set the huiba bit 0x1 and return true to request a
        // rebind; other property ids are ignored.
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
        String huibaFaceUrl100x100 = null;
        java.lang.String huibaDescribe = null;
        com.bravilin.handlers.HuibaHandler huibaHandler = mHuibaHandler;
        com.bravilin.entries.TopHuiba huiba = mHuiba;
        java.lang.String huibaName = null;
        ItemHuibaTypeNormalBindingImpl.HuibaClickListener huibaHandlerShowHuibaAndroidViewViewOnClickListener = null;

        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 is the huiba bit or the full-rebind bit; for example flags 0x2 alone give 0x2 &
        // 0x5 = 0, so the texts and avatar are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String huibaFaceUrl = null;
                if (huiba != null) {
                    huibaDescribe = huiba.getDescribe();
                    huibaName = huiba.getName();
                    huibaFaceUrl = huiba.getFaceUrl();
                }
                // With a null huiba or face URL, Java string concatenation produces the text null
                // followed by the suffix, and that string is what reaches setRoundedImage.
                huibaFaceUrl100x100 = huibaFaceUrl + "_100x100.jpg";
        }
        if ((dirtyFlags & 0x6L) != 0 && huibaHandler != null) {
                // Reuses the cached listener; setValue returns the listener itself for a non-null
                // handler. When the handler is null this block is skipped, so the local stays
                // null.
                huibaHandlerShowHuibaAndroidViewViewOnClickListener = (((mHuibaHandlerShowHuibaAndroidViewViewOnClickListener == null) ? (mHuibaHandlerShowHuibaAndroidViewViewOnClickListener = new ItemHuibaTypeNormalBindingImpl.HuibaClickListener()) : mHuibaHandlerShowHuibaAndroidViewViewOnClickListener).setValue(huibaHandler));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.bravilin.utils.ImageLoadUtils.setRoundedImage(this.avatarView, huibaFaceUrl100x100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, huibaDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, huibaName);
        }
        // Mask 0x6 is the handler bit or full rebind; a null listener here removes any click
        // listener from the root.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(huibaHandlerShowHuibaAndroidViewViewOnClickListener);
        }
    }
    // Forwards root clicks to the handler's showHuiba
    public static class HuibaClickListener implements android.view.View.OnClickListener{
        /**
         * executeBindings attaches this listener only after setValue with a non-null handler, so
         * value is non-null whenever the root can deliver a click.
         */
        private com.bravilin.handlers.HuibaHandler value;
        public HuibaClickListener setValue(com.bravilin.handlers.HuibaHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showHuiba(view);
        }
    }
    // 0x1: huiba, 0x2: huibaHandler, 0x4: full rebind; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

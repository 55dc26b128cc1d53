/*
 * Binds one huiba entry of the home list. The icon image and the name text come from the huiba,
 * and a click on the container calls the handler's showHuiba. Setters store the value, set its
 * dirty bit and request a rebind. executeBindings takes the bits and clears them, then runs only
 * the blocks whose bit or the 0x4 full-rebind bit is set. The container, icon and name are fields
 * of the parent class, filled by the constructor from the mapped bindings.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A huiba on the home list: its icon and name; a click opens it through the handler. Dirty bits:
 * 0x1 is the huiba, 0x2 the handler, 0x4 a full rebind.
 */
public class ItemHomeHuibaBindingImpl extends ItemHomeHuibaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ItemHomeHuibaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 is the LinearLayout container, 1 the icon and 2
        // the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeHuibaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No private view fields are kept, and all three views go to the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4, so the first pass sets the icon, the
        // name and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 78 is routed to setHandler here, while the header bindings route the same id to
        // setUserShower.
        if (88 == variableId) {
            setHuiba((com.bravilin.entries.TopHuiba) variable);
        } else if (78 == variableId) {
            setHandler((com.bravilin.handlers.HuibaHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
        this.mHuiba = Huiba;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.HuibaHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under one lock, so a setter that runs meanwhile
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.TopHuiba huiba = mHuiba;
        com.bravilin.handlers.HuibaHandler handler = mHandler;
        // Example: setHandler alone gives 0x2, and 0x2 & 0x5 is zero, so the icon is not reloaded
        // and only the click listener changes.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String iconUrl = huiba != null ? huiba.getIconUrl() : null;
            java.lang.String huibaName = huiba != null ? huiba.getName() : null;
            // When the huiba is null, loadFrescoImage receives a null url and the name is set to
            // null.
            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.icon, iconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, huibaName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // showHuiba must accept the clicked View; a null handler installs a null listener,
            // which removes the earlier one.
            this.container.setOnClickListener(handler == null ? null : handler::showHuiba);
        }
    }

    // dirty flags: one bit per variable, then 0x4 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

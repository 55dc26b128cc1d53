/*
 * Pushes the title into titleText and the enabled flag and click command onto actionText. Each
 * setter records its value's change as a bit in mDirtyFlags and asks for a rebind, and
 * executeBindings later takes those bits and updates only the views they affect. Only the
 * ObservableField is observed, in slot 0, so setting a new value on it refreshes actionText's
 * enabled state, while title and iconData change only through their setters.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class LayoutAppbarCenterBindingImpl extends LayoutAppbarCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar is located by its layout id into slot 3; slots 1 and 2 become the title and
        // action texts, matching the constructor's casts.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public LayoutAppbarCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutAppbarCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x8 bit appears in every mask tested in executeBindings, so one full
            // invalidation rewrites all three bound properties.
            mDirtyFlags = 0x8L;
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
        // Accepts ids 175, 49 and 65 for title, iconData and enabled; any other id returns false
        // and changes nothing.
        if (175 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setIconData((com.priveno.library.command.CommandHolder) variable);
        }
        else if (65 == variableId) {
            setEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setIconData(@Nullable com.priveno.library.command.CommandHolder IconData) {
        this.mIconData = IconData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Enabled) {
        // Moving the observer to the new field means later set calls on that ObservableField
        // return through onFieldChange and mark bit 0x1.
        updateRegistration(0, Enabled);
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        // Field id 0 is the only change handled, which is how a new value set on the observed
        // field is reported.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String title = mTitle;
        // iconData
        com.priveno.library.command.CommandHolder iconData = mIconData;
        // enabled.get()
        boolean enabledGet = false;
        // enabled
        androidx.databinding.ObservableField<java.lang.Boolean> enabled = mEnabled;


        // 0xb covers enabled, title and full invalidation, but only the enabled bits lead to a
        // read, since the title needs no computing.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                    if (enabled != null) {
                        // read enabled.get()
                        enabledGet = ViewDataBinding.safeUnbox(enabled.get());
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.actionText.setEnabled(enabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebinds the click command when iconData changes or on full invalidation; a null
            // iconData is passed to the adapter as it is.
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.actionText, iconData);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): title
        flag 2 (0x4L): iconData
        flag 3 (0x8L): null
    flag mapping end*/
}

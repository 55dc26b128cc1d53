/*
 * Binds four variables of an app-bar layout onto its views. The subtitle string, or a fixed
 * fallback when it is empty, becomes the text of tvTitle. The title string becomes the text of
 * tvSubtitle, the Boolean becomes tvTitle's enabled state, and the command holder becomes
 * tvTitle's click handler. Each setter stores its value, ORs one bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock and writes
 * only the views whose bit, or the invalidate-all bit 0x10, is set. setVariable routes numeric ids
 * to the same setters.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class LayoutDataBindAppbarBindingImpl extends LayoutDataBindAppbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toolBar has no binding expression, so it is found through this id map. It lands in slot
        // 3 of the bindings array, which the constructor hands to the superclass as the Toolbar.
        sViewsWithIds.put(R.id.toolBar, 3);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public LayoutDataBindAppbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, indexes 0 to 3, which mapBindings fills from the root view before
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDataBindAppbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Each bound view has its lookup tag cleared once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Runs so that the first binding pass writes all four views, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, because 0x10 alone overlaps every mask in
                // executeBindings (0x11, 0x12, 0x14 and 0x18) and so stands for all four
                // variables.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter after the last pass, means the
            // views lag behind their variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException at the cast.
        if (116 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setHandler((com.priveno.library.command.CommandHolder) variable);
        }
        else if (175 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x1 is the subtitle, and 0x2, 0x4 and 0x8 below are the handler, title and
            // enabled state. OR keeps bits from other setters that are still waiting for a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.priveno.library.command.CommandHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a setter that runs during this pass sets a
            // fresh bit and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String Subtitle = mSubtitle;
        com.priveno.library.command.CommandHolder Handler = mHandler;
        java.lang.String Title = mTitle;
        java.lang.Boolean Enabled = mEnabled;
        boolean subtitleEmpty = false;
        java.lang.String subtitleEmptyTvTitleD = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either value leads to the
            // fallback text.
            subtitleEmpty = android.text.TextUtils.isEmpty(Subtitle);
            if((dirtyFlags & 0x11L) != 0) {
                if(subtitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // an empty subtitle falls back to the default button text
            if (subtitleEmpty) {
                    subtitleEmptyTvTitleD = "下一步";
            }
            else {
                    subtitleEmptyTvTitleD = Subtitle;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // For example, setSubtitle("") leaves flags 0x1. Since 0x1 & 0x11 is nonzero, tvTitle
            // gets the fallback, while 0x18, 0x12 and 0x14 all miss 0x1, so the other three
            // bindings are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, subtitleEmptyTvTitleD);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset enabled value leaves tvTitle
            // disabled.
            this.tvTitle.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(Enabled));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.priveno.library.binding.ViewBindingAdapter2.bindOnClick(this.tvTitle, Handler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The title string is written to tvSubtitle, because tvTitle already carries the
            // subtitle text from above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, Title);
        }
    }
    /**
     * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

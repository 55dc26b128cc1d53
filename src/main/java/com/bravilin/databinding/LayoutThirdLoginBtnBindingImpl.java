/*
 * Fills the third login button layout: the title goes into the TextView, the icon into the
 * ImageView, and the command becomes the click action of the whole LinearLayout. Each setter
 * records its bit in mDirtyFlags and requests a rebind; executeBindings then updates only the
 * views whose own bit or the full-rebind bit is set. No observable objects are registered, so
 * changes inside the title, icon or command are not seen until a setter runs again.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class LayoutThirdLoginBtnBindingImpl extends LayoutThirdLoginBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views have binding expressions and are reached through bindings 0 to
     * 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Bits: 0x1 title, 0x2 icon, 0x4 command, 0x8 full rebind. The constructor's invalidateAll
     * replaces the starting all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutThirdLoginBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutThirdLoginBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared right after it is taken from the mapped bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so all three views are set
                // on the next pass.
                mDirtyFlags = 0x8L;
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
        // Each id matches what the related setter reports via notifyPropertyChanged: 175 for
        // title, 93 for icon and 49 for command. Unknown ids return false.
        if (175 == variableId) {
            setTitle((String) variable);
        }
        else if (93 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (49 == variableId) {
            setCommand((CommandHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses when it takes the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable CommandHolder Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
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
            // The flags are taken and cleared together, so a setter called during the pass leaves
            // a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Drawable icon = mIcon;
        CommandHolder command = mCommand;

        // Each mask pairs one variable bit with 0x8: 0xc for command, 0xa for icon and 0x9 for
        // title. For example, setIcon alone (0x2) resets only the drawable.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter2.bindOnClick(this.mboundView0, command);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
}

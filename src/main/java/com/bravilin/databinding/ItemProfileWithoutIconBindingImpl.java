/*
 * Shows a title and a description text, and binds a CommandHolder to the root layout through
 * ViewBindingAdapter2.bindOnClick. Each setter stores its value, sets its own dirty bit (desc 0x1,
 * title 0x2, info 0x4), notifies observers and requests a rebind; setVariable maps ids 59, 175 and
 * 49 onto those setters. None of the values is registered as observable, so onFieldChange always
 * returns false, and only setter calls or invalidateAll (bit 0x8) mark work. executeBindings
 * applies each view only when its own bit or the invalidateAll bit is set.
 */
package com.bravilin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ItemProfileWithoutIconBindingImpl extends ItemProfileWithoutIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    private @NonNull
    final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private @NonNull
    final TextView descView;
    private long mDirtyFlags = -1L;
    static {
        viewIds.put(R.id.tv_desc, 3);
        viewIds.put(R.id.iv_arrow, 4);
    }

    public ItemProfileWithoutIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the title, 2 the description, and 3 and 4 come from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ItemProfileWithoutIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no bound value is watched for property changes.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The description TextView stays private to this class, unlike the title, which the base
        // class exposes.
        this.descView = (TextView) bindings[2];
        this.descView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches every mask in executeBindings (0xc, 0x9, 0xa), so an invalidateAll pass
            // writes all three bindings.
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
        // An unknown id returns false and the value is dropped.
        if (59 == variableId) {
            setDesc((String) variable);
        } else if (175 == variableId) {
            setTitle((String) variable);
        } else if (49 == variableId) {
            setInfo((CommandHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable CommandHolder Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration here, so there is no field to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDesc = mDesc;
        CommandHolder viewModelInfo = mInfo;
        String viewModelTitle1 = mTitle;
        // 0xc is info (0x4) plus invalidateAll (0x8); a title change alone (0x2) leaves the click
        // binding untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null info is passed through as is when no CommandHolder has been set.
            ViewBindingAdapter2.bindOnClick(this.rootLayout, viewModelInfo);
        }
        // 0x9 is desc (0x1) plus invalidateAll; the title check below uses 0xa, which is title
        // (0x2) plus invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.descView, viewModelDesc);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitle1);
        }
    }

    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): title
        flag 2 (0x4L): info
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

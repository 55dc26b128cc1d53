/*
 * Concrete binding for the loading-cover layout that only maps its views: the loading image view
 * comes from the id table and the root RelativeLayout from slot 0. Storing a view model neither
 * sets a dirty bit nor requests a rebind, and executeBindings only clears the flags, so no view
 * here is updated from variables.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.video.play.VideoPlayViewModel;
import com.bravilin.widgets.LoadingImageView;

public class LayoutLoadingCoverBindingImpl extends LayoutLoadingCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The loading view's id maps to slot 1 of the two-slot bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.cover_player_loading_view_loading, 1);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public LayoutLoadingCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable is registered and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (LoadingImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        boolean variableSet = true;
        // 212 is the only id this layout accepts. Any other id returns false and changes no state.
        if (212 == variableId) {
            setViewModel((VideoPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoPlayViewModel ViewModel) {
        // Only the field changes. getViewModel sees the new value, but no rebind is scheduled.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false after the
            // first execution.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

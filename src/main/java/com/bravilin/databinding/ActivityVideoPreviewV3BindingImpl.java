/*
 * Concrete binding for the video preview layout; it has no variables of its own and only drives
 * the included appbar binding. The constructor walks the view tree once with mapBindings into a
 * twelve-slot array, hands the slots to the superclass fields, links the appbar and schedules a
 * first pass. Dirty bit 0x2 means invalidate all and bit 0x1 means the appbar changed;
 * executeBindings clears them and runs the appbar's pending bindings.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ActivityVideoPreviewV3BindingImpl extends ActivityVideoPreviewV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 receives the appbar binding included inside the root view at index 0; the count
        // 12 matches the array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_data_bind_appbar"},
            new int[] {1},
            new int[] {R.layout.layout_data_bind_appbar});
        // Views found only by id are mapped to slots 2 to 11, which the constructor casts into the
        // superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.video_16_9, 4);
        sViewsWithIds.put(R.id.video_9_16, 5);
        sViewsWithIds.put(R.id.layout_controller, 6);
        sViewsWithIds.put(R.id.iv_controller, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.seek_progress, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoPreviewV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPreviewV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bravilin.databinding.LayoutDataBindAppbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.bravilin.widgets.video.RoundVideoView) bindings[4]
            , (com.bravilin.widgets.video.RoundVideoView) bindings[5]
            );
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so an earlier appbar bit is replaced by the
                // invalidate-all bit.
                dirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this binding or the included appbar still has
        // work.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.bravilin.databinding.LayoutDataBindAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.bravilin.databinding.LayoutDataBindAppbarBinding AppbarBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the appbar marks bit 0x1 and reports a change; other ids return
            // false.
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so the flags are simply cleared before the appbar
            // runs its own bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the V2 play layout, which has no expressions driving its views. It maps the root, the
 * recycler and the full-screen container into slots, and keeps the view model and handler
 * references when they are set. Each rebind pass only resets the dirty flags, so storing a
 * variable changes nothing on screen.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ActivityVideoPlayV2BindingImpl extends ActivityVideoPlayV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // No included layouts exist, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.layout_container_full_screen, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityVideoPlayV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, R.id.vp at 1, and the full-screen container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects the container first, which is slot 2, and then the
        // recycler, which is slot 1, so the slot order is swapped here.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.bravilin.module.video.play.PlayRecyclerView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets; it stays set until executeBindings resets
                // the flags to 0.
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
        // Id 212 expects the play-package view model and id 179 the handler; a value of another
        // type fails the cast.
        if (212 == variableId) {
            setVideoPlayViewModel((com.bravilin.module.video.play.VideoPlayViewModel) variable);
        }
        else if (179 == variableId) {
            setPlayerHandler((com.priveno.library.command.CommandHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoPlayViewModel(@Nullable com.bravilin.module.video.play.VideoPlayViewModel VideoPlayViewModel) {
        // Stores the reference only, with no dirty bit, notification or rebind request.
        this.videoPlayViewModel = VideoPlayViewModel;
    }
    @Override
    public void setPlayerHandler(@Nullable com.priveno.library.command.CommandHolder PlayerHandler) {
        this.playerHandler = PlayerHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

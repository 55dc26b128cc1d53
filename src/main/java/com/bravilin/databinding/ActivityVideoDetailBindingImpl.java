/*
 * Implements the video detail binding. It maps the inflated views into numbered slots, owns the
 * included comment bar binding, and pushes the handler and the VideoEmpty values into that bar.
 * Setters and observed field changes set bits in mDirtyFlags under the instance lock and then
 * request a rebind. executeBindings snapshots and clears those bits and updates only the comment
 * bar properties whose bits are set. invalidateAll also invalidates the included binding, so both
 * refresh together.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bravilin.databinding.IncludeCommentBarBinding mboundView2;

    static {
        // There are seven slots in all: the include sits inside slot 1, and its binding object
        // lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"include_comment_bar"},
                new int[]{2},
                new int[]{R.layout.include_comment_bar});
        // Views with ids but no expressions go straight to slots 3 to 6, which the private
        // constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.video_full, 6);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the seven-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setVideoEmpty
        // registers as local id 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravilin.databinding.IncludeCommentBarBinding) bindings[2];
        // Registers the included binding as a child so it is tied to this binding's rebinding and
        // lifecycle.
        setContainedBinding(this.mboundView2);
        // Tags the root with this binding, so binding the same view again can find it.
        setRootTag(root);
        // Replaces the initial all-ones value with 0x40, so the first pass sets every comment bar
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is plain assignment, not OR: 0x40 alone is enough because every update mask in
            // executeBindings contains it.
            mDirtyFlags = 0x40L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included comment bar also counts, even when this binding's own flags
        // are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 selects the handler and id 210 selects VideoEmpty; any other id returns false, so
        // the caller knows this layout lacks that variable.
        if (78 == variableId) {
            setVideoHandler((com.bravilin.handlers.VideoHandler) variable);
        }
        else if (210 == variableId) {
            setVideoEmpty((com.bravilin.entries.VideoEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoHandler(@Nullable com.bravilin.handlers.VideoHandler VideoHandler) {
        this.videoHandler = VideoHandler;
        synchronized(this) {
            // Bit 0x2 is read only by mask 0x42, so a new handler rewires the four click targets
            // but touches no counters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setVideoEmpty(@Nullable com.bravilin.entries.VideoEmpty VideoEmpty) {
        // Registration comes first so that change events from the new object, and no longer the
        // old one, reach onFieldChange as local id 0.
        updateRegistration(0, VideoEmpty);
        this.videoEmpty = VideoEmpty;
        synchronized(this) {
            // Bit 0x1 is in every VideoEmpty mask, so replacing the object refreshes all four
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner so its observations follow the same
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoEmpty((com.bravilin.entries.VideoEmpty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoEmpty(com.bravilin.entries.VideoEmpty VideoEmpty, int fieldId) {
        // Each recognised field id sets its own bit so only the dependent property updates. Field
        // id 0 sets 0x1, the same bit as replacing the whole object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrecognised field id returns false and marks nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change arriving during
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when videoEmpty is null, so false and 0 are pushed to the comment
        // bar.
        boolean isUserSave = false;
        com.bravilin.handlers.VideoHandler videoHandler = this.videoHandler;
        int topCount = 0;
        com.bravilin.entries.VideoEmpty videoEmpty = this.videoEmpty;
        int saveCount = 0;
        boolean isUserTop = false;

        // 0x7d is every bit except 0x2, so a handler-only change skips all VideoEmpty reads. For
        // example, field 180 alone gives 0x8, which matches 0x7d and only 0x49, so only
        // getTopCount is read.
        if ((dirtyFlags & 0x7dL) != 0) {
                if (videoEmpty != null) {
                    if ((dirtyFlags & 0x61L) != 0) {
                        isUserTop = videoEmpty.isUserTop();
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        topCount = videoEmpty.getTopCount();
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        saveCount = videoEmpty.getSaveCount();
                    }
                    if ((dirtyFlags & 0x45L) != 0) {
                        isUserSave = videoEmpty.isUserSave();
                    }
                }
        }
        // The same handler object is passed as all four click targets.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView2.setComment(videoHandler);
            this.mboundView2.setSave(videoHandler);
            this.mboundView2.setShare(videoHandler);
            this.mboundView2.setTop(videoHandler);
        }
        // Mask 0x45 is 0x40, plus 0x4 from field 207, plus 0x1 for a replaced object. Masks 0x49,
        // 0x51 and 0x61 follow the same pattern using 0x8, 0x10 and 0x20.
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView2.setLiked(isUserSave);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView2.setTopCount(topCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView2.setCommentCount(saveCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView2.setTopped(isUserTop);
        }
        // Runs the included binding's pending updates immediately, so the comment bar shows these
        // values within the same pass.
        executeBindingsOn(mboundView2);
    }
}

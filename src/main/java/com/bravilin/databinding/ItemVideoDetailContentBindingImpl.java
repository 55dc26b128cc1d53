/*
 * Binds one VideoEmpty to three text views: its title, a formatted time and its description.
 * Setting the item registers it in observable slot 0, marks dirty bit 0x1 and requests a rebind,
 * while invalidateAll marks bit 0x4 instead. executeBindings takes and clears the bits under the
 * object's lock, and redraws all three texts when either bit is set. A change notification from
 * the item counts only when it names BR._all.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.entries.VideoEmpty;
import com.bravilin.handlers.VideoHandler;

public class ItemVideoDetailContentBindingImpl extends ItemVideoDetailContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView3;

    public ItemVideoDetailContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and its three bound children into a four-slot array,
        // indices 0 to 3, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoDetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot; slot 0 holds the VideoEmpty registered in setVideoEmpty,
        // and its callbacks come back through onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravilin.widgets.ContentTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravilin.widgets.ContentTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with every view stale, so the first pass fills all three texts even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already falls inside the 0x5 mask
                // that executeBindings tests.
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
        // Dispatches by variable id: 78 reaches setVideoHandler and 210 reaches setVideoEmpty; any
        // other id returns false, telling the caller this layout has no such variable.
        if (78 == variableId) {
            setVideoHandler((VideoHandler) variable);
        }
        else if (210 == variableId) {
            setVideoEmpty((VideoEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoHandler(@Nullable VideoHandler VideoHandler) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.videoHandler = VideoHandler;
    }
    @Override
    public void setVideoEmpty(@Nullable VideoEmpty VideoEmpty) {
        // Moves the slot 0 observer to the new item, so notifications from an item that was
        // replaced no longer arrive here.
        updateRegistration(0, VideoEmpty);
        this.videoEmpty = VideoEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVideoEmptyChanged((VideoEmpty) object, fieldId);
        }
        return false;
    }
    private boolean onVideoEmptyChanged(VideoEmpty VideoEmpty, int fieldId) {
        // Only a whole-object notification marks the texts stale; a notification for a single
        // property returns false and leaves the views as they are.
        if (fieldId == com.bravilin.BR._all) {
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
        // Reads and zeroes the bits together under the lock, so a setter running meanwhile sets
        // fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoEmptyTitle = null;
        java.lang.String videoEmptyDescribe = null;
        java.util.Date videoEmptyTime = null;
        java.lang.String dateUtils2FormatFriendlyTimeVideoEmptyTime = null;
        com.bravilin.entries.VideoEmpty videoEmpty = this.videoEmpty;

        // 0x5 covers bit 0x1, from the setter or the change callback, and bit 0x4, from
        // invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all three values stay null, and formatFriendlyTime receives a
                // null date.
                if (videoEmpty != null) {
                    // read videoEmpty.title
                    videoEmptyTitle = videoEmpty.getTitle();
                    // read videoEmpty.time
                    videoEmptyTime = videoEmpty.getTime();
                    // read videoEmpty.describe
                    videoEmptyDescribe = videoEmpty.getDescribe();
                }


                // read DateUtils2.formatFriendlyTime(videoEmpty.time)
                dateUtils2FormatFriendlyTimeVideoEmptyTime = com.bravilin.utils.DateUtils2.formatFriendlyTime(videoEmptyTime);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoEmptyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateUtils2FormatFriendlyTimeVideoEmptyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoEmptyDescribe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

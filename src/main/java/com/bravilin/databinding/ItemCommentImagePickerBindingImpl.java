/*
 * Binds a MediaInfo to the picker row by loading its local url into ivImage, while ivDelete is
 * only located and never bound. setMediaInfo and change callbacks from the watched MediaInfo set
 * dirty bits under the object lock and request a rebind. executeBindings then snapshots and clears
 * the bits, and any of the three bits makes it reread the url and reload the image.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCommentImagePickerBindingImpl extends ItemCommentImagePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The delete icon has an id but no binding expression, so it is found by id and placed in
        // slot 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.R.id.iv_delete, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemCommentImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: the root in slot 0, the image in slot 1 and the delete icon in
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommentImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the MediaInfo, which occupies slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views found through a binding tag have a tag to clear; ivDelete, found by id, is
        // left alone.
        this.ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1; 0x4 lies inside mask 0x7, so the next pass reloads the
                // image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 is the only accepted variable; any other id returns false.
        if (55 == variableId) {
            setMediaInfo((com.bravilin.entries.TopicSendDataV2.MediaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaInfo(@Nullable com.bravilin.entries.TopicSendDataV2.MediaInfo MediaInfo) {
        // Moves observer slot 0 to the new MediaInfo, so changes to it reach onChangeMediaInfo.
        updateRegistration(0, MediaInfo);
        this.mMediaInfo = MediaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaInfo((com.bravilin.entries.TopicSendDataV2.MediaInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaInfo(com.bravilin.entries.TopicSendDataV2.MediaInfo MediaInfo, int fieldId) {
        // Id 0 sets 0x1 and id 113 sets 0x2, which the mapping ties to the local url; both lie in
        // mask 0x7, so either one reloads the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // An unknown field id returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.TopicSendDataV2.MediaInfo mediaInfo = mMediaInfo;
        java.lang.String mediaInfoLocalUrl = null;

        // All three bits share one mask, so any change rereads the url; a null MediaInfo hands a
        // null url to the image loader.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mediaInfo != null) {
                    // read mediaInfo.localUrl
                    mediaInfoLocalUrl = mediaInfo.getLocalUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.bravilin.binding.ImageBindingAdapters.loadArticleAlbum(this.ivImage, mediaInfoLocalUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mediaInfo
        flag 1 (0x2L): mediaInfo.localUrl
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

/*
 * Binds a VideoEmpty and a VideoHandler to a video card with a cover image, title, root click
 * listener and two included bindings, a user header and a huiba label. VideoEmpty's nested huiba
 * and user are read during the binding pass and observed in their own slots. That way a change to
 * one of them refreshes only the matching part of the card. Each setter or notification raises one
 * bit in mDirtyFlags. executeBindings combines those bits into masks, re-reads only the values
 * that changed and pushes them into the views and included bindings, then runs the included
 * bindings' pending work.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The root (slot 0) includes the user header at slot 4, and the
        // LinearLayout at slot 2 includes the huiba label at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"include_user_header_attention"},
            new int[] {4},
            new int[] {R.layout.include_user_header_attention});
        sIncludes.setIncludes(2,
            new String[] {"include_huiba_label"},
            new int[] {5},
            new int[] {R.layout.include_huiba_label});
        // Four views are found by id rather than by binding tag: iv_video at slot 6 (videoFrame),
        // iv_play at 7, tv_time at 8 and iv_voice at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_video, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.iv_voice, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private VideoClickListener mHandlerShowVideoAndroidViewViewOnClickListener;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots are used: 0 for the huiba, 1 for videoEmpty and 4 for the user are
        // registered in this class. Slot 1 is the cover image, and slot 3 is the title.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.bravilin.databinding.IncludeHuibaLabelBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.bravilin.databinding.IncludeUserHeaderAttentionBinding) bindings[4]
            );
        this.coverImage.setTag(null);
        // Both included bindings are made children of this one. hasPendingBindings and the end of
        // executeBindings then take their work into account.
        setContainedBinding(this.huibaLabel);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.userHeader);
        setRootTag(root);
        // Replaces the all-ones initial flags with only bit 0x40, which lies inside every mask
        // checked in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included bindings are invalidated too, so a full refresh reaches their
                // views.
                mDirtyFlags = 0x40L;
        }
        userHeader.invalidateAll();
        huibaLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either included binding has work waiting, even when this binding's own
        // flags are clear.
        if (huibaLabel.hasPendingBindings()) {
            return true;
        }
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for IDs other than 78 and 210, leaving both variables unchanged.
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
        this.mVideoHandler = VideoHandler;
        synchronized(this) {
            // Raises only bit 0x20, so the next pass re-sends the handler to the root listener and
            // both includes, and leaves the image and texts alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setVideoEmpty(@Nullable com.bravilin.entries.VideoEmpty VideoEmpty) {
        // Observer slot 1 follows the new VideoEmpty. The nested huiba and user are registered
        // later, in executeBindings.
        updateRegistration(1, VideoEmpty);
        this.mVideoEmpty = VideoEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userHeader.setLifecycleOwner(lifecycleOwner);
        huibaLabel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observer slot that fired, and each case raises the flag bit that belongs
     * to that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHuibaLabelHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
            case 1 :
                return onVideoEmpty((com.bravilin.entries.VideoEmpty) object, fieldId);
            case 2 :
                return onUserHeaderAttention((com.bravilin.databinding.IncludeUserHeaderAttentionBinding) object, fieldId);
            case 3 :
                return onHuibaLabel((com.bravilin.databinding.IncludeHuibaLabelBinding) object, fieldId);
            case 4 :
                return onUserHeaderUser((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other handlers, only field ID 0 raises its bit. Any other field ID returns false.
     */
    private boolean onHuibaLabelHuiba(com.bravilin.entries.TopHuiba HuibaLabelHuiba, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onVideoEmpty(com.bravilin.entries.VideoEmpty VideoEmpty, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onUserHeaderAttention(com.bravilin.databinding.IncludeUserHeaderAttentionBinding UserHeaderAttention, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onHuibaLabel(com.bravilin.databinding.IncludeHuibaLabelBinding HuibaLabel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onUserHeaderUser(com.bravilin.entries.User UserHeaderUser, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits that setters raise during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String videoEmptyVideoCover = null;
        java.util.Date videoEmptyTime = null;
        java.lang.String videoEmptyTitle = null;
        com.bravilin.handlers.VideoHandler videoHandler = mVideoHandler;
        java.lang.String videoEmptyVideoCoverJavaLangString720x405JpgFormatWebp = null;
        com.bravilin.entries.User videoEmptyUser = null;
        android.view.View.OnClickListener HandlerShowVideoAndroidViewViewOnClickListener = null;
        com.bravilin.entries.VideoEmpty videoEmpty = mVideoEmpty;
        com.bravilin.entries.TopHuiba videoEmptyHuiba = null;

        // 0x53 combines every bit that feeds the three VideoEmpty reads below. Example: a huiba
        // notification raises 0x1, which passes 0x53 and 0x43 but fails 0x52 and 0x42. So only the
        // huiba is re-read and re-sent, and the cover, title and user are left as they were.
        if ((dirtyFlags & 0x53L) != 0) {


            // 0x43 means huiba, videoEmpty or invalidateAll.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (videoEmpty != null) {
                        // read videoEmpty.huiba
                        videoEmptyHuiba = videoEmpty.getHuiba();
                    }
                    // Re-registering on each read moves the slot 0 observer to whatever huiba the
                    // current videoEmpty holds.
                    updateRegistration(0, videoEmptyHuiba);
            }

            // 0x52 means user, videoEmpty or invalidateAll. Observer slot 4 follows the current
            // nested user in the same way.
            if ((dirtyFlags & 0x52L) != 0) {
                if (videoEmpty != null) {
                    // read videoEmpty.user
                    videoEmptyUser = videoEmpty.getUser();
                }
                updateRegistration(4, videoEmptyUser);
            }

            // 0x42 means videoEmpty or invalidateAll. The cover, time and title change only when
            // the VideoEmpty itself is replaced or notifies.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (videoEmpty != null) {
                        // read videoEmpty.videoCover
                        videoEmptyVideoCover = videoEmpty.getVideoCover();
                        // read videoEmpty.time
                        videoEmptyTime = videoEmpty.getTime();
                        // read videoEmpty.title
                        videoEmptyTitle = videoEmpty.getTitle();
                    }


                    // read (videoEmpty.videoCover) + ("_720x405.jpg/format/webp")
                    videoEmptyVideoCoverJavaLangString720x405JpgFormatWebp = (videoEmptyVideoCover) + ("_720x405.jpg/format/webp");
            }
        }
        // 0x60 means handler or invalidateAll. The VideoClickListener is created once and reused
        // with the new handler. With a null handler the local stays null, and the root's click
        // listener is cleared.
        if ((dirtyFlags & 0x60L) != 0) {

                if (videoHandler != null) {
                    // read (videoHandler::showVideo)
                    HandlerShowVideoAndroidViewViewOnClickListener = (((mHandlerShowVideoAndroidViewViewOnClickListener == null) ? (mHandlerShowVideoAndroidViewViewOnClickListener = new VideoClickListener()) : mHandlerShowVideoAndroidViewViewOnClickListener).setValue(videoHandler));
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.bravilin.binding.ImageBindingAdapters.loadRoundImage(this.coverImage, videoEmptyVideoCoverJavaLangString720x405JpgFormatWebp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, videoEmptyTitle);
            // The date goes to the user header binding, which handles its display.
            this.userHeader.setDate(videoEmptyTime);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The one VideoHandler serves the huiba label, the root click and the user header.
            this.huibaLabel.setShower(videoHandler);
            this.mboundView0.setOnClickListener(HandlerShowVideoAndroidViewViewOnClickListener);
            this.userHeader.setUserShower(videoHandler);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.huibaLabel.setHuiba(videoEmptyHuiba);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.userHeader.setUser(videoEmptyUser);
        }
        // The included bindings run after their variables were set above, so they render in the
        // same pass as this binding.
        executeBindingsOn(userHeader);
        executeBindingsOn(huibaLabel);
    }
    // Listener Stub Implementations
    public static class VideoClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.VideoHandler value;
        public VideoClickListener setValue(com.bravilin.handlers.VideoHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set here, because a null handler makes setValue return null, and this
            // listener is then never installed.
            this.value.showVideo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoEmpty.huiba
        flag 1 (0x2L): videoEmpty
        flag 2 (0x4L): userHeader
        flag 3 (0x8L): huibaLabel
        flag 4 (0x10L): videoEmpty.user
        flag 5 (0x20L): videoHandler
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}

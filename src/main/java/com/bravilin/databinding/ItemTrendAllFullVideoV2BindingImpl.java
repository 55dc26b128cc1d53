/*
 * Binds a VideoEmpty to a full-video trend item. Its user goes to the included header, its title
 * and the whole object go to the title and tag list, and its comment count, top count and topped
 * state go to the included action footer. setVideoEmpty raises 0x8, property changes raise
 * narrower bits through onVideoChanged, and invalidateAll sets 0x80. executeBindings snapshots
 * those bits and updates only the matching views before running both includes. The album, play,
 * video and time views are only captured by id and get no values here.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTrendAllFullVideoV2BindingImpl extends ItemTrendAllFullVideoV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. Both includes sit directly under the root (index 0) and land in slots
        // 3 and 4. The five views with ids take slots 5 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_trend_noraml_user_header_v2", "item_trend_action_footer"},
            new int[] {3, 4},
            new int[] {com.bravilin.R.layout.item_trend_noraml_user_header_v2,
                com.bravilin.R.layout.item_trend_action_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.R.id.layout_container, 5);
        sViewsWithIds.put(com.bravilin.R.id.iv_album, 6);
        sViewsWithIds.put(com.bravilin.R.id.tv_time, 7);
        sViewsWithIds.put(com.bravilin.R.id.iv_play, 8);
        sViewsWithIds.put(com.bravilin.R.id.iv_video, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills the ten-element array that the private constructor unpacks.
     */
    public ItemTrendAllFullVideoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTrendAllFullVideoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match slots 0 to 3 in onFieldChange. The arguments follow the base
        // constructor's order, so slot 6 becomes ivAlbum, slot 1 becomes titleView and slot 2
        // becomes tagListView.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.bravilin.widgets.video.RoundVideoView) bindings[9]
            , (com.bravilin.databinding.ItemTrendActionFooterBinding) bindings[4]
            , (com.bravilin.widgets.VideoFrameLayout) bindings[5]
            , (com.bravilin.widgets.TagListView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.bravilin.databinding.ItemTrendNoramlUserHeaderV2Binding) bindings[3]
            );
        setContainedBinding(this.actionFooter);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagListView.setTag(null);
        this.titleView.setTag(null);
        setContainedBinding(this.userHeader);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x80 alone matches every mask in executeBindings, so setting it redraws everything. Both
     * includes are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        userHeader.invalidateAll();
        actionFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        if (actionFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only one variable id is recognised; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            setVideoEmpty((com.bravilin.entries.VideoEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(3, …) observes the new object in slot 3, routing its changes to
     * onVideoChanged. Bit 0x8 is in every mask that reads the VideoEmpty, so a new object rereads
     * all its fields.
     */
    @Override
    public void setVideoEmpty(@Nullable com.bravilin.entries.VideoEmpty VideoEmpty) {
        updateRegistration(3, VideoEmpty);
        this.mVideoEmpty = VideoEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userHeader.setLifecycleOwner(lifecycleOwner);
        actionFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 1 is the user registered in executeBindings, and slot 3 is the VideoEmpty registered in
     * setVideoEmpty. An unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFooterChanged((com.bravilin.databinding.ItemTrendActionFooterBinding) object, fieldId);
            case 1 :
                return onUserChanged((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onHeaderChanged((com.bravilin.databinding.ItemTrendNoramlUserHeaderV2Binding) object, fieldId);
            case 3 :
                return onVideoChanged((com.bravilin.entries.VideoEmpty) object, fieldId);
        }
        return false;
    }
    private boolean onFooterChanged(com.bravilin.databinding.ItemTrendActionFooterBinding Footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change (id 0) raises 0x2, which the 0x8a mask tests, so the header receives
     * the user again.
     */
    private boolean onUserChanged(com.bravilin.entries.User User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeaderChanged(com.bravilin.databinding.ItemTrendNoramlUserHeaderV2Binding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each property id raises its own bit. For example, id 48 raises 0x10, which passes the outer
     * 0xfa check and only the 0x98 check. Only getCommCount is read, and only
     * actionFooter.setCommentCount runs.
     */
    private boolean onVideoChanged(com.bravilin.entries.VideoEmpty Video, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // rebinds the comment count
            case 48: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // rebinds the top count
            case 180: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // rebinds the user top state
            case 208: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps bits raised during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.VideoEmpty videoEmpty = mVideoEmpty;
        // With a null VideoEmpty these defaults are bound: zero counts, false topped state, null
        // title and user.
        int videoCommCount = 0;
        int videoTopCount = 0;
        boolean videoUserTop = false;
        java.lang.String videoTitle = null;
        com.bravilin.entries.User videoUser = null;

        // 0xfa is every bit except 0x1 and 0x4, so no field is read when only those bits are set.
        if ((dirtyFlags & 0xfaL) != 0) {


            if ((dirtyFlags & 0x8aL) != 0) {
                    if (videoEmpty != null) {
                        // read Video.user
                        videoUser = videoEmpty.getUser();
                    }
                    // Moves the slot 1 observer to the user just read, so a change inside that
                    // user raises 0x2.
                    updateRegistration(1, videoUser);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (videoEmpty != null) {
                        // read Video.topCount
                        videoTopCount = videoEmpty.getTopCount();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                    if (videoEmpty != null) {
                        // read Video.commCount
                        videoCommCount = videoEmpty.getCommCount();
                    }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                    if (videoEmpty != null) {
                        // read Video.title
                        videoTitle = videoEmpty.getTitle();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (videoEmpty != null) {
                        // read Video.userTop
                        videoUserTop = videoEmpty.isUserTop();
                    }
            }
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.userHeader.setUser(videoUser);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.actionFooter.setTopped(videoUserTop);
        }
        // Title and tag list share 0x88, so they refresh on a new object or a full invalidation
        // but not on count changes.
        if ((dirtyFlags & 0x88L) != 0) {

            this.tagListView.setVideo(videoEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoTitle);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.actionFooter.setCommentCount(videoCommCount);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.actionFooter.setTopCount(videoTopCount);
        }
        // Children run their pending bindings right after receiving new values, in this same pass.
        executeBindingsOn(userHeader);
        executeBindingsOn(actionFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

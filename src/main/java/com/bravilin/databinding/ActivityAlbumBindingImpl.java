/*
 * Binds an album and its handler to the album screen: the cover image, title, info line,
 * description, author row with follow button, and two included layouts (a comment bar and an
 * avatar). Setters and observed property changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads the album and its user, and
 * writes only the views whose bits are set. The album and its user are observed through local
 * field slots 1 and 0, so their property changes come back through onFieldChange. The two included
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Album;
import com.bravilin.entries.User;
import com.bravilin.handlers.AlbumHandler;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.ImageLoadUtils;

import java.util.Date;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view slot array has 15 entries: slots 0 to 8 hold views with bound expressions, 9
        // and 10 hold the two included bindings, and 11 to 14 hold views that only carry ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The comment bar is included directly under the root (slot 0), and its binding lands in
        // slot 10, which the constructor reads into mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"include_comment_bar"},
            new int[] {10},
            new int[] {com.bravilin.R.layout.include_comment_bar});
        // The avatar layout sits inside the footer layout at slot 4; its binding goes to slot 9,
        // read into mboundView4.
        sIncludes.setIncludes(4, 
            new String[] {"include_user_avatar"},
            new int[] {9},
            new int[] {com.bravilin.R.layout.include_user_avatar});
        // These are views with ids but no expressions; the constructor hands them to the base
        // class as the app bar, line, description and toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.R.id.app_bar_layout, 11);
        sViewsWithIds.put(com.bravilin.R.id.view_line, 12);
        sViewsWithIds.put(com.bravilin.R.id.tv_desc, 13);
        sViewsWithIds.put(com.bravilin.R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final com.bravilin.databinding.IncludeUserAvatarBinding mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final com.bravilin.databinding.IncludeCommentBarBinding mboundView01;
    // listeners
    private ActivityAlbumBindingImpl.FollowClickListener mAndroidViewViewOnClickListener;

    public ActivityAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 15-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the user and slot 1 for the
        // album.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bravilin.widgets.ContentTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Clears the tags the layout put on each bound view so mapBindings could find it; after
        // mapping they are no longer needed.
        this.headerLayout.setTag(null);
        this.coverImage.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView01 = (com.bravilin.databinding.IncludeCommentBarBinding) bindings[10];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravilin.databinding.IncludeUserAvatarBinding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.contentText.setTag(null);
        this.collapsingToolbar.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask tested in
                // executeBindings, so this one bit forces every branch to run.
                mDirtyFlags = 0x100L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        mboundView4.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either include still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the numeric variable id to the typed setter (34 to the album, 78 to the handler);
        // any other id returns false so the caller knows it was not handled here.
        boolean variableSet = true;
        if (34 == variableId) {
            setAlbum((com.bravilin.entries.Album) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.AlbumHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.bravilin.entries.Album Album) {
        // Moves the observation in slot 1 to the new album, so its property changes reach
        // onChangeAlbum and the previous album stops being watched.
        updateRegistration(1, Album);
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.AlbumHandler Handler) {
        // The handler is not observed; only replacing it sets bit 0x4.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any lifecycle-aware values inside them follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 is the user and 1 is the
        // album.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeAlbum((com.bravilin.entries.Album) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as replacing the
        // user; the other recognised id sets the followed bit. Returning true makes the base class
        // schedule a rebind, and an unrecognised id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbum(com.bravilin.entries.Album Album, int fieldId) {
        // Same pattern for the album: id 0 marks the whole album, and each other recognised id
        // sets one property bit from the mapping at the end of the class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change that arrives while views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Album album = mAlbum;
        AlbumHandler handler = mHandler;
        View.OnClickListener androidViewViewOnClickListener = null;
        User user = null;
        String albumImageUrl = null;
        String albumInfo = null;
        String albumDescribe = null;
        String albumTitle = null;
        String followText = null;
        String userNickName = null;
        boolean notFollowed = false;
        int followVisibility = 0;
        boolean favorited = false;
        int topCount = 0;
        int saveCount = 0;
        boolean topped = false;

        // 0x1fb is every data bit except the handler's 0x4, so a change to the handler alone skips
        // reading the album.
        if (((dirtyFlags & 0x1fbL) != 0)) {
            // 0x102 covers only a replaced album or invalidate-all, because the title,
            // description, image and info text depend on the album object itself. For example,
            // image "a1" becomes "a1_500x200.blur.jpg", and 12 images gives the friendly time
            // followed by "·共12张图片".
            if (((dirtyFlags & 0x102L) != 0)) {
                String albumImage = null;
                Date albumTime = null;
                int albumImageCount = 0;
                if (album != null) {
                    albumImage = album.getImage();
                    albumTime = album.getTime();
                    albumDescribe = album.getDescribe();
                    albumTitle = album.getTitle();
                    albumImageCount = album.getImageCount();
                }
                albumImageUrl = albumImage + "_500x200.blur.jpg";
                albumInfo = DateUtils2.formatFriendlyTime(albumTime) + "·共" + albumImageCount + "张图片";
            }
            // 0x10b adds the user bit and the followed bit, so a follow-state change recomputes
            // the button text without touching the other album fields.
            if (((dirtyFlags & 0x10bL) != 0)) {
                if (album != null) {
                    user = album.getUser();
                }
                // Slot 0 is re-registered on the album's current user on each pass, so a swapped
                // user is observed and the old one is released.
                updateRegistration(0, user);
                boolean followed = false;
                if (user != null) {
                    followed = user.isFollowed();
                }
                if (((dirtyFlags & 0x10bL) != 0)) {
                    if (followed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                notFollowed = !followed;
                // notFollowed later drives setSelected on the follow view, so the button is
                // selected while the user is not yet followed.
                followText = followed ? "已关注" : "关注";
                // The nickname and button visibility depend only on which user is shown, not on
                // the followed state, so they use the narrower 0x103 mask.
                if (((dirtyFlags & 0x103L) != 0)) {
                    userNickName = user != null ? user.getNickName() : null;
                    // the follow button is hidden on the current user's own albums
                    boolean notCurrentUser = !UserSession.isCurrentUser(user);
                    if (((dirtyFlags & 0x103L) != 0)) {
                        if (notCurrentUser) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // GONE rather than INVISIBLE, so the hidden button also gives up its space.
                    followVisibility = notCurrentUser ? View.VISIBLE : View.GONE;
                }
            }
            // Each counter or flag is read only when the album or its own property bit changed;
            // with a null album it keeps its false or 0 default, and that default is what the
            // comment bar receives.
            if (((dirtyFlags & 0x112L) != 0) && album != null) {
                    favorited = album.isFavorited();
            }
            if (((dirtyFlags & 0x122L) != 0) && album != null) {
                    topCount = album.getTopCount();
            }
            if (((dirtyFlags & 0x142L) != 0) && album != null) {
                    saveCount = album.getSaveCount();
            }
            if (((dirtyFlags & 0x182L) != 0) && album != null) {
                    topped = album.isTopped();
            }
        }
        // With a null handler the listener stays null, so the follow view is given a null click
        // listener and stops reacting to taps.
        if (((dirtyFlags & 0x104L) != 0) && handler != null) {
            // The listener is created on the first bind that has a handler and is then reused;
            // later binds only swap its handler.
            if(mAndroidViewViewOnClickListener == null){
                mAndroidViewViewOnClickListener = new FollowClickListener();
            }
            androidViewViewOnClickListener = mAndroidViewViewOnClickListener.setValue(handler);
        }
        // The writes use the same masks that computed the values, so each view is written only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x102L) != 0) {
            ImageLoadUtils.loadBannerImage(this.coverImage, albumImageUrl);
            TextViewBindingAdapter.setText(this.mboundView3, albumTitle);
            TextViewBindingAdapter.setText(this.mboundView6, albumInfo);
            TextViewBindingAdapter.setText(this.contentText, albumDescribe);
            this.collapsingToolbar.setTitle(albumTitle);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // One handler serves all four comment bar actions and the avatar row.
            this.mboundView01.setComment(handler);
            this.mboundView01.setSave(handler);
            this.mboundView01.setShare(handler);
            this.mboundView01.setTop(handler);
            this.mboundView4.setUserShower(handler);
            this.mboundView7.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            this.mboundView01.setLiked(favorited);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.mboundView01.setTopCount(topCount);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.mboundView01.setCommentCount(saveCount);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView01.setTopped(topped);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView4.setUser(user);
            TextViewBindingAdapter.setText(this.mboundView5, userNickName);
            this.mboundView7.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            this.mboundView7.setSelected(notFollowed);
            TextViewBindingAdapter.setText(this.mboundView7, followText);
        }
        // The includes run their own pending bindings after this binding has pushed values into
        // them, so they show the new values in the same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView01);
    }
    /**
     * Holds the current handler. setValue returns the listener itself, or null for a null handler
     * so the caller clears the view's listener instead. onClick forwards the clicked view to
     * follow.
     */
    public static class FollowClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.AlbumHandler value;
        public FollowClickListener setValue(com.bravilin.handlers.AlbumHandler value){
            this.value = value;
            return value == null?null:this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.follow(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): album
        flag 2 (0x4L): handler
        flag 3 (0x8L): user.followed
        flag 4 (0x10L): album.favorited
        flag 5 (0x20L): album.topCount
        flag 6 (0x40L): album.saveCount
        flag 7 (0x80L): album.topped
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): user is the current user
        flag 10 (0x400L): user is not the current user
        flag 11 (0x800L): user not followed
        flag 12 (0x1000L): user followed
    flag mapping end*/
}

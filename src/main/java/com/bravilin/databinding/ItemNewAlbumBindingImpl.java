/*
 * Keeps the item_new_album views in step with an Album and an AlbumHandler. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads only the album fields whose bits are set, and
 * writes the results to the views. The album's user is observed in a second slot and passed to an
 * included avatar binding, which is invalidated, flushed and given the lifecycle owner together
 * with this one. Click listeners are cached objects that forward to the current handler.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.handlers.AlbumHandler;

public class ItemNewAlbumBindingImpl extends ItemNewAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total; the include inside slot 2 (userLayout) places
        // include_user_album_avatar_small at slot 5, which the constructor reads as mboundView5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[] {"include_user_album_avatar_small"}, new int[] {5},
                new int[] {R.layout.include_user_album_avatar_small});
        sViewsWithIds = null;
    }

    private ShowUserClickListener mAlbumHandlerShowUserAndroidViewViewOnClickListener;
    private TopClickListener mAlbumHandlerTopAndroidViewViewOnClickListener;
    private ShowAlbumClickListener mAlbumHandlerShowAlbumAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the album was replaced, 0x2 its user changed, 0x4 the handler was replaced,
     * 0x8 the album's topped state changed, 0x10 its top count changed, and 0x20 a full
     * invalidation. The field starts as all ones, and the constructor's invalidateAll then sets it
     * to 0x20.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final IncludeUserAlbumAvatarSmallBinding mboundView5;
    @NonNull
    private final TextView mboundView3;

    public ItemNewAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-entry array whose indexes match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed slots: slot 0 holds the album and slot 1 its user.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.bravilin.widgets.grid.NineGridViewWrapper) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each bound view's tag is cleared once it has been found; only the root keeps a tag, set
        // by setRootTag, so bindView can find this binding again.
        this.topView.setTag(null);
        this.imageGrid.setTag(null);
        this.userLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.bravilin.databinding.IncludeUserAlbumAvatarSmallBinding) bindings[5];
        // Registers the included avatar binding as a child of this one.
        setContainedBinding(this.mboundView5);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes
                // 0x20, so all of its branches run.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the avatar part.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 34 routes to setAlbum and 78 to setAlbumHandler; any other id returns false,
        // telling the caller this layout has no such variable.
        if (34 == variableId) {
            setAlbum((com.bravilin.entries.Album) variable);
        }
        else if (78 == variableId) {
            setAlbumHandler((com.bravilin.handlers.AlbumHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.bravilin.entries.Album Album) {
        // Moves slot 0's observer to the new album, so field changes on the old album stop marking
        // this binding dirty.
        updateRegistration(0, Album);
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setAlbumHandler(@Nullable com.bravilin.handlers.AlbumHandler AlbumHandler) {
        // The handler is not observed, so only calling this setter again rebinds the listeners.
        this.mAlbumHandler = AlbumHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the album and 1 is the user
        // read from it.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbum((com.bravilin.entries.Album) object, fieldId);
            case 1 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbum(com.bravilin.entries.Album Album, int fieldId) {
        // fieldId 0 means the whole object changed, so it is treated like a new album (bit 0x1),
        // and everything derived from the album is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // rebinds the topped state
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // rebinds the top count text
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other album field returns false, so it triggers no rebind.
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // Any change on the user sets 0x2, which rebinds the avatar and nickname but nothing read
        // directly from the album.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formatCountTopCount = null;
        com.bravilin.entries.Album album = mAlbum;
        java.lang.String albumImage300x300Jpg = null;
        boolean topCountSelected = false;
        com.bravilin.handlers.AlbumHandler albumHandler = mAlbumHandler;
        com.bravilin.entries.User user = null;
        java.lang.String userNickName = null;
        int topCount = 0;
        TopClickListener albumHandlerTopListener = null;
        ShowAlbumClickListener albumHandlerShowAlbumListener = null;
        ShowUserClickListener albumHandlerShowUserListener = null;

        // 0x3b covers every bit that comes from the album or its user; if only the handler (0x4)
        // changed, all album reads are skipped.
        if ((dirtyFlags & 0x3bL) != 0) {



                // Example: a top count change sets 0x10. 0x10 & 0x31 is nonzero, while 0x10 &
                // 0x21, 0x23 and 0x29 are all zero, so only the count text is reformatted. With a
                // null album, topCount stays 0 and is still formatted.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (album != null) {
                            // read album.topCount
                            topCount = album.getTopCount();
                        }


                        // read com.bravilin.utils.TextFormatUtils.formatCount(album.topCount)
                        formatCountTopCount = com.bravilin.utils.TextFormatUtils.formatCount(topCount);
                }
                if ((dirtyFlags & 0x21L) != 0) {


                        if (album != null) {
                            // read album.image
                            albumImage300x300Jpg = album.getImage();
                        }


                        // read (album.image) + ("_300x300.jpg")
                        albumImage300x300Jpg = (albumImage300x300Jpg) + ("_300x300.jpg");
                }
                if ((dirtyFlags & 0x23L) != 0) {


                        if (album != null) {
                            // read album.user
                            user = album.getUser();
                        }
                        // Registering again on each user rebind keeps slot 1 watching the user the
                        // album holds now.
                        updateRegistration(1, user);


                        if (user != null) {
                            // read user.nickName
                            userNickName = user.getNickName();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {




                        if (album != null) {
                            // read album.topped
                            topCountSelected = album.isTopped();
                        }
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // With a null handler all three listeners stay null, and the writes below then
                // clear the click listeners. Otherwise each listener object is created on first
                // use and reused on later binds, only re-pointed at the new handler.
                if (albumHandler != null) {
                    // read albumHandler::top
                    albumHandlerTopListener = (((mAlbumHandlerTopAndroidViewViewOnClickListener == null) ? (mAlbumHandlerTopAndroidViewViewOnClickListener = new TopClickListener()) : mAlbumHandlerTopAndroidViewViewOnClickListener).setValue(albumHandler));
                    // read albumHandler::showAlbum
                    albumHandlerShowAlbumListener = (((mAlbumHandlerShowAlbumAndroidViewViewOnClickListener == null) ? (mAlbumHandlerShowAlbumAndroidViewViewOnClickListener = new ShowAlbumClickListener()) : mAlbumHandlerShowAlbumAndroidViewViewOnClickListener).setValue(albumHandler));
                    // read albumHandler::showUser
                    albumHandlerShowUserListener = (((mAlbumHandlerShowUserAndroidViewViewOnClickListener == null) ? (mAlbumHandlerShowUserAndroidViewViewOnClickListener = new ShowUserClickListener()) : mAlbumHandlerShowUserAndroidViewViewOnClickListener).setValue(albumHandler));
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.topView.setOnClickListener(albumHandlerTopListener);
            this.imageGrid.setOnClickListener(albumHandlerShowAlbumListener);
            this.userLayout.setOnClickListener(albumHandlerShowUserListener);
            // The included avatar binding receives the handler as its user shower.
            this.mboundView5.setUserShower(albumHandler);
        }
        // 0x29 fires when the topped state changed, the album was replaced, or a full refresh was
        // requested.
        if ((dirtyFlags & 0x29L) != 0) {

            this.topView.setSelected(topCountSelected);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topView, formatCountTopCount);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadAlbumImage(this.imageGrid, albumImage300x300Jpg);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Handing the user to the included binding only marks it dirty; executeBindingsOn
            // below flushes it in this same pass.
            this.mboundView5.setUser(user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNickName);
        }
        // Runs the included binding's pending work now instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    public static class TopClickListener implements android.view.View.OnClickListener{
        private AlbumHandler value;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public TopClickListener setValue(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.top(arg0);
        }
    }
    /**
     * Same pattern as TopClickListener, but forwarding clicks to showAlbum.
     */
    public static class ShowAlbumClickListener implements android.view.View.OnClickListener{
        private AlbumHandler value;
        public ShowAlbumClickListener setValue(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0);
        }
    }
    /**
     * Same pattern as TopClickListener, but forwarding clicks to showUser.
     */
    public static class ShowUserClickListener implements android.view.View.OnClickListener{
        private AlbumHandler value;
        public ShowUserClickListener setValue(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0);
        }
    }
}

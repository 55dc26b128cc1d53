/*
 * Binds an Album and an AlbumHandler into an album card: cover image, title, image count and tabs
 * badge. It also drives an included user header (mboundView6) and footer (mboundView7) with the
 * date, user, counts and handler. Setters and observed-field callbacks set bits in mDirtyFlags.
 * executeBindings snapshots those bits, reads only the Album getters they call for, pushes the
 * values into views and included bindings, then runs the included bindings' own passes. The Album
 * is observed in slot 1 and its User in slot 0; each pass that rereads album.user registers it
 * again. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both included
 * bindings.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.Album;
import com.bravilin.entries.User;
import com.bravilin.handlers.AlbumHandler;
import com.bravilin.utils.ImageLoadUtils;

import java.util.Date;

public class ItemAlbumBindingImpl extends ItemAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total. Slot 1, the LinearLayout, holds the two included layouts,
        // which are stored at indexes 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_user_header_without_more", "include_footer"},
            new int[] {6, 7},
            new int[] {R.layout.include_user_header_without_more,
                R.layout.include_footer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final IncludeUserHeaderWithoutMoreBinding mboundView6;
    @Nullable
    private final IncludeFooterBinding mboundView7;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    private AlbumHandlerClickListener mAlbumHandlerOnClickAndroidViewViewOnClickListener;

    public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order: 0 card, 1 linear layout, 2 cover image, 3 title, 4 count text, 5 badge, 6
        // header binding, 7 footer binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the album's User, 1 for the Album itself.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (IncludeUserHeaderWithoutMoreBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (IncludeFooterBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x40 appears in every mask tested in executeBindings (0x7b,
                // 0x42, 0x43, 0x44, 0x4a, 0x52, 0x62), so all views are rewritten.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so each one is invalidated separately.
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either included binding still has bits set.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setAlbum((Album) variable);
        }
        else if (78 == variableId) {
            setAlbumHandler((AlbumHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable Album Album) {
        // Observes the Album in slot 1 so its notifications arrive at onFieldChange with
        // localFieldId 1.
        updateRegistration(1, Album);
        this.mAlbum = Album;
        synchronized(this) {
            // 0x2 is part of every album mask, so a new album rereads all of its fields and its
            // user.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAlbumHandler(@Nullable AlbumHandler AlbumHandler) {
        this.mAlbumHandler = AlbumHandler;
        synchronized(this) {
            // The handler is not observed. Its bit 0x4 is tested only by mask 0x44, which covers
            // click wiring and the handlers passed to the included bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included bindings the same lifecycle owner as this card.
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeAlbum((Album) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbum(Album Album, int fieldId) {
        // fieldId 0 marks the whole album (0x2). Ids 51, 180 and 189 mark the narrower bits 0x8,
        // 0x10 and 0x20, tested only by masks 0x4a, 0x52 and 0x62. For example, fieldId 51 sets
        // 0x8, and the next pass only rereads the comment count and calls setCommentCount. Any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            mDirtyFlags = 0;
        }
        Album album = mAlbum;
        AlbumHandler albumHandler = mAlbumHandler;

        String albumTabs = null;
        String albumTitle = null;
        Date albumTime = null;
        String stringFormatted = null;
        boolean AlbumTabsIsEmpty = false;
        User albumUser = null;
        int stringFormatted1 = 0;
        int albumCommentCount = 0;
        int albumTopCountInt = 0;
        String albumImage = null;
        AlbumHandlerClickListener albumHandlerOnClickAndroidViewViewOnClickListenerValue = null;
        int albumImageCount = 0;
        int albumTopped = 0;
        int albumTopCount = 0;
        String albumImageJavaLangStringAlbumImage_500x500_jpg = null;

        // 0x7b is every bit except the handler bit 0x4, so a handler-only change skips all Album
        // reads.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Runs on the album bit or a full rebind. For example, imageCount 12 yields "12P", and
            // empty or null tabs hide the badge with GONE. A null album leaves the locals at their
            // defaults, giving "null_500x500.jpg", "0P" and GONE.
            if ((dirtyFlags & 0x42L) != 0) {
                    if (album != null) {
                        // read album.image
                        albumImage = album.getImage();
                        // read album.time
                        albumTime = album.getTime();
                        // read album.tabs
                        albumTabs = album.getTabs();
                        // read album.title
                        albumTitle = album.getTitle();
                        // read album.imageCount
                        albumImageCount = album.getImageCount();
                    }


                    // read (album.image) + ("_500x500.jpg")
                    albumImageJavaLangStringAlbumImage_500x500_jpg = (albumImage) + ("_500x500.jpg");
                // read TextUtils.isEmpty(album.tabs)
                AlbumTabsIsEmpty = TextUtils.isEmpty(albumTabs);
                // read (album.imageCount) + ("P")
                stringFormatted = (albumImageCount) + ("P");
                if((dirtyFlags & 0x42L) != 0) {
                    if(AlbumTabsIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read TextUtils.isEmpty(album.tabs) ? View.GONE : View.VISIBLE
                    stringFormatted1 = AlbumTabsIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x43 adds the user bit, so both a new album and a change notification from its user
            // reread album.user. Registering it again makes slot 0 follow the user of the current
            // album.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (album != null) {
                        // read album.user
                        albumUser = album.getUser();
                    }
                    updateRegistration(0, albumUser);
            }
            // Reruns on the album bit, bit 0x10 or a full rebind. A null album gives a top count
            // of 0.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (album != null) {
                        // read album.topCount
                        albumTopCount = album.getTopCount();
                    }


                albumTopCountInt = (albumTopCount);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (album != null) {
                        // read album.commentCount
                        albumCommentCount = album.getCommentCount();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (album != null) {
                        // read album.topped
                        albumTopped = album.isTopped() ? 1 : 0;
                    }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                if (albumHandler != null) {
                    // read albumHandler::showAlbum
                    albumHandlerOnClickAndroidViewViewOnClickListenerValue = (((mAlbumHandlerOnClickAndroidViewViewOnClickListener == null) ? (mAlbumHandlerOnClickAndroidViewViewOnClickListener = new AlbumHandlerClickListener()) : mAlbumHandlerOnClickAndroidViewViewOnClickListener).withAlbumHandler(albumHandler));
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Album-level values go to the cover image, the header date, the title, the count text
            // and the badge visibility in one step.
            ImageLoadUtils.loadFrescoImage(this.imageView, albumImageJavaLangStringAlbumImage_500x500_jpg);
            this.mboundView6.setDate(albumTime);
            TextViewBindingAdapter.setText(this.mboundView3, albumTitle);
            TextViewBindingAdapter.setText(this.mboundView4, stringFormatted);
            this.badgeView.setVisibility(stringFormatted1);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.imageView.setOnClickListener(albumHandlerOnClickAndroidViewViewOnClickListenerValue);
            // The same handler object serves the header's user clicks and the footer's comment and
            // top actions.
            this.mboundView6.setUserShower(albumHandler);
            this.mboundView7.setComment(albumHandler);
            this.mboundView7.setTop(albumHandler);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Runs on the user bit as well, so a change notification from the user alone refreshes
            // the header.
            this.mboundView6.setUser(albumUser);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mboundView7.setCommentCount(albumCommentCount);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView7.setTopCount(albumTopCountInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView7.setTopped(albumTopped != 0);
        }
        // The included bindings run after their setters above, so the new values reach their views
        // in this same pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // Listener Stub Implementations
    public static class AlbumHandlerClickListener implements View.OnClickListener{
        private AlbumHandler value;
        /**
         * Returns null for a null handler so no listener is attached. Otherwise it returns the
         * reused instance now pointing at the new handler.
         */
        public AlbumHandlerClickListener withAlbumHandler(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because a null handler yields
            // no listener.
            this.value.showAlbum(arg0); 
        }
    }
    // dirty flags: 0x1 user, 0x2 album, 0x4 albumHandler, 0x8/0x10/0x20 album fields, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

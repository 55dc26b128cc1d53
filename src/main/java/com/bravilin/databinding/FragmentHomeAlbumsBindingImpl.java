/*
 * Fills six album images from two lists: entries 0 to 5 of topAlbums supply each image URL, and
 * entries 0 to 5 of albums supply the click handlers. Each setter records its list and raises a
 * dirty bit. Each shown Album is also observed in one of six slots, so a change to it raises that
 * slot's bit through onFieldChange and an onChangeAlbums method. executeBindings takes and clears
 * the bits, re-reads only the entries those bits cover, moves the observations onto the current
 * entries, and then pushes listeners and URLs into the views. One reusable listener object per
 * handler position forwards clicks to that position's handler.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class FragmentHomeAlbumsBindingImpl extends FragmentHomeAlbumsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        includedLayouts = null;
        viewIndexById = new android.util.SparseIntArray();
        // The more label has no binding expression, so it is placed by id at index 7, the last of
        // the eight slots that mapBindings fills.
        viewIndexById.put(R.id.tv_albums_label_more, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // reused click listeners, one per handler slot
    private AlbumClickListener0 albumClickListener0;
    private AlbumClickListener1 albumClickListener1;
    private AlbumClickListener2 albumClickListener2;
    private AlbumClickListener3 albumClickListener3;
    private AlbumClickListener4 albumClickListener4;
    private AlbumClickListener5 albumClickListener5;

    // bits 0-5: observed topAlbums entries, bit 6: albums, bit 7: topAlbums, bit 8: invalidate all
    private long dirtyFlags = -1L;

    public FragmentHomeAlbumsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexById));
    }
    private FragmentHomeAlbumsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one per top album shown; slot numbers do not follow list positions
        // (topAlbums[1] uses slot 0, for example).
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );

        this.albumImage2.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // bindings[3] is already taken by albumImage2, so mboundView3 to mboundView5 come from
        // indexes 4 to 6.
        this.mboundView3 = (android.widget.ImageView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[6];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this single bit makes
                // the next pass set every listener and image.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids report false, telling the caller the variable is not part of this layout.
        if (79 == variableId) {
            setAlbums((java.util.List) variable);
        }
        else if (35 == variableId) {
            setTopAlbums((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbums(@Nullable java.util.List Albums) {
        this.mAlbums = Albums;
        synchronized(this) {
            // Bit 6 re-reads all six handlers and resets every click listener, but leaves the
            // image URLs alone.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setTopAlbums(@Nullable java.util.List TopAlbums) {
        this.mTopAlbums = TopAlbums;
        synchronized(this) {
            // Bit 7 is in every topAlbums mask, so a new list re-reads all six entries and
            // re-registers all six slots.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n raises bit 1 << n; for
        // example, slot 3 raises 0x8 even though it observes topAlbums[5].
        switch (localFieldId) {
            case 0 :
                return onChangeAlbums0((com.bravilin.entries.Album) object, fieldId);
            case 1 :
                return onChangeAlbums1((com.bravilin.entries.Album) object, fieldId);
            case 2 :
                return onChangeAlbums2((com.bravilin.entries.Album) object, fieldId);
            case 3 :
                return onChangeAlbums3((com.bravilin.entries.Album) object, fieldId);
            case 4 :
                return onChangeAlbums4((com.bravilin.entries.Album) object, fieldId);
            case 5 :
                return onChangeAlbums5((com.bravilin.entries.Album) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 observes topAlbums[1]. Only field id 0 counts: it sets 0x1, which mask 0x181 in
     * executeBindings turns into a fresh URL for mboundView2. Any other field id returns false and
     * changes nothing.
     */
    private boolean onChangeAlbums0(com.bravilin.entries.Album Albums0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 observes topAlbums[0]; its bit 0x2 falls under mask 0x182, which reloads mboundView1.
     */
    private boolean onChangeAlbums1(com.bravilin.entries.Album Albums1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes topAlbums[2]; its bit 0x4 falls under mask 0x184, which reloads albumImage2.
     */
    private boolean onChangeAlbums2(com.bravilin.entries.Album Albums2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 observes topAlbums[5]; its bit 0x8 falls under mask 0x188, which reloads mboundView5.
     */
    private boolean onChangeAlbums3(com.bravilin.entries.Album Albums3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 observes topAlbums[4]; its bit 0x10 falls under mask 0x190, which reloads
     * mboundView4.
     */
    private boolean onChangeAlbums4(com.bravilin.entries.Album Albums4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes topAlbums[3]; its bit 0x20 falls under mask 0x1a0, which reloads
     * mboundView3.
     */
    private boolean onChangeAlbums5(com.bravilin.entries.Album Albums5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so an album change during this pass
        // raises a new bit and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List albums = mAlbums;
        java.util.List topAlbums = mTopAlbums;
        // Each local starts null and is only pushed to a view under the same mask that computes
        // it, so a null reaches a view only when its list entry is missing.
        android.view.View.OnClickListener albumHandlerShowAlbumJavaLangObject0 = null;
        android.view.View.OnClickListener albumHandlerShowAlbumJavaLangObject1 = null;
        android.view.View.OnClickListener albumHandlerShowAlbumJavaLangObject2 = null;
        android.view.View.OnClickListener albumHandlerShowAlbumJavaLangObject3 = null;
        android.view.View.OnClickListener albumHandlerShowAlbumJavaLangObject4 = null;
        android.view.View.OnClickListener albumHandlerShowAlbumJavaLangObject5 = null;
        com.bravilin.entries.Album topAlbums0Get = null;
        com.bravilin.entries.Album topAlbums1Get = null;
        com.bravilin.entries.Album topAlbums2Get = null;
        com.bravilin.entries.Album topAlbums3Get = null;
        com.bravilin.entries.Album topAlbums4Get = null;
        com.bravilin.entries.Album topAlbums5Get = null;
        java.lang.String stringFormatTopAlbumsGetMImage0_200x200Jpg0 = null;
        java.lang.String stringFormatTopAlbumsGetMImage1_200x200Jpg1 = null;
        java.lang.String stringFormatTopAlbumsGetMImage2_200x200Jpg2 = null;
        java.lang.String stringFormatTopAlbumsGetMImage3_200x200Jpg3 = null;
        java.lang.String stringFormatTopAlbumsGetMImage4_200x200Jpg4 = null;
        java.lang.String stringFormatTopAlbumsGetMImage5_200x200Jpg5 = null;

        // 0x140 is albums (bit 6) plus invalidate-all (bit 8); album-entry bits do not reach this
        // block, because handler entries are not observed.
        if ((dirtyFlags & 0x140L) != 0) {
            com.bravilin.handlers.AlbumHandler albumsGet0 = null;
            com.bravilin.handlers.AlbumHandler albumsGet1 = null;
            com.bravilin.handlers.AlbumHandler albumsGet2 = null;
            com.bravilin.handlers.AlbumHandler albumsGet3 = null;
            com.bravilin.handlers.AlbumHandler albumsGet4 = null;
            com.bravilin.handlers.AlbumHandler albumsGet5 = null;
            // getFromList returns null for a null list or an index past the end, so a list shorter
            // than six leaves the later handlers null. Each present element must be an
            // AlbumHandler, or the cast throws ClassCastException.
            if (albums != null) {
                    // read albums[0] .. albums[5]
                    albumsGet0 = ((com.bravilin.handlers.AlbumHandler) getFromList(albums, 0));
                    albumsGet3 = ((com.bravilin.handlers.AlbumHandler) getFromList(albums, 3));
                    albumsGet1 = ((com.bravilin.handlers.AlbumHandler) getFromList(albums, 1));
                    albumsGet4 = ((com.bravilin.handlers.AlbumHandler) getFromList(albums, 4));
                    albumsGet2 = ((com.bravilin.handlers.AlbumHandler) getFromList(albums, 2));
                    albumsGet5 = ((com.bravilin.handlers.AlbumHandler) getFromList(albums, 5));
            }

            // A position's listener is created on first use and reused afterwards, with only its
            // handler swapped; when the entry is null the local stays null and the view's listener
            // is cleared below.
            if (albumsGet0 != null) {
                // read albums[0]::showAlbum
                albumHandlerShowAlbumJavaLangObject0 = (((albumClickListener0 == null) ? (albumClickListener0 = new AlbumClickListener0()) : albumClickListener0).setHandler(albumsGet0));
            }
            if (albumsGet3 != null) {
                // read albums[3]::showAlbum
                albumHandlerShowAlbumJavaLangObject3 = (((albumClickListener3 == null) ? (albumClickListener3 = new AlbumClickListener3()) : albumClickListener3).setHandler(albumsGet3));
            }
            if (albumsGet1 != null) {
                // read albums[1]::showAlbum
                albumHandlerShowAlbumJavaLangObject1 = (((albumClickListener1 == null) ? (albumClickListener1 = new AlbumClickListener1()) : albumClickListener1).setHandler(albumsGet1));
            }
            if (albumsGet4 != null) {
                // read albums[4]::showAlbum
                albumHandlerShowAlbumJavaLangObject4 = (((albumClickListener4 == null) ? (albumClickListener4 = new AlbumClickListener4()) : albumClickListener4).setHandler(albumsGet4));
            }
            if (albumsGet2 != null) {
                // read albums[2]::showAlbum
                albumHandlerShowAlbumJavaLangObject2 = (((albumClickListener2 == null) ? (albumClickListener2 = new AlbumClickListener2()) : albumClickListener2).setHandler(albumsGet2));
            }
            if (albumsGet5 != null) {
                // read albums[5]::showAlbum
                albumHandlerShowAlbumJavaLangObject5 = (((albumClickListener5 == null) ? (albumClickListener5 = new AlbumClickListener5()) : albumClickListener5).setHandler(albumsGet5));
            }
        }
        // 0x1bf covers bits 0 to 5, 7 and 8: any observed album, a new topAlbums list, or
        // invalidate-all. A change to albums alone (bit 6) skips the URL work.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Each block below pairs one list position with its slot; for example, topAlbums[5]
            // goes with slot 3 and mask 0x188 (slot bit 0x8, topAlbums 0x80, invalidate-all
            // 0x100).
            if ((dirtyFlags & 0x188L) != 0) {

                    if (topAlbums != null) {
                        // read topAlbums[5]
                        topAlbums5Get = ((com.bravilin.entries.Album) getFromList(topAlbums, 5));
                    }
                    // updateRegistration moves slot 3's observation onto the current entry and
                    // drops the previous album; with a null entry the slot observes nothing.
                    updateRegistration(3, topAlbums5Get);
                    // read topAlbums[5].getImage() + "_200x200.jpg"
                    stringFormatTopAlbumsGetMImage5_200x200Jpg5 = (((topAlbums5Get != null) ? topAlbums5Get.getImage() : null) + "_200x200.jpg");
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (topAlbums != null) {
                        // read topAlbums[1]
                        topAlbums1Get = ((com.bravilin.entries.Album) getFromList(topAlbums, 1));
                    }
                    // topAlbums[1] goes to slot 0, not slot 1; when editing, keep the slot, its
                    // onChangeAlbums bit and this mask in step.
                    updateRegistration(0, topAlbums1Get);
                    // read topAlbums[1].getImage() + "_200x200.jpg"
                    stringFormatTopAlbumsGetMImage1_200x200Jpg1 = (((topAlbums1Get != null) ? topAlbums1Get.getImage() : null) + "_200x200.jpg");
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (topAlbums != null) {
                        // read topAlbums[4]
                        topAlbums4Get = ((com.bravilin.entries.Album) getFromList(topAlbums, 4));
                    }
                    updateRegistration(4, topAlbums4Get);
                    // read topAlbums[4].getImage() + "_200x200.jpg"
                    stringFormatTopAlbumsGetMImage4_200x200Jpg4 = (((topAlbums4Get != null) ? topAlbums4Get.getImage() : null) + "_200x200.jpg");
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (topAlbums != null) {
                        // read topAlbums[0]
                        topAlbums0Get = ((com.bravilin.entries.Album) getFromList(topAlbums, 0));
                    }
                    updateRegistration(1, topAlbums0Get);
                    // read topAlbums[0].getImage() + "_200x200.jpg"
                    stringFormatTopAlbumsGetMImage0_200x200Jpg0 = (((topAlbums0Get != null) ? topAlbums0Get.getImage() : null) + "_200x200.jpg");
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (topAlbums != null) {
                        // read topAlbums[3]
                        topAlbums3Get = ((com.bravilin.entries.Album) getFromList(topAlbums, 3));
                    }
                    updateRegistration(5, topAlbums3Get);
                    // read topAlbums[3].getImage() + "_200x200.jpg"
                    stringFormatTopAlbumsGetMImage3_200x200Jpg3 = (((topAlbums3Get != null) ? topAlbums3Get.getImage() : null) + "_200x200.jpg");
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (topAlbums != null) {
                        // read topAlbums[2]
                        topAlbums2Get = ((com.bravilin.entries.Album) getFromList(topAlbums, 2));
                    }
                    updateRegistration(2, topAlbums2Get);
                    // read topAlbums[2].getImage() + "_200x200.jpg"
                    stringFormatTopAlbumsGetMImage2_200x200Jpg2 = (((topAlbums2Get != null) ? topAlbums2Get.getImage() : null) + "_200x200.jpg");
            }
        }
        // Listeners follow the same view order as the images: albums[0] to mboundView1, albums[1]
        // to mboundView2, albums[2] to albumImage2, and albums[3] to albums[5] to mboundView3 to
        // mboundView5.
        if ((dirtyFlags & 0x140L) != 0) {

            this.albumImage2.setOnClickListener(albumHandlerShowAlbumJavaLangObject2);
            this.mboundView1.setOnClickListener(albumHandlerShowAlbumJavaLangObject0);
            this.mboundView2.setOnClickListener(albumHandlerShowAlbumJavaLangObject1);
            this.mboundView3.setOnClickListener(albumHandlerShowAlbumJavaLangObject3);
            this.mboundView4.setOnClickListener(albumHandlerShowAlbumJavaLangObject4);
            this.mboundView5.setOnClickListener(albumHandlerShowAlbumJavaLangObject5);
        }
        // Each image reloads only when its own slot bit, topAlbums or invalidate-all is set; for
        // example, a change to topAlbums[2] (0x4) reloads albumImage2 alone.
        if ((dirtyFlags & 0x184L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.albumImage2, stringFormatTopAlbumsGetMImage2_200x200Jpg2);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView1, stringFormatTopAlbumsGetMImage0_200x200Jpg0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView2, stringFormatTopAlbumsGetMImage1_200x200Jpg1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView3, stringFormatTopAlbumsGetMImage3_200x200Jpg3);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView4, stringFormatTopAlbumsGetMImage4_200x200Jpg4);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadFrescoImage(this.mboundView5, stringFormatTopAlbumsGetMImage5_200x200Jpg5);
        }
    }
    // Listener Stub Implementations
    public static class AlbumClickListener0 implements android.view.View.OnClickListener{
        /**
         * Holds the handler for albums[0], set on mboundView1; it is replaced on each pass that
         * touches albums.
         */
        private com.bravilin.handlers.AlbumHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public AlbumClickListener0 setHandler(com.bravilin.handlers.AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler most recently set.
            this.value.showAlbum(arg0); 
        }
    }
    /**
     * Listener for albums[1], set on mboundView2; it works the same way as AlbumClickListener0.
     */
    public static class AlbumClickListener1 implements android.view.View.OnClickListener{
        private com.bravilin.handlers.AlbumHandler value;
        public AlbumClickListener1 setHandler(com.bravilin.handlers.AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0); 
        }
    }
    /**
     * Listener for albums[2], set on albumImage2.
     */
    public static class AlbumClickListener2 implements android.view.View.OnClickListener{
        private com.bravilin.handlers.AlbumHandler value;
        public AlbumClickListener2 setHandler(com.bravilin.handlers.AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0); 
        }
    }
    /**
     * Listener for albums[3], set on mboundView3.
     */
    public static class AlbumClickListener3 implements android.view.View.OnClickListener{
        private com.bravilin.handlers.AlbumHandler value;
        public AlbumClickListener3 setHandler(com.bravilin.handlers.AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0); 
        }
    }
    /**
     * Listener for albums[4], set on mboundView4.
     */
    public static class AlbumClickListener4 implements android.view.View.OnClickListener{
        private com.bravilin.handlers.AlbumHandler value;
        public AlbumClickListener4 setHandler(com.bravilin.handlers.AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0); 
        }
    }
    /**
     * Listener for albums[5], set on mboundView5.
     */
    public static class AlbumClickListener5 implements android.view.View.OnClickListener{
        private com.bravilin.handlers.AlbumHandler value;
        public AlbumClickListener5 setHandler(com.bravilin.handlers.AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0); 
        }
    }
}

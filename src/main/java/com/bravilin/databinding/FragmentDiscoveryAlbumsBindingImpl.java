/*
 * Keeps eight album thumbnails and their click targets in step with two lists. Element i of albums
 * supplies an image path and element i of handlers supplies a click target for the same view.
 * Setters and per-album change callbacks only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later snapshots and clears those bits and refreshes only the
 * views whose bits were set. Each album element it reads is registered in an observation slot so
 * its own change notices reach onFieldChange, and listener objects are cached and retargeted
 * instead of being recreated.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Album;
import com.bravilin.handlers.AlbumHandler;
import com.bravilin.utils.ImageLoadUtils;

import java.util.List;

public class FragmentDiscoveryAlbumsBindingImpl extends FragmentDiscoveryAlbumsBinding {

    /**
     * No included sub-layouts take part in this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the more view is located by resource id, landing at index 9 of the bindings array.
        // Indices 0 to 8 are the other views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Together with firstAlbumImage at bindings[3], the view at bindings[i] shows albums[i-1] and
     * clicks through to handlers[i-1]. For example, mboundView3 comes from bindings[4] and shows
     * albums[3]. mboundView0 is the LinearLayout container and is never updated.
     */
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
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // cached click listeners
    private AlbumClickListener7 mHandlersDetailClickAndroidViewView;
    /**
     * One cached listener per handler index, created the first time that index has a non-null
     * handler and reused afterwards. Field suffixes, class suffixes and list indices do not line
     * up: this field holds an AlbumClickListener1 serving handlers[0], and the unsuffixed field
     * above it holds an AlbumClickListener7 serving handlers[7].
     */
    private AlbumClickListener1 mHandlersDetailClickAndroidViewView1;
    private AlbumClickListener3 mHandlersDetailClickAndroidViewView2;
    private AlbumClickListener8 mHandlersDetailClickAndroidViewView3;
    private AlbumClickListener2 mHandlersDetailClickAndroidViewView4;
    private AlbumClickListener5 mHandlersDetailClickAndroidViewView5;
    private AlbumClickListener4 mHandlersDetailClickAndroidViewView6;
    private AlbumClickListener6 mHandlersDetailClickAndroidViewView7;

    public FragmentDiscoveryAlbumsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects ten view slots from the root into an array, then hands the array to the private
        // constructor, which picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoveryAlbumsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observation slots, one per album element that executeBindings
        // registers (slots 0 to 7). bindings[3] becomes firstAlbumImage and bindings[9] becomes
        // more.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            );
        this.firstAlbumImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[8];
        this.mboundView7.setTag(null);
        // Marks the root view as belonging to this binding, after every located child has had its
        // tag cleared.
        setRootTag(root);
        // Sets only the invalidateAll bit (0x400). Every mask tested in executeBindings includes
        // that bit, so the first pass loads all eight images and all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR. Pending bits, including the all-ones initial
                // value, are replaced, which loses nothing because 0x400 alone already selects
                // every update.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter call or album change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same ones the matching setters pass to notifyPropertyChanged. An unknown
        // id returns false, telling the caller the variable doesn't belong to this layout. A
        // non-List value throws ClassCastException on the cast.
        if (79 == variableId) {
            setHandlers((List) variable);
        }
        else if (35 == variableId) {
            setAlbums((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable List Handlers) {
        // The field is written before the dirty bit is set, so any pass triggered by that bit
        // reads the new list.
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x100 is the handlers bit. In executeBindings it matches only the listener mask
            // 0x500, so replacing handlers never reloads images.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setAlbums(@Nullable List Albums) {
        this.mAlbums = Albums;
        synchronized(this) {
            // 0x200 is the albums bit. It appears in 0x6ff and in every per-element image mask, so
            // a new list reloads all eight images but leaves click listeners untouched.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        // Requests a later executeBindings pass. Several setter calls made before that pass runs
        // are merged into one pass through the OR-ed bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and case
        // N sets bit 1<<N. Slots follow registration order, not list index: slot 0 watches
        // albums[1], slot 1 albums[7], slot 2 albums[0], and so on as in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbums0((Album) object, fieldId);
            case 1 :
                return onChangeAlbums1((Album) object, fieldId);
            case 2 :
                return onChangeAlbums2((Album) object, fieldId);
            case 3 :
                return onChangeAlbums3((Album) object, fieldId);
            case 4 :
                return onChangeAlbums4((Album) object, fieldId);
            case 5 :
                return onChangeAlbums5((Album) object, fieldId);
            case 6 :
                return onChangeAlbums6((Album) object, fieldId);
            case 7 :
                return onChangeAlbums7((Album) object, fieldId);
        }
        // Slot ids outside 0 to 7 are not handled here and report no change.
        return false;
    }
    private boolean onChangeAlbums0(Album Albums, int fieldId) {
        // Only fieldId 0 marks the slot dirty. A notice for any other field id returns false and
        // leaves the image alone, and the seven methods below follow the same rule for their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbums1(Album Albums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbums2(Album Albums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbums3(Album Albums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbums4(Album Albums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbums5(Album Albums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbums6(Album Albums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbums7(Album Albums, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and clear inside the lock, so a change arriving mid-pass sets fresh bits and
        // gets its own later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumsAlbumsMImage0 = null;
        java.lang.String albumsAlbumsMImage1 = null;
        java.lang.String albumsAlbumsMImage2 = null;
        java.lang.String albumsAlbumsMImage3 = null;
        java.lang.String albumsAlbumsMImage4 = null;
        java.lang.String albumsAlbumsMImage5 = null;
        java.lang.String albumsAlbumsMImage6 = null;
        java.lang.String albumsAlbumsMImage7 = null;
        AlbumClickListener7 HandlersDetailClickAndroidViewView = null;
        AlbumClickListener1 HandlersDetailClickAndroidViewView1 = null;
        AlbumClickListener3 HandlersDetailClickAndroidViewView2 = null;
        AlbumClickListener8 HandlersDetailClickAndroidViewView3 = null;
        AlbumClickListener2 HandlersDetailClickAndroidViewView4 = null;
        AlbumClickListener5 HandlersDetailClickAndroidViewView5 = null;
        AlbumClickListener4 HandlersDetailClickAndroidViewView6 = null;
        AlbumClickListener6 HandlersDetailClickAndroidViewView7 = null;
        com.bravilin.handlers.AlbumHandler handlers0 = null;
        com.bravilin.handlers.AlbumHandler handlers1 = null;
        com.bravilin.handlers.AlbumHandler handlers2 = null;
        com.bravilin.handlers.AlbumHandler handlers3 = null;
        com.bravilin.handlers.AlbumHandler handlers4 = null;
        com.bravilin.handlers.AlbumHandler handlers5 = null;
        com.bravilin.handlers.AlbumHandler handlers6 = null;
        com.bravilin.handlers.AlbumHandler handlers7 = null;
        com.bravilin.entries.Album albums0;
        com.bravilin.entries.Album albums1;
        com.bravilin.entries.Album albums2;
        com.bravilin.entries.Album albums3;
        com.bravilin.entries.Album albums4;
        com.bravilin.entries.Album albums5;
        com.bravilin.entries.Album albums6;
        com.bravilin.entries.Album albums7;

        // Both lists are read once into locals. A setter call made after this point is picked up
        // by the next pass.
        java.util.List handlers = mHandlers;
        java.util.List albums = mAlbums;

        // Handlers bit or invalidateAll: rebuild all eight listener targets. If the handlers list
        // is null, all eight handler locals stay null and every view's listener is cleared further
        // down.
        if ((dirtyFlags & 0x500L) != 0) {

                if (handlers != null) {
                    // read handlers[6]
                    handlers6 = (com.bravilin.handlers.AlbumHandler) getFromList(handlers, 6);
                    // read handlers[0]
                    handlers0 = (com.bravilin.handlers.AlbumHandler) getFromList(handlers, 0);
                    // read handlers[3]
                    handlers3 = (com.bravilin.handlers.AlbumHandler) getFromList(handlers, 3);
                    // read handlers[7]
                    handlers7 = (com.bravilin.handlers.AlbumHandler) getFromList(handlers, 7);
                    // read handlers[1]
                    handlers1 = (com.bravilin.handlers.AlbumHandler) getFromList(handlers, 1);
                    // read handlers[4]
                    handlers4 = (com.bravilin.handlers.AlbumHandler) getFromList(handlers, 4);
                    // read handlers[2]
                    handlers2 = (com.bravilin.handlers.AlbumHandler) getFromList(handlers, 2);
                    // read handlers[5]
                    handlers5 = (com.bravilin.handlers.AlbumHandler) getFromList(handlers, 5);
                }

                // click listener for handlers[6]
                HandlersDetailClickAndroidViewView7 = ((handlers6) != null) ? ((mHandlersDetailClickAndroidViewView7) == null ? (mHandlersDetailClickAndroidViewView7 = new AlbumClickListener6()) : mHandlersDetailClickAndroidViewView7).setValue(handlers6) : null;
                // click listener for handlers[0]
                HandlersDetailClickAndroidViewView1 = ((handlers0) != null) ? ((mHandlersDetailClickAndroidViewView1) == null ? (mHandlersDetailClickAndroidViewView1 = new AlbumClickListener1()) : mHandlersDetailClickAndroidViewView1).setValue(handlers0) : null;
                // click listener for handlers[3]
                HandlersDetailClickAndroidViewView3 = ((handlers3) != null) ? ((mHandlersDetailClickAndroidViewView3) == null ? (mHandlersDetailClickAndroidViewView3 = new AlbumClickListener8()) : mHandlersDetailClickAndroidViewView3).setValue(handlers3) : null;
                // click listener for handlers[7]
                HandlersDetailClickAndroidViewView = ((handlers7) != null) ? ((mHandlersDetailClickAndroidViewView) == null ? (mHandlersDetailClickAndroidViewView = new AlbumClickListener7()) : mHandlersDetailClickAndroidViewView).setValue(handlers7) : null;
                // click listener for handlers[1]
                HandlersDetailClickAndroidViewView2 = ((handlers1) != null) ? ((mHandlersDetailClickAndroidViewView2) == null ? (mHandlersDetailClickAndroidViewView2 = new AlbumClickListener3()) : mHandlersDetailClickAndroidViewView2).setValue(handlers1) : null;
                // click listener for handlers[4]
                HandlersDetailClickAndroidViewView5 = ((handlers4) != null) ? ((mHandlersDetailClickAndroidViewView5) == null ? (mHandlersDetailClickAndroidViewView5 = new AlbumClickListener5()) : mHandlersDetailClickAndroidViewView5).setValue(handlers4) : null;
                // click listener for handlers[2]
                HandlersDetailClickAndroidViewView4 = ((handlers2) != null) ? ((mHandlersDetailClickAndroidViewView4) == null ? (mHandlersDetailClickAndroidViewView4 = new AlbumClickListener2()) : mHandlersDetailClickAndroidViewView4).setValue(handlers2) : null;
                // click listener for handlers[5]
                HandlersDetailClickAndroidViewView6 = ((handlers5) != null) ? ((mHandlersDetailClickAndroidViewView6) == null ? (mHandlersDetailClickAndroidViewView6 = new AlbumClickListener4()) : mHandlersDetailClickAndroidViewView6).setValue(handlers5) : null;

        }
        // 0x6ff covers invalidateAll, the albums bit and all eight per-element bits, and each
        // inner mask narrows that to one element. Worked example: a notice on the Album in slot 5
        // sets 0x20, so only the 0x620 block reloads albums[5] and the other seven blocks skip.
        if ((dirtyFlags & 0x6ffL) != 0) {

            if ((dirtyFlags & 0x620L) != 0) {

                    // read albums[5]
                    albums5 = ((albums != null) ? (com.bravilin.entries.Album) getFromList(albums, 5) : null);
                    // Points slot 5 at whatever albums[5] is now, so a replaced element is the one
                    // observed. Passing null, as happens when albums is null, ends observation of
                    // the previous element.
                    updateRegistration(5, albums5);

                if (albums5 != null) {
                    // read albums[5].getImage()
                    albumsAlbumsMImage5 = albums5.getImage();
                }

                // The suffix is appended even when no album was read, giving "null_200x200.jpg" in
                // that case. An image value of "abc" becomes "abc_200x200.jpg".
                albumsAlbumsMImage5 = (albumsAlbumsMImage5) + ("_200x200.jpg");
            }

            if ((dirtyFlags & 0x601L) != 0) {

                    // read albums[1]
                    albums1 = ((albums != null) ? (com.bravilin.entries.Album) getFromList(albums, 1) : null);
                    // Slot 0, and therefore bit 0x1, belongs to albums[1], not albums[0].
                    updateRegistration(0, albums1);

                if (albums1 != null) {
                    // read albums[1].getImage()
                    albumsAlbumsMImage1 = albums1.getImage();
                }

                albumsAlbumsMImage1 = (albumsAlbumsMImage1) + ("_200x200.jpg");
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    // read albums[4]
                    albums4 = ((albums != null) ? (com.bravilin.entries.Album) getFromList(albums, 4) : null);
                    updateRegistration(6, albums4);

                if (albums4 != null) {
                    // read albums[4].getImage()
                    albumsAlbumsMImage4 = albums4.getImage();
                }

                albumsAlbumsMImage4 = (albumsAlbumsMImage4) + ("_200x200.jpg");
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    // read albums[0]
                    albums0 = ((albums != null) ? (com.bravilin.entries.Album) getFromList(albums, 0) : null);
                    // albums[0] uses slot 2, so its own change notices set bit 0x4 and select this
                    // block through mask 0x604.
                    updateRegistration(2, albums0);

                if (albums0 != null) {
                    // read albums[0].getImage()
                    albumsAlbumsMImage0 = albums0.getImage();
                }

                albumsAlbumsMImage0 = (albumsAlbumsMImage0) + ("_200x200.jpg");
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    // read albums[7]
                    albums7 = ((albums != null) ? (com.bravilin.entries.Album) getFromList(albums, 7) : null);
                    updateRegistration(1, albums7);

                if (albums7 != null) {
                    // read albums[7].getImage()
                    albumsAlbumsMImage7 = albums7.getImage();
                }

                albumsAlbumsMImage7 = (albumsAlbumsMImage7) + ("_200x200.jpg");
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    // read albums[3]
                    albums3 = ((albums != null) ? (com.bravilin.entries.Album) getFromList(albums, 3) : null);
                    updateRegistration(7, albums3);

                if (albums3 != null) {
                    // read albums[3].getImage()
                    albumsAlbumsMImage3 = albums3.getImage();
                }

                albumsAlbumsMImage3 = (albumsAlbumsMImage3) + ("_200x200.jpg");
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    // read albums[6]
                    albums6 = ((albums != null) ? (com.bravilin.entries.Album) getFromList(albums, 6) : null);
                    updateRegistration(3, albums6);

                if (albums6 != null) {
                    // read albums[6].getImage()
                    albumsAlbumsMImage6 = albums6.getImage();
                }

                albumsAlbumsMImage6 = (albumsAlbumsMImage6) + ("_200x200.jpg");
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    // read albums[2]
                    albums2 = ((albums != null) ? (com.bravilin.entries.Album) getFromList(albums, 2) : null);
                    updateRegistration(4, albums2);

                if (albums2 != null) {
                    // read albums[2].getImage()
                    albumsAlbumsMImage2 = albums2.getImage();
                }

                albumsAlbumsMImage2 = (albumsAlbumsMImage2) + ("_200x200.jpg");
            }
        }

        // Listeners are applied only after both compute sections have run. Each view receives the
        // handler with the same list index as its image, for example firstAlbumImage gets
        // handlers[2] to match albums[2].
        if ((dirtyFlags & 0x500L) != 0) {

            // A null local removes any earlier listener from that view, so a missing handler makes
            // the view unclickable.
            this.firstAlbumImage.setOnClickListener(HandlersDetailClickAndroidViewView4);
            this.mboundView1.setOnClickListener(HandlersDetailClickAndroidViewView1);
            this.mboundView2.setOnClickListener(HandlersDetailClickAndroidViewView2);
            this.mboundView3.setOnClickListener(HandlersDetailClickAndroidViewView3);
            this.mboundView4.setOnClickListener(HandlersDetailClickAndroidViewView5);
            this.mboundView5.setOnClickListener(HandlersDetailClickAndroidViewView6);
            this.mboundView6.setOnClickListener(HandlersDetailClickAndroidViewView7);
            this.mboundView7.setOnClickListener(HandlersDetailClickAndroidViewView);
        }
        // Each image load is guarded by the same mask that computed its path, so a path local is
        // only used by a pass in which its block ran.
        if ((dirtyFlags & 0x610L) != 0) {

            // firstAlbumImage shows albums[2], matching its position at bindings[3].
            ImageLoadUtils.loadFrescoImage(this.firstAlbumImage, albumsAlbumsMImage2);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ImageLoadUtils.loadFrescoImage(this.mboundView1, albumsAlbumsMImage0);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            ImageLoadUtils.loadFrescoImage(this.mboundView2, albumsAlbumsMImage1);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ImageLoadUtils.loadFrescoImage(this.mboundView3, albumsAlbumsMImage3);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ImageLoadUtils.loadFrescoImage(this.mboundView4, albumsAlbumsMImage4);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            ImageLoadUtils.loadFrescoImage(this.mboundView5, albumsAlbumsMImage5);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ImageLoadUtils.loadFrescoImage(this.mboundView6, albumsAlbumsMImage6);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The last view in array order, bindings[8], shows albums[7], the element observed
            // through slot 1.
            ImageLoadUtils.loadFrescoImage(this.mboundView7, albumsAlbumsMImage7);
        }
    }
    // Listener Stub Implementations
    public static class AlbumClickListener7 implements android.view.View.OnClickListener{
        private AlbumHandler value;
        /**
         * Stores the target and returns this instance so one expression can cache, retarget and
         * hand it out. A null target yields null instead, so no listener is ever handed out
         * without a handler.
         */
        public AlbumClickListener7 setValue(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler. Any listener attached by executeBindings
            // had setValue called with a non-null handler first.
            this.value.showAlbum(arg0);
        }
    }
    /**
     * The eight listener classes behave identically. Which handler index each serves is fixed only
     * by the cached field and the executeBindings line that use it; here that is handlers[0].
     */
    public static class AlbumClickListener1 implements android.view.View.OnClickListener{
        private AlbumHandler value;
        public AlbumClickListener1 setValue(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0);
        }
    }
    public static class AlbumClickListener3 implements android.view.View.OnClickListener{
        private AlbumHandler value;
        public AlbumClickListener3 setValue(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0);
        }
    }
    /**
     * Serves handlers[3] through the cached field mHandlersDetailClickAndroidViewView3, and is
     * attached to mboundView3.
     */
    public static class AlbumClickListener8 implements android.view.View.OnClickListener{
        private AlbumHandler value;
        public AlbumClickListener8 setValue(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0);
        }
    }
    public static class AlbumClickListener2 implements android.view.View.OnClickListener{
        private AlbumHandler value;
        public AlbumClickListener2 setValue(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0);
        }
    }
    public static class AlbumClickListener5 implements android.view.View.OnClickListener{
        private AlbumHandler value;
        public AlbumClickListener5 setValue(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0);
        }
    }
    public static class AlbumClickListener4 implements android.view.View.OnClickListener{
        private AlbumHandler value;
        public AlbumClickListener4 setValue(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0);
        }
    }
    public static class AlbumClickListener6 implements android.view.View.OnClickListener{
        private AlbumHandler value;
        public AlbumClickListener6 setValue(AlbumHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAlbum(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albums[1]
        flag 1 (0x2L): albums[7]
        flag 2 (0x4L): albums[0]
        flag 3 (0x8L): albums[6]
        flag 4 (0x10L): albums[2]
        flag 5 (0x20L): albums[5]
        flag 6 (0x40L): albums[4]
        flag 7 (0x80L): albums[3]
        flag 8 (0x100L): handlers
        flag 9 (0x200L): albums
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}

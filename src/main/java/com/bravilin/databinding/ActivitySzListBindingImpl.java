/*
 * Binds the list screen's view model to its layout. It keeps up to four avatar images and a
 * background image in step with the size of viewModel.users, and loads the first four users into
 * the avatars. setViewModel and the change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads the list, and
 * updates only the views whose bits are set. The list and each displayed User are registered as
 * observed objects, so edits to them return through onFieldChange as new dirty bits.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

/**
 * Nine observable slots, 0 to 8, are passed to super. Slot 1 holds the user list and every other
 * slot holds a User. Slot n sets dirty bit 1 << n in onFieldChange.
 */
public class ActivitySzListBindingImpl extends ActivitySzListBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed indices 6 to 10. Indices 0 to
        // 5 are the root and the bound views, so the bindings array has 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.cl_sz_expert, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.vp, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bits 0x1-0x100: observed users and user list, 0x200: view model, 0x400: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills the 11-entry array indexed as above. The
     * private constructor then casts that array into typed fields.
     */
    public ActivitySzListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on its index holding the view type the layout declares there.
     */
    private ActivitySzListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.priveno.library.widgets.tablayout.SlidingTabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // The tags on bound views only served mapBindings to find them, so they are cleared.
        // setRootTag then records this binding on the root.
        this.bottomAvatar.setTag(null);
        this.leftAvatar.setTag(null);
        this.rightAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topAvatar.setTag(null);
        this.backgroundImage.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit alone and schedules the first pass.
        invalidateAll();
    }

    /**
     * The flags are assigned, not ORed. 0x400 on its own lies inside every mask tested in
     * executeBindings (0x7ff, 0x703, 0x632, 0x60e, 0x6c2, 0x602), so the next pass recomputes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit waits for executeBindings. The check runs under the same lock
     * that the setters and callbacks use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 212 is accepted. Its value is cast to SZListViewModel, and a value of another type
     * throws ClassCastException. Any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (212 == variableId) {
            setViewModel((com.bravilin.module.shanzhai.szlist.SZListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets 0x200 so the next pass re-reads the list and every avatar.
     * With a null model, the list counts as size 0. Every setVisibleOrGone call then gets false
     * and every loadUserAvatar call gets null.
     */
    @Override
    public void setViewModel(@Nullable com.bravilin.module.shanzhai.szlist.SZListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    /**
     * Returns whether the change reported by the object in slot localFieldId dirtied this binding.
     * The slot number picks the dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUser0Changed((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onUserListChanged((androidx.databinding.ObservableList<com.bravilin.entries.User>) object, fieldId);
            case 2 :
                return onUser2Changed((com.bravilin.entries.User) object, fieldId);
            case 3 :
                return onUser3Changed((com.bravilin.entries.User) object, fieldId);
            case 4 :
                return onUser4Changed((com.bravilin.entries.User) object, fieldId);
            case 5 :
                return onUser5Changed((com.bravilin.entries.User) object, fieldId);
            case 6 :
                return onUser6Changed((com.bravilin.entries.User) object, fieldId);
            case 7 :
                return onUser7Changed((com.bravilin.entries.User) object, fieldId);
            case 8 :
                return onUser8Changed((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the index-3 user after the size check. Only fieldId 0 marks the binding dirty;
     * any other property id returns false and causes no rebind.
     */
    private boolean onUser0Changed(com.bravilin.entries.User Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the list itself. Its bit 0x2 lies in every avatar mask, so any list change
     * rechecks all four sizes and images.
     */
    private boolean onUserListChanged(androidx.databinding.ObservableList<com.bravilin.entries.User> UserList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the index-2 user after the size check.
     */
    private boolean onUser2Changed(com.bravilin.entries.User Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the index-2 user as read from the list.
     */
    private boolean onUser3Changed(com.bravilin.entries.User Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the index-1 user after the size check, and slot 5 holds the same user as read.
     */
    private boolean onUser4Changed(com.bravilin.entries.User Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onUser5Changed(com.bravilin.entries.User Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the index-0 user after the size check, and slot 7 holds it as read.
     */
    private boolean onUser6Changed(com.bravilin.entries.User Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onUser7Changed(com.bravilin.entries.User Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the index-3 user as read from the list.
     */
    private boolean onUser8Changed(com.bravilin.entries.User Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step. A change reported while this method runs
     * therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every later step uses this local copy.
        com.bravilin.module.shanzhai.szlist.SZListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.bravilin.entries.User> userList = null;
        com.bravilin.entries.User user2 = null;
        com.bravilin.entries.User user5 = null;
        com.bravilin.entries.User user6 = null;
        com.bravilin.entries.User user7 = null;
        // These defaults stand for a missing list: size 0 and every comparison false.
        int userListSize = 0;
        boolean userListSizeGt0 = false;
        boolean userListSizeGt1 = false;
        boolean userListSizeGt2 = false;
        boolean userListSizeGt3 = false;

        // 0x7ff covers every stored bit, so any pending change re-reads the list.
        if ((dirtyFlags & 0x7ffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.users
                    userList = viewModel.users;
                }
                // Re-registering slot 1 on each pass moves its listener to the list the model now
                // holds, or drops it when there is none.
                updateRegistration(1, userList);

                // read viewModel.users.size()
                userListSize = userList != null ? userList.size() : 0;

                // Each comparison runs only when its avatar's mask is dirty. Its outcome is
                // recorded in bits above 0x400 that exist only in the local copy. Here, size > 1
                // sets 0x10000 when true and 0x8000 when false; with 2 users, 0x10000 is set and
                // index 1 is read below.
                if ((dirtyFlags & 0x632L) != 0) {
                    // read viewModel.users.size() > 1
                    userListSizeGt1 = (userListSize) > (1);
                    if((dirtyFlags & 0x632L) != 0) {
                        if(userListSizeGt1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // size > 3 drives the bottom avatar. Mask 0x703 covers slots 0 and 8, the list,
                // the model and full rebind.
                if ((dirtyFlags & 0x703L) != 0) {
                    // read viewModel.users.size() > 3
                    userListSizeGt3 = (userListSize) > (3);
                    if((dirtyFlags & 0x703L) != 0) {
                        if(userListSizeGt3) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // size > 2 drives the right avatar through mask 0x60e (slots 2 and 3).
                if ((dirtyFlags & 0x60eL) != 0) {
                    // read viewModel.users.size() > 2
                    userListSizeGt2 = (userListSize) > (2);
                    if((dirtyFlags & 0x60eL) != 0) {
                        if(userListSizeGt2) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                // size > 0 drives the top avatar and the background through mask 0x6c2 (slots 6
                // and 7).
                if ((dirtyFlags & 0x6c2L) != 0) {
                    // read viewModel.users.size() > 0
                    userListSizeGt0 = (userListSize) > (0);
                    if((dirtyFlags & 0x6c2L) != 0) {
                        if(userListSizeGt0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
        }
        // get(n) runs only when the matching true bit was set, that is, when the size exceeds n,
        // so it never reads past the end. With 3 users, get(0), get(1) and get(2) run and get(3)
        // does not.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (userList != null) {
                    // read viewModel.users.get(2)
                    user2 = userList.get(2);
                }
                // This registration gets null when the list itself is null.
                updateRegistration(3, user2);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                if (userList != null) {
                    // read viewModel.users.get(1)
                    user7 = userList.get(1);
                }
                updateRegistration(5, user7);
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                if (userList != null) {
                    // read viewModel.users.get(0)
                    user6 = userList.get(0);
                }
                updateRegistration(7, user6);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (userList != null) {
                    // read viewModel.users.get(3)
                    user5 = userList.get(3);
                }
                updateRegistration(8, user5);
        }


        // When the size check fails, the user is replaced with null before the second-slot
        // registration and the image load. For example, a list shrinking from 4 users to 3 sets
        // 0x800: get(3) is skipped, slot 0 gets null, and the bottom avatar is loaded with null.
        if ((dirtyFlags & 0x703L) != 0) {
            user5 = ((userListSizeGt3) ? (user5) : (null));
                updateRegistration(0, user5);
        }
        if ((dirtyFlags & 0x60eL) != 0) {
            user2 = ((userListSizeGt2) ? (user2) : (null));
                updateRegistration(2, user2);
        }
        if ((dirtyFlags & 0x632L) != 0) {
            user7 = ((userListSizeGt1) ? (user7) : (null));
                updateRegistration(4, user7);
        }
        if ((dirtyFlags & 0x6c2L) != 0) {
            user6 = ((userListSizeGt0) ? (user6) : (null));
                updateRegistration(6, user6);
        }
        // 0x602 is the list, model and full-rebind bits, which all four masks share, so all four
        // comparisons were computed before this block. With 2 users, the background, top and left
        // avatars get true, and the right and bottom avatars get false.
        if ((dirtyFlags & 0x602L) != 0) {
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.bottomAvatar, userListSizeGt3);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.leftAvatar, userListSizeGt1);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.rightAvatar, userListSizeGt2);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.backgroundImage, userListSizeGt0);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.topAvatar, userListSizeGt0);
        }
        // Each avatar reloads under its own mask, so a change to one displayed User reloads only
        // its image. Index 0 goes to top, 1 to left, 2 to right and 3 to bottom.
        if ((dirtyFlags & 0x6c2L) != 0) {
            com.bravilin.binding.ImageBindingAdapters.loadUserAvatar(this.topAvatar, user6);
        }
        if ((dirtyFlags & 0x632L) != 0) {
            com.bravilin.binding.ImageBindingAdapters.loadUserAvatar(this.leftAvatar, user7);
        }
        if ((dirtyFlags & 0x60eL) != 0) {
            com.bravilin.binding.ImageBindingAdapters.loadUserAvatar(this.rightAvatar, user2);
        }
        if ((dirtyFlags & 0x703L) != 0) {
            com.bravilin.binding.ImageBindingAdapters.loadUserAvatar(this.bottomAvatar, user5);
        }
    }
}

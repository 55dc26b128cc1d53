/*
 * Shows up to four user avatars and an icon for the identify-shop users of the bound SZData.
 * setSzData stores the data, registers it in listener slot 2 and marks bit 0x4. Listeners on that
 * data and on up to eight User objects feed onFieldChange, which sets one dirty bit per slot.
 * executeBindings snapshots and clears the bits, runs four size tests on the list and records each
 * result as an extra branch bit. It then fetches and registers the needed users and writes
 * visibility and avatars only where their masks hit. Every dirty-bit read and write happens under
 * this object's monitor.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.SZData;
import com.bravilin.entries.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Dirty bits 0x1 to 0x100 belong to listener slots 0 to 8, with 0x4 for szData itself. 0x200 is
 * szData reporting field 100, and 0x400 is a full invalidate. Bits 0x800 to 0x40000 live only
 * inside one executeBindings pass as branch results.
 */
public class ItemShanzhaiIdentifyButtonvvBindingImpl extends ItemShanzhaiIdentifyButtonvvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings stores each at the index
        // given, after the root at 0 and the five bound views at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sz_query, 6);
        sViewsWithIds.put(R.id.ll_total, 7);
        sViewsWithIds.put(R.id.tv_identify_num, 8);
        sViewsWithIds.put(R.id.cl_sz_expert, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemShanzhaiIdentifyButtonvvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root, 1 to 5 are the avatars and icon, and 6 to 9 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemShanzhaiIdentifyButtonvvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields match listener slots 0 to 8 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[9]
            , (CircleImageView) bindings[1]
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Clears the marker tags mapBindings used to locate the five bound views.
        this.firstUserAvatar.setTag(null);
        this.secondUserAvatar.setTag(null);
        this.thirdUserAvatar.setTag(null);
        this.fourthUserAvatar.setTag(null);
        this.identifyIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 falls inside every mask used in executeBindings (0x7ff, 0x615, 0x6a4,
                // 0x706, 0x64c, 0x604), so the next pass recomputes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones raised by listeners, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the id this binding uses for szData, the same id setSzData passes to
        // notifyPropertyChanged; any other id returns false to tell the caller it was not taken.
        if (55 == variableId) {
            setSzData((com.bravilin.entries.SZData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSzData(@Nullable com.bravilin.entries.SZData SzData) {
        // Moves the slot-2 listener onto the new SZData before storing it, so later changes on
        // that object reach onSzDataChanged.
        updateRegistration(2, SzData);
        this.szData = SzData;
        synchronized(this) {
            // Bit 0x4 is in every size mask, so all four size tests and all avatars are redone.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 55 changed, then schedules the pass.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 2 is szData, and the others are
        // the User objects picked in executeBindings. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
        case 0 :
            return onUser0Changed((com.bravilin.entries.User) object, fieldId);
        case 1 :
            return onUser1Changed((com.bravilin.entries.User) object, fieldId);
        case 2 :
            return onSzDataChanged((com.bravilin.entries.SZData) object, fieldId);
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
     * Slot 0 holds list entry 3; only fieldId 0 marks it, and bit 0x1 falls only in mask 0x615,
     * the fourth-avatar group.
     */
    private boolean onUser0Changed(com.bravilin.entries.User User0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the user shown in the third avatar; 0x2 belongs to mask 0x706.
     */
    private boolean onUser1Changed(com.bravilin.entries.User User1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x4 and field 100 sets 0x200; both bits are in every size mask, so either one
     * causes the same full recomputation, while other fields are ignored.
     */
    private boolean onSzDataChanged(com.bravilin.entries.SZData SzData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds list entry 0; 0x8 belongs to mask 0x64c, the first-avatar group.
     */
    private boolean onUser3Changed(com.bravilin.entries.User User3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the fourth avatar's user; 0x10 belongs to mask 0x615.
     */
    private boolean onUser4Changed(com.bravilin.entries.User User4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the second avatar's user; 0x20 belongs to mask 0x6a4.
     */
    private boolean onUser5Changed(com.bravilin.entries.User User5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the first avatar's user; 0x40 belongs to mask 0x64c.
     */
    private boolean onUser6Changed(com.bravilin.entries.User User6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds list entry 1; 0x80 belongs to mask 0x6a4.
     */
    private boolean onUser7Changed(com.bravilin.entries.User User7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds list entry 2; 0x100 belongs to mask 0x706.
     */
    private boolean onUser8Changed(com.bravilin.entries.User User8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock lets changes that arrive during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User User6 = null;
        User User4 = null;
        int IdentifyShopUsersSize = 0;
        SZData szData = this.szData;
        boolean androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize3 = false;
        List<User> IdentifyShopUsers = null;
        User User5 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize1 = false;
        User User1 = null;
        User User3 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize0 = false;
        User User0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize2 = false;
        User User7 = null;
        User User8 = null;

        // 0x7ff covers every input bit, so the list and its size are read whenever anything is
        // dirty; a null szData or a null list gives size 0.
        if ((dirtyFlags & 0x7ffL) != 0) {


                if (szData != null) {
                    // read szData.identifyShopUsers
                    IdentifyShopUsers = szData.getIdentifyShopUsers();
                }


                // read szData.identifyShopUsers.size()
                IdentifyShopUsersSize = IdentifyShopUsers != null ? IdentifyShopUsers.size() : 0;


                // 0x615 groups the inputs of the fourth avatar; size > 3 sets 0x4000 when true and
                // 0x2000 when false, and only 0x4000 leads to fetching entry 3.
                if ((dirtyFlags & 0x615L) != 0) {
                        // read szData.identifyShopUsers.size() > 3
                        androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize3 = (IdentifyShopUsersSize) > (3);
                        if((dirtyFlags & 0x615L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize3) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                }
                // Second-avatar group: size > 1 sets 0x10000 when true and 0x8000 when false.
                if ((dirtyFlags & 0x6a4L) != 0) {
                        // read szData.identifyShopUsers.size() > 1
                        androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize1 = (IdentifyShopUsersSize) > (1);
                        if((dirtyFlags & 0x6a4L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize1) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                }
                // Third-avatar group: size > 2 sets 0x1000 when true and 0x800 when false.
                if ((dirtyFlags & 0x706L) != 0) {
                        // read szData.identifyShopUsers.size() > 2
                        androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize2 = (IdentifyShopUsersSize) > (2);
                        if((dirtyFlags & 0x706L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize2) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                }
                // First-avatar and icon group: size > 0 sets 0x40000 or 0x20000. For a list of two
                // users the four tests give false, true, false and true, setting 0x2000, 0x10000,
                // 0x800 and 0x40000.
                if ((dirtyFlags & 0x64cL) != 0) {
                        // read szData.identifyShopUsers.size() > 0
                        androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize0 = (IdentifyShopUsersSize) > (0);
                        if((dirtyFlags & 0x64cL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize0) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                }
        }
        // Entry 3 is fetched only when size > 3 was true in this pass, so get(3) stays within the
        // list; otherwise User0 stays null and slot 0 is not re-registered.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (IdentifyShopUsers != null) {
                    // read szData.identifyShopUsers.get(3)
                    User0 = IdentifyShopUsers.get(3);
                }
                updateRegistration(0, User0);
        }
        // Entry 0 is fetched only after size > 0 held in this pass.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (IdentifyShopUsers != null) {
                    // read szData.identifyShopUsers.get(0)
                    User3 = IdentifyShopUsers.get(0);
                }
                updateRegistration(3, User3);
        }
        // Entry 1 is fetched only after size > 1 held in this pass.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (IdentifyShopUsers != null) {
                    // read szData.identifyShopUsers.get(1)
                    User7 = IdentifyShopUsers.get(1);
                }
                updateRegistration(7, User7);
        }
        // Entry 2 is fetched only after size > 2 held in this pass.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (IdentifyShopUsers != null) {
                    // read szData.identifyShopUsers.get(2)
                    User8 = IdentifyShopUsers.get(2);
                }
                updateRegistration(8, User8);
        }
        // When size > 2 holds, the chosen User is the same object as User8, so it is observed
        // through both slot 8 and slot 1.
        if ((dirtyFlags & 0x706L) != 0) {
                // the third avatar only shows a user when there are more than two
                User1 = androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize2 ? User8 : null;
                updateRegistration(1, User1);
        }
        if ((dirtyFlags & 0x615L) != 0) {
                // The fourth avatar gets entry 3 or null; with two users this is null, so
                // loadUserAvatar receives null for the fourth view.
                User4 = androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize3 ? User0 : null;
                updateRegistration(4, User4);
        }
        if ((dirtyFlags & 0x6a4L) != 0) {
                // The second avatar gets entry 1 when size > 1 holds, otherwise null.
                User5 = androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize1 ? User7 : null;
                updateRegistration(5, User5);
        }
        if ((dirtyFlags & 0x64cL) != 0) {
                // The first avatar gets entry 0 when the list is non-empty, otherwise null.
                User6 = androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize0 ? User3 : null;
                updateRegistration(6, User6);
        }
        // Visibility depends only on the list, so it is redone for the szData or invalidate bits
        // but not for User changes. With two users the first and second avatars and the icon show,
        // and the third and fourth are gone.
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.firstUserAvatar, androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize0);
            ViewBindingAdapters.setVisibleOrGone(this.secondUserAvatar, androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize1);
            ViewBindingAdapters.setVisibleOrGone(this.thirdUserAvatar, androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize2);
            ViewBindingAdapters.setVisibleOrGone(this.fourthUserAvatar, androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize3);
            ViewBindingAdapters.setVisibleOrGone(this.identifyIcon, androidxDatabindingViewDataBindingSafeUnboxIdentifyShopUsersSize0);
        }
        if ((dirtyFlags & 0x64cL) != 0) {
            // Each load runs when its group mask is dirty, including bits from its User slots, so
            // an edited User is loaded again into its avatar.
            ImageBindingAdapters.loadUserAvatar(this.firstUserAvatar, User6);
        }
        if ((dirtyFlags & 0x6a4L) != 0) {
            ImageBindingAdapters.loadUserAvatar(this.secondUserAvatar, User5);
        }
        if ((dirtyFlags & 0x706L) != 0) {
            ImageBindingAdapters.loadUserAvatar(this.thirdUserAvatar, User1);
        }
        if ((dirtyFlags & 0x615L) != 0) {
            ImageBindingAdapters.loadUserAvatar(this.fourthUserAvatar, User4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

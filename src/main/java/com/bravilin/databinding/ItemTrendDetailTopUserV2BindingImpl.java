/*
 * Binds a TrendDetailData to a header with up to three user avatars, a time string and a subtitle.
 * The data's users list decides how many avatars are visible and which User each one loads; the
 * data's Trend supplies the time, passed through DateUtils2.formatFriendlyTime. Eight observable
 * slots track the data, its trend and the users picked for the avatars, and each slot's change
 * handler ORs its own bit into mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, derives size-test bits from the list length in a local copy, re-registers the objects it
 * reads and refreshes only the views whose masks match.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTrendDetailTopUserV2BindingImpl extends ItemTrendDetailTopUserV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTrendDetailTopUserV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views come back in an array: index 0 the root ConstraintLayout, 1 the time
        // TextView, 2 to 4 the three avatars and 5 the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrendDetailTopUserV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight local fields match the eight slots handled by onFieldChange, cases 0 to 7; the
        // avatars and content text are passed up to become the public fields.
        super(bindingComponent, root, 8
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each tag is cleared once the view is held in a field, dropping the marker used to find
        // it in the layout.
        this.avatarFirst.setTag(null);
        this.avatarSecond.setTag(null);
        this.avatarThird.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // The first pass then runs with the invalidate bit alone, which every mask in
        // executeBindings includes, so all bound views are set even before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the invalidate bit; assigning it replaces the all-ones field
                // initializer as well as any pending bits.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is accepted and routed to setData; other ids return false and change nothing.
        if (55 == variableId) {
            setData((com.bravilin.module.trend.detail.TrendDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bravilin.module.trend.detail.TrendDetailData Data) {
        // The data lives in slot 6, so its change notifications arrive at onFieldChange as
        // localFieldId 6 and are handled by onChangeData.
        updateRegistration(6, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x40 is the data bit, which sits inside every mask that reads from data, so a new
            // value refreshes all views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the source to the type its slot was registered with: slots 0 to 4 and 7
        // hold User objects, slot 5 the Trend and slot 6 the TrendDetailData; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeSecondUserView((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onChangeFirstUser((com.bravilin.entries.User) object, fieldId);
            case 3 :
                return onChangeFirstUserView((com.bravilin.entries.User) object, fieldId);
            case 4 :
                return onChangeThirdUserView((com.bravilin.entries.User) object, fieldId);
            case 5 :
                return onChangeDataTrend((com.bravilin.entries.Trend) object, fieldId);
            case 6 :
                return onChangeData((com.bravilin.module.trend.detail.TrendDetailData) object, fieldId);
            case 7 :
                return onChangeThirdUser((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondUser(com.bravilin.entries.User SecondUser, int fieldId) {
        // Each user handler reacts only to field id 0, a change reported for the whole object, by
        // setting its own bit; any other field id from a User returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondUserView(com.bravilin.entries.User SecondUserView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstUser(com.bravilin.entries.User FirstUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstUserView(com.bravilin.entries.User FirstUserView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdUserView(com.bravilin.entries.User ThirdUserView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole trend changed; id 173 sets only the time bit 0x100, which lies
     * only in mask 0x960, so only the time text is recomputed.
     */
    private boolean onChangeDataTrend(com.bravilin.entries.Trend Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.bravilin.module.trend.detail.TrendDetailData Data, int fieldId) {
        // Field id 0 marks the whole data changed; id 190 reuses the trend bit 0x20 so the trend
        // is read and re-registered, id 185 sets the users bit 0x200 and id 180 the subtitle bit
        // 0x400; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdUser(com.bravilin.entries.User ThirdUser, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing under the lock keeps changes that arrive mid-pass; they set bits
            // again and request a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.User SecondUser = null;
        com.bravilin.entries.User SecondUserView = null;
        com.bravilin.entries.User FirstUser = null;
        com.bravilin.entries.User FirstUserView = null;
        com.bravilin.entries.User ThirdUserView = null;
        com.bravilin.entries.Trend data = null;
        com.bravilin.module.trend.detail.TrendDetailData data_ = mData;
        boolean secondUserViewDataUsersSize1Int2 = false;
        boolean secondUserViewDataUsersSize0Int0 = false;
        boolean thirdUserViewDataUsersSize2Int0 = false;
        java.lang.String dataTime = null;
        java.lang.String dataSubtitle = null;
        int dataUsersSize = 0;
        java.util.List<com.bravilin.entries.User> dataUsers = null;
        com.bravilin.entries.User ThirdUser = null;

        // Mask 0xfff is bits 0 to 11, so this block is entered on any slot, property or invalidate
        // bit, but never on the derived bits 12 to 17, which exist only in the local copy.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xadfL) != 0) {

                    if (data_ != null) {
                        // read data.users
                        dataUsers = data_.getUsers();
                    }


                    // A null users list leaves the size at 0, so all three size tests below are
                    // false and every avatar is hidden.
                    if (dataUsers != null) {
                        // read data.users.size()
                        dataUsersSize = dataUsers.size();
                    }



                    // The outcome is recorded as one of two local bits, 0x2000 for true and 0x1000
                    // for false, and later steps test those bits rather than the boolean; the same
                    // pattern follows for size > 0 and size > 2.
                    if ((dirtyFlags & 0xa43L) != 0) {
                        // read data.users.size() > 1
                        secondUserViewDataUsersSize1Int2 = (dataUsersSize) > (1);
                        if((dirtyFlags & 0xa43L) != 0) {
                            if(secondUserViewDataUsersSize1Int2) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                    }


                    if ((dirtyFlags & 0xa4cL) != 0) {
                        // read data.users.size() > 0
                        secondUserViewDataUsersSize0Int0 = (dataUsersSize) > (0);
                        if((dirtyFlags & 0xa4cL) != 0) {
                            if(secondUserViewDataUsersSize0Int0) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                    }


                    // Worked case: a list of two users gives size 2, so > 1 sets 0x2000, > 0 sets
                    // 0x8000 and > 2 sets 0x10000; later the first and second users are fetched
                    // and the third stays null.
                    if ((dirtyFlags & 0xad0L) != 0) {
                        // read data.users.size() > 2
                        thirdUserViewDataUsersSize2Int0 = (dataUsersSize) > (2);
                        if((dirtyFlags & 0xad0L) != 0) {
                            if(thirdUserViewDataUsersSize2Int0) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                    }
            }
            // Mask 0x960 covers data, trend, trend time and invalidate; the trend is read here,
            // and formatFriendlyTime is called with null when the data or its trend is null.
            if ((dirtyFlags & 0x960L) != 0) {

                    if (data_ != null) {
                        // read data.trend
                        data = data_.getTrend();
                    }
                    // Re-registering slot 5 each time the trend is read moves the listener to the
                    // current Trend, so its time changes arrive through onChangeDataTrend.
                    updateRegistration(5, data);

                    // read data.time, formatted for display
                    dataTime = com.bravilin.utils.DateUtils2.formatFriendlyTime(data != null ? data.getTime() : null);
            }

            if ((dirtyFlags & 0xc40L) != 0) {

                    if (data_ != null) {
                        // read data.subtitle
                        dataSubtitle = data_.getSubtitle();
                    }
            }
        }
        // get(1) runs only when the size test set 0x2000, so the list has at least two entries and
        // the index is in range; get(0) and get(2) below are guarded the same way.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (dataUsers != null) {
                    // read data.users.get(1)
                    SecondUser = dataUsers.get(1);
                }
                // Slot 0 is pointed at the fetched user, so a change of that user reaches
                // onChangeSecondUser.
                updateRegistration(0, SecondUser);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (dataUsers != null) {
                    // read data.users.get(0)
                    FirstUser = dataUsers.get(0);
                }
                updateRegistration(2, FirstUser);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                if (dataUsers != null) {
                    // read data.users.get(2)
                    ThirdUser = dataUsers.get(2);
                }
                updateRegistration(7, ThirdUser);
        }
        if ((dirtyFlags & 0xa43L) != 0) {

                if (secondUserViewDataUsersSize1Int2) {
                    // When the list is too short SecondUserView stays null, so slot 1 and the
                    // second avatar's image load receive null.
                    SecondUserView = SecondUser;
                }
                updateRegistration(1, SecondUserView);
        }
        if ((dirtyFlags & 0xa4cL) != 0) {

                if (secondUserViewDataUsersSize0Int0) {
                    FirstUserView = FirstUser;
                }
                updateRegistration(3, FirstUserView);
        }
        if ((dirtyFlags & 0xad0L) != 0) {

                if (thirdUserViewDataUsersSize2Int0) {
                    ThirdUserView = ThirdUser;
                }
                updateRegistration(4, ThirdUserView);
        }
        // Mask 0xa40 is data, users and invalidate, the bits that can change the list size;
        // visibility follows the three size tests, so a list of one user shows only the first
        // avatar.
        if ((dirtyFlags & 0xa40L) != 0) {

                com.bravilin.binding.ViewBindingAdapters.setVisible(this.avatarFirst, secondUserViewDataUsersSize0Int0);
                com.bravilin.binding.ViewBindingAdapters.setVisible(this.avatarSecond, secondUserViewDataUsersSize1Int2);
                com.bravilin.binding.ViewBindingAdapters.setVisible(this.avatarThird, thirdUserViewDataUsersSize2Int0);
        }
        if ((dirtyFlags & 0xa4cL) != 0) {

                // The avatar loads use the same masks as their size tests, so an image is reloaded
                // whenever the user picked for that avatar may have changed.
                com.bravilin.binding.ImageBindingAdapters.loadUserAvatar(this.avatarFirst, FirstUserView);
        }
        if ((dirtyFlags & 0xa43L) != 0) {

                com.bravilin.binding.ImageBindingAdapters.loadUserAvatar(this.avatarSecond, SecondUserView);
        }
        if ((dirtyFlags & 0xad0L) != 0) {

                com.bravilin.binding.ImageBindingAdapters.loadUserAvatar(this.avatarThird, ThirdUserView);
        }
        if ((dirtyFlags & 0x960L) != 0) {

            // The formatted time is set under the same mask it was computed under, so it is never
            // applied from a stale null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTime);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Bit 0x400 appears only in mask 0xc40, so a subtitle-only change updates this view
            // and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dataSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.users.get(1)
        flag 1 (0x2L): user shown in the second avatar
        flag 2 (0x4L): data.users.get(0)
        flag 3 (0x8L): user shown in the first avatar
        flag 4 (0x10L): user shown in the third avatar
        flag 5 (0x20L): data.trend
        flag 6 (0x40L): data
        flag 7 (0x80L): data.users.get(2)
        flag 8 (0x100L): data.trend.time
        flag 9 (0x200L): data.users
        flag 10 (0x400L): data.subtitle
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): data.users.size() > 1 is false
        flag 13 (0x2000L): data.users.size() > 1 is true
        flag 14 (0x4000L): data.users.size() > 0 is false
        flag 15 (0x8000L): data.users.size() > 0 is true
        flag 16 (0x10000L): data.users.size() > 2 is false
        flag 17 (0x20000L): data.users.size() > 2 is true
    flag mapping end*/
}

/*
 * Keeps an album list item in step with a Trend: its first three images, the author's avatar, name
 * and verification badge, the follow button, a top badge and a count text. setTrend and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and recomputes only the values whose masks they hit. Five observables are
 * watched through updateRegistration slots: the trend, its user and its first three image entries,
 * and onFieldChange routes each one to a handler that turns field ids into bits. Bits 0x1 to 0x200
 * come from outside; higher bits are set only inside executeBindings to record which branch of a
 * condition applies.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravilin.R;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.utils.TextFormatUtils;

public class ItemAlbumV2BindingImpl extends ItemAlbumV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_top is found by id and placed in slot 10. The other ten slots, 0 to 9, are filled
        // from view tags.
        sViewsWithIds.put(R.id.layout_top, 10);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Private view in slot 2. It shows the badge resource that TextFormatUtils derives from the
     * user's authenticate value.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView verifiedIcon;

    /**
     * Bit map: 0x1 means the trend was replaced or changed as a whole. 0x2, 0x8 and 0x10 mean a
     * whole change of image entries 2, 1 and 0. 0x4 means a whole change of the user. 0x20, 0x40
     * and 0x80 mean trend fields 101, 189 and 180. 0x100 means user field 73, and 0x200 means
     * invalidateAll. The initial -1 is replaced by 0x200 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemAlbumV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }
    private ItemAlbumV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots match the registrations: 0 is the trend, 1 the third image entry,
        // 2 the user, 3 the second entry and 4 the first entry.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.image0.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.avatar.setTag(null);
        this.topBadge.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.verifiedIcon = (android.widget.ImageView) bindings[2];
        this.verifiedIcon.setTag(null);
        this.followButton.setTag(null);
        this.countText.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x200 is enough, because every mask over the external bits in
                // executeBindings includes it.
                mDirtyFlags = 0x200L;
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
        // 55 is the only variable id accepted. Other ids return false and leave the binding
        // untouched.
        if (55 == variableId) {
            setTrend((Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable Trend Trend) {
        // Moves the slot-0 listener to the new trend, so property changes on it reach
        // onFieldChange and changes on the previous trend no longer do.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
                case 0 :
                    return onChangeTrend((Trend) object, fieldId);
                case 1 :
                    return onChangeTrendImages2((Trend.ImagesBean) object, fieldId);
                case 2 :
                    return onChangeTrendUser((User) object, fieldId);
                case 3 :
                    return onChangeTrendImages1((Trend.ImagesBean) object, fieldId);
                case 4 :
                    return onChangeTrendImages0((Trend.ImagesBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a whole-object change and maps to the same bit as setTrend. The three
     * listed ids each get their own bit, so only the views that depend on that field are
     * refreshed, and unlisted ids return false.
     */
    private boolean onChangeTrend(Trend trend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendImages2(Trend.ImagesBean trendImages2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 73 sets 0x100, which is in mask 0x305 but not in 0x205. It therefore refreshes only
     * the follow label and selected state, not the avatar, name or badge.
     */
    private boolean onChangeTrendUser(User trendUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendImages1(Trend.ImagesBean trendImages1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendImages0(Trend.ImagesBean trendImages0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = this.mTrend;
        java.util.List<com.bravilin.entries.Trend.ImagesBean> trendImages = null;
        int trendImagesSize = 0;
        boolean trendImagesSizeInt0 = false;
        boolean trendImagesSizeInt1 = false;
        boolean trendImagesSizeInt2 = false;
        User trendUser = null;
        java.lang.String trendUserAuthenticate = null;
        java.lang.String trendUserNickName = null;
        java.lang.String trendUserAvatar = null;
        boolean userCurrentUser = false;
        int userVerifyBadgeRes = 0;
        java.lang.String trendUserAvatar_100x100JpgFormatWebp = null;
        boolean notUserCurrentUser = false;
        boolean userIsFollowed = false;
        java.lang.String userFollowButtonText = null;
        int trendTopCount = 0;
        boolean trendTopCountInt0 = false;
        boolean trendTopped = false;
        java.lang.String trendCountText = null;
        Trend.ImagesBean trendImages0 = null;
        Trend.ImagesBean trendImages1 = null;
        Trend.ImagesBean trendImages2 = null;
        java.lang.String trendImages0ImgSrc = null;
        java.lang.String trendImages1ImgSrc = null;
        java.lang.String trendImages2ImgSrc = null;
        java.lang.String trendImages0ImgSrc_200x200JpgFormatWebp = null;
        java.lang.String trendImages1ImgSrc_200x200JpgFormatWebp = null;
        java.lang.String trendImages2ImgSrc_200x200JpgFormatWebp = null;
        java.lang.String image0Src = null;
        java.lang.String image1Src = null;
        java.lang.String image2Src = null;

        // 0x3ff is the union of all external bits. When none is set, every derived-bit test below
        // is false and no view is written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x23b combines invalidateAll, the trend, field 101 and the three image entries.
            // Any of them re-reads the list size, which stays 0 for a null trend or a null list.
            if ((dirtyFlags & 0x23bL) != 0) {

                    if (trend != null) {
                        // read trend.images
                        trendImages = trend.getImages();
                    }


                    if (trendImages != null) {
                        // read trend.images.size()
                        trendImagesSize = trendImages.size();
                    }


                // Each size test picks one of two derived bits. For example, a list of 2 images
                // sets 0x10000 here (not more than 2), then 0x8000 for index 0 and 0x80000 for
                // index 1, so only entries 0 and 1 are fetched below.
                if ((dirtyFlags & 0x223L) != 0) {

                        // read trend.images.size() > 2
                        trendImagesSizeInt2 = (trendImagesSize) > (2);
                        if (trendImagesSizeInt2) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                if ((dirtyFlags & 0x231L) != 0) {

                        // read trend.images.size() > 0
                        trendImagesSizeInt0 = (trendImagesSize) > (0);
                        if (trendImagesSizeInt0) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                if ((dirtyFlags & 0x229L) != 0) {

                        // read trend.images.size() > 1
                        trendImagesSizeInt1 = (trendImagesSize) > (1);
                        if (trendImagesSizeInt1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
            }

            // Mask 0x305 covers the trend, a whole user change, user field 73 and invalidateAll.
            // The user is re-read and its slot-2 registration moves to it, or is dropped when the
            // user is null.
            if ((dirtyFlags & 0x305L) != 0) {



                    if (trend != null) {
                        // read trend.user
                        trendUser = trend.getUser();
                    }
                updateRegistration(2, trendUser);


                // With a null user the three strings stay null, so the avatar URL becomes the text
                // null followed by "_100x100.jpg/format/webp".
                if ((dirtyFlags & 0x205L) != 0) {

                        if (trendUser != null) {
                            // read trend.user.authenticate
                            trendUserAuthenticate = trendUser.getAuthenticate();
                            // read trend.user.nickName
                            trendUserNickName = trendUser.getNickName();
                            // read trend.user.avatar
                            trendUserAvatar = trendUser.getAvatar();
                        }


                        // read UserSession.isCurrentUser(trend.user)
                        userCurrentUser = UserSession.isCurrentUser(trendUser);
                        // read TextFormatUtils.getVerifyBadgeRes(trend.user.authenticate)
                        userVerifyBadgeRes = TextFormatUtils.getVerifyBadgeRes(trendUserAuthenticate);
                        // read (trend.user.avatar) + ("_100x100.jpg/format/webp")
                        trendUserAvatar_100x100JpgFormatWebp = (trendUserAvatar) + ("_100x100.jpg/format/webp");


                        // read !(UserSession.isCurrentUser(trend.user))
                        notUserCurrentUser = !(userCurrentUser);
                }

                    // A null user counts as not followed. That gives the second of the two labels
                    // and an unselected button.
                    if (trendUser != null) {
                        // read trend.user.isFollowed()
                        userIsFollowed = trendUser.isFollowed();
                    }
                    if(userIsFollowed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }


                    // read trend.user.isFollowed() ? "已关注" : "关注"
                    userFollowButtonText = userIsFollowed ? "已关注" : "关注";
            }

            // A topCount of 0 or less sets 0x1000, and the count view later shows a fixed label
            // instead of a formatted number.
            if ((dirtyFlags & 0x281L) != 0) {



                    if (trend != null) {
                        // read trend.topCount
                        trendTopCount = trend.getTopCount();
                    }


                    // read trend.topCount > 0
                    trendTopCountInt0 = (trendTopCount) > (0);
                    if (trendTopCountInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }

            if ((dirtyFlags & 0x241L) != 0) {


                    if (trend != null) {
                        // read trend.topped
                        trendTopped = trend.isTopped();
                    }
            }
        }

        // 0x2000 is set above only when topCount is greater than 0, so formatCount never sees a
        // zero or negative count.
        if ((dirtyFlags & 0x2000L) != 0) {

            // read TextFormatUtils.formatCount(trend.topCount)
            trendCountText = TextFormatUtils.formatCount(trendTopCount);
        }

        // Entry 2 is fetched only when the list has more than two items, which keeps get(2) in
        // range. An imgSrc of "x" becomes "x_200x200.jpg/format/webp".
        if ((dirtyFlags & 0x20000L) != 0) {

                if (trendImages != null) {
                    // read (trend.images).get(2)
                    trendImages2 = trendImages.get(2);
                }
            updateRegistration(1, trendImages2);

                if (trendImages2 != null) {
                    // read trend.images.get(2).imgSrc
                    trendImages2ImgSrc = trendImages2.getImgSrc();
                }


                // read trend.images.get(2).imgSrc + "_200x200.jpg/format/webp"
                trendImages2ImgSrc_200x200JpgFormatWebp = trendImages2ImgSrc + "_200x200.jpg/format/webp";
        }

        // Same pattern for entry 1, guarded by size > 1; its registration uses slot 3.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (trendImages != null) {
                    // read (trend.images).get(1)
                    trendImages1 = trendImages.get(1);
                }
            updateRegistration(3, trendImages1);

                if (trendImages1 != null) {
                    // read trend.images.get(1).imgSrc
                    trendImages1ImgSrc = trendImages1.getImgSrc();
                }


                // read trend.images.get(1).imgSrc + "_200x200.jpg/format/webp"
                trendImages1ImgSrc_200x200JpgFormatWebp = trendImages1ImgSrc + "_200x200.jpg/format/webp";
        }

        // Same pattern for entry 0, guarded by size > 0; its registration uses slot 4.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (trendImages != null) {
                    // read (trend.images).get(0)
                    trendImages0 = trendImages.get(0);
                }
            updateRegistration(4, trendImages0);

                if (trendImages0 != null) {
                    // read trend.images.get(0).imgSrc
                    trendImages0ImgSrc = trendImages0.getImgSrc();
                }


                // read trend.images.get(0).imgSrc + "_200x200.jpg/format/webp"
                trendImages0ImgSrc_200x200JpgFormatWebp = trendImages0ImgSrc + "_200x200.jpg/format/webp";
        }

        // When 0x281 is not set, the count text is nulled but never written, because the setText
        // for countText uses the same mask.
        if ((dirtyFlags & 0x281L) != 0) {

            if (!trendTopCountInt0) {
                    // read "赞"
                    trendCountText = "赞";
            }
        }
        else {
            trendCountText = null;
        }
        // An index that the list does not reach gets a null source, so loadRoundImage receives
        // null for that view.
        if ((dirtyFlags & 0x231L) != 0) {

            image0Src = trendImagesSizeInt0 ? trendImages0ImgSrc_200x200JpgFormatWebp : null;
        }
        if ((dirtyFlags & 0x223L) != 0) {

            image2Src = trendImagesSizeInt2 ? trendImages2ImgSrc_200x200JpgFormatWebp : null;
        }
        if ((dirtyFlags & 0x229L) != 0) {

            image1Src = trendImagesSizeInt1 ? trendImages1ImgSrc_200x200JpgFormatWebp : null;
        }
        // A change inside one image entry does not alter the list size, so mask 0x221 leaves out
        // bits 0x2, 0x8 and 0x10 for visibility.
        if ((dirtyFlags & 0x221L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setVisibleOrInvisible(this.image0, trendImagesSizeInt0);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrInvisible(this.image1, trendImagesSizeInt1);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrInvisible(this.image2, trendImagesSizeInt2);
        }
        if ((dirtyFlags & 0x231L) != 0) {

            com.bravilin.binding.ImageBindingAdapters.loadRoundImage(this.image0, image0Src);
        }
        if ((dirtyFlags & 0x229L) != 0) {

            com.bravilin.binding.ImageBindingAdapters.loadRoundImage(this.image1, image1Src);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            com.bravilin.binding.ImageBindingAdapters.loadRoundImage(this.image2, image2Src);
        }
        // Avatar, badge, follow-button visibility and nickname share mask 0x205. The button is
        // gone when UserSession reports the trend's user as the current user.
        if ((dirtyFlags & 0x205L) != 0) {

            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatar, trendUserAvatar_100x100JpgFormatWebp);
            this.verifiedIcon.setImageResource(userVerifyBadgeRes);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.followButton, notUserCurrentUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, trendUserNickName);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The top badge's selected state mirrors trend.topped, and a null trend leaves it
            // unselected.
            this.topBadge.setSelected(trendTopped);
        }
        if ((dirtyFlags & 0x305L) != 0) {

            // The label and the selected state both come from userIsFollowed, so they always
            // change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, userFollowButtonText);
            this.followButton.setSelected(userIsFollowed);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, trendCountText);
        }
    }
}

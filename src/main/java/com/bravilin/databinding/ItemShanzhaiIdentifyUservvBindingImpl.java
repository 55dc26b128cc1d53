/*
 * Fills a ranking row from a TrendNormal<User> and an Integer number, covering avatar,
 * verification badge, nickname, ranking text and a level-badge text. The level badge gets its
 * visibility and follow status from the user. Setters and change notices OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits, reads the trend's User and
 * re-registers it in observable slot 0, and writes only the views whose masks match. The level
 * badge is hidden when UserSession reports the row's user id as the current user.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.TextBindingAdapters;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.TrendNormal;
import com.bravilin.entries.User;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

public class ItemShanzhaiIdentifyUservvBindingImpl extends ItemShanzhaiIdentifyUservvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_number has no binding expression, so it is located by id into index 6 of the bindings
        // array, which becomes numberText.
        sViewsWithIds.put(R.id.tv_number, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView badgeImage;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView rankingTextView;

    public ItemShanzhaiIdentifyUservvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: 0 root, 1 avatar, 2 badge image, 3 nickname, 4 ranking text, 5 level
        // badge, 6 number text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShanzhaiIdentifyUservvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for the trend's User; the trend and the number are not
        // observed, so only their setters mark them dirty.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            );
        this.levelBadge.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeImage = (ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.nickNameText = (TextView) bindings[3];
        this.nickNameText.setTag(null);
        this.rankingTextView = (TextView) bindings[4];
        this.rankingTextView.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x1f, 0x15, 0x14), so the next
                // pass writes every bound view.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 168 selects the number and 55 the trend; any other id returns false. The trend cast is
        // unchecked, so a TrendNormal of another element type is not caught here.
        if (168 == variableId) {
            setNumber((Integer) variable);
        }
        else if (55 == variableId) {
            setTrend((TrendNormal<User>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable TrendNormal<User> Trend) {
        // The trend itself is not registered; its User is observed only once executeBindings reads
        // it.
        this.mTrend = Trend;
        synchronized(this) {
            // 0x4 lies in 0x15, 0x14 and 0x1f, so a new trend refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable Integer Number) {
        this.mNumber = Number;
        synchronized(this) {
            // 0x2 is only in mask 0x1f, so a new number reruns just the setFollowStatus call on
            // the level badge.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrendObject((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendObject(User TrendObject, int fieldId) {
        // Field 0 sets 0x1, which refreshes avatar, badge, nickname, level-badge visibility and
        // follow status. Field 73 sets 0x8, which only 0x1f includes, so only setFollowStatus
        // reruns.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer number = mNumber;
        boolean TrendObjectIsCurrentUserIdTrendObjectIdMUserSessionUserId0 = false;
        long trendObjectId = 0;
        java.lang.String trendObjectAvatarWebpSuffix = null;
        java.lang.String rankingText = null;
        com.bravilin.entries.TrendNormal<com.bravilin.entries.User> trend = mTrend;
        com.bravilin.entries.User trendObject = null;
        java.lang.String trendObjectNickName = null;
        java.lang.String trendObjectAvatar = null;
        int trendObjectIsCurrentUserIdTrendObjectIdMUserSessionUserIdMboundView0AndroidViewViewGONEMboundView0AndroidViewViewVISIBLE = 0;
        int trendObjectAuthenticateGetVerifyBadgeRes1 = 0;
        boolean trendObjectIsFollowed = false;
        java.lang.String trendObjectAuthenticate = null;
        int number_0 = 0;

        // safeUnbox turns a null number into 0, so setFollowStatus never receives null.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read number == null ? 0 : number
                number_0 = ViewDataBinding.safeUnbox(number);

                if (trend != null) {
                    // read trend.object
                    trendObject = trend.getObject();
                }
                // Registering a null trendObject drops the listener on the previous User.
                updateRegistration(0, trendObject);

            if ((dirtyFlags & 0x15L) != 0) {

                    // With no User, id stays 0, nickname and authenticate stay null, and the
                    // avatar path becomes "null_200x200.jpg/format/webp". isCurrentUserId is then
                    // called with 0.
                    if (trendObject != null) {
                        // read trend.object.avatar
                        trendObjectAvatar = trendObject.getAvatar();
                        // read trend.object.id
                        trendObjectId = trendObject.getId();
                        // read trend.object.authenticate
                        trendObjectAuthenticate = trendObject.getAuthenticate();
                        // read trend.object.nickName
                        trendObjectNickName = trendObject.getNickName();
                    }


                    // read (trend.object.avatar) + ("_200x200.jpg/format/webp")
                    trendObjectAvatarWebpSuffix = (trendObjectAvatar) + ("_200x200.jpg/format/webp");


                    // read UserSession.isCurrentUserId(trend.object.id)
                    TrendObjectIsCurrentUserIdTrendObjectIdMUserSessionUserId0 = UserSession.isCurrentUserId(trendObjectId);


                    // read TextFormatUtils.getVerifyBadgeRes(trend.object.authenticate)
                    trendObjectAuthenticateGetVerifyBadgeRes1 = TextFormatUtils.getVerifyBadgeRes(trendObjectAuthenticate);
                // 0x40 records the current-user branch and 0x20 the other. They are set only in
                // the local copy, so mDirtyFlags is unaffected.
                if ((dirtyFlags & 0x15L) != 0) {
                    // When isCurrentUserId returns true, the level badge is given View.GONE below;
                    // otherwise it is given View.VISIBLE.
                    if(TrendObjectIsCurrentUserIdTrendObjectIdMUserSessionUserId0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read UserSession.isCurrentUserId(trend.object.id) ? View.GONE : View.VISIBLE
                    trendObjectIsCurrentUserIdTrendObjectIdMUserSessionUserIdMboundView0AndroidViewViewGONEMboundView0AndroidViewViewVISIBLE = ((TrendObjectIsCurrentUserIdTrendObjectIdMUserSessionUserId0) ? (View.GONE) : (View.VISIBLE));
            }


                // isFollowed is read under the outer 0x1f mask, so a number-only change also
                // rereads it; with no User it stays false.
                if (trendObject != null) {
                    // read trend.object.isFollowed
                    trendObjectIsFollowed = trendObject.isFollowed();
                }
            // 0x14 means a new trend (0x4) or a full invalidate (0x10); ranking text comes from
            // the trend, not the User, so User notices leave it alone.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (trend != null) {
                        // read trend.rankingText
                        rankingText = trend.getRankingText();
                    }
            }
        }
        // Example: after field 73 alone, dirtyFlags is 0x8, and 0x8 & 0x15 is 0, so this block is
        // skipped and only the follow-status call runs.
        if ((dirtyFlags & 0x15L) != 0) {

            this.levelBadge.setVisibility(trendObjectIsCurrentUserIdTrendObjectIdMUserSessionUserIdMboundView0AndroidViewViewGONEMboundView0AndroidViewViewVISIBLE);
            this.badgeImage.setImageResource(trendObjectAuthenticateGetVerifyBadgeRes1);
            TextViewBindingAdapter.setText(this.nickNameText, trendObjectNickName);
            ImageLoadUtils.loadAvatar(this.avatarImage, trendObjectAvatarWebpSuffix);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // This runs after the visibility set above on the same view and receives both the
            // follow state and the unboxed number.
            TextBindingAdapters.setFollowStatus(this.levelBadge, trendObjectIsFollowed, number_0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs only for a new trend or a full invalidate; a null trend sets null text.
            TextViewBindingAdapter.setText(this.rankingTextView, rankingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend.object
        flag 1 (0x2L): number
        flag 2 (0x4L): trend
        flag 3 (0x8L): trend.object.isFollowed
        flag 4 (0x10L): null
        flag 5 (0x20L): !UserSession.isCurrentUserId(trend.object.id)
        flag 6 (0x40L): UserSession.isCurrentUserId(trend.object.id)
    flag mapping end*/
}

/*
 * Binds a Trend object to the views of a card layout: the trend's video title, the author's
 * nickname, verification icon and avatar, a formatted top count, and a selected state that follows
 * whether the trend is topped. Setters and property-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the object lock,
 * reads only the values whose bits are set, and writes them to the views. The nested video and
 * user objects are registered again on each matching rebind, so changes on them also mark the card
 * dirty.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ItemTrendAllVideoV2BindingImpl extends ItemTrendAllVideoV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; the numbers are their slots in
        // the bindings array, after the tagged views 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_album, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.top_layout, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemTrendAllVideoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 10-slot array: slots 0 to 6 come
        // from tagged views and slots 7 to 9 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTrendAllVideoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable objects this binding can watch at once: the video, the
        // user and the trend, in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.bravilin.widgets.VideoCoverImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // each view is stored in a field.
        this.ivMute.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        this.ivPlaceholder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask in executeBindings contains it, so this one
                // flag refreshes all view groups; it also replaces the all-ones start value.
                mDirtyFlags = 0x20L;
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
        // 190 is the generated id of the trend variable; any other id returns false to show it was
        // not handled.
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Observes the new trend in slot 2 and drops the previous one, so the trend's property
        // changes arrive in onFieldChange as localFieldId 2.
        updateRegistration(2, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // 0x4 marks the whole trend as changed; every mask below contains it, so all views
            // refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the return value tells the library
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTrendVideo((com.bravilin.entries.Video) object, fieldId);
            case 1 :
                return onChangeTrendUser((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendVideo(com.bravilin.entries.Video TrendVideo, int fieldId) {
        // fieldId 0 means every property of the object changed, and only that case marks the video
        // group dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendUser(com.bravilin.entries.User TrendUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set during this pass are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        java.lang.String trendUserAvatar = null;
        java.lang.String trendUserAvatarUrl = null;
        boolean trendTopped = false;
        java.lang.String trendVideoTitle = null;
        java.lang.String trendUserNickName = null;
        java.lang.String trendTopCountString = null;
        java.lang.String trendUserAuthenticate = null;
        int trendUserAuthenticateIcon = 0;
        com.bravilin.entries.User trendUser = null;
        com.bravilin.entries.Video trendVideo = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x25 is video (0x1) plus trend (0x4) plus full invalidation (0x20).
            if ((dirtyFlags & 0x25L) != 0) {

                    if (trend != null) {
                        // read trend.video
                        trendVideo = trend.getVideo();
                    }
                    // Slot 0 is registered again even with null, which unhooks the previous video
                    // when the trend or its video changes.
                    updateRegistration(0, trendVideo);

                    if (trendVideo != null) {
                        // read trend.video.title
                        trendVideoTitle = trendVideo.title;
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (trend != null) {
                        // read trend.user
                        trendUser = trend.getUser();
                    }
                    updateRegistration(1, trendUser);

                    if (trendUser != null) {
                        // read trend.user.authenticate
                        trendUserAuthenticate = trendUser.getAuthenticate();
                        // read trend.user.nickName
                        trendUserNickName = trendUser.getNickName();
                        // read trend.user.avatar
                        trendUserAvatar = trendUser.getAvatar();
                    }

                    trendUserAuthenticateIcon = com.bravilin.utils.TextFormatUtils.getVerifyIconRes(trendUserAuthenticate);
                    // For example, an avatar value of "abc" becomes "abc_100x100.jpg".
                    trendUserAvatarUrl = trendUserAvatar + "_100x100.jpg";
            }
            // 0x2c is trend plus topCount plus invalidation; a null trend is formatted as a count
            // of 0.
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read trend.topCount
                    trendTopCountString = com.bravilin.utils.TextFormatUtils.formatCount(trend != null ? trend.getTopCount() : 0);
            }
            // 0x34 is trend plus topped plus invalidation; with no trend, trendTopped stays false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (trend != null) {
                        // read trend.topped
                        trendTopped = trend.isTopped();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // The view writes reuse the masks above, so each view is set only when its source
            // value may have changed.
            this.ivMute.setSelected(trendTopped);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The user group feeds three views: the verification icon, the nickname into timeView,
            // and the avatar URL into ivPlaceholder.
            this.mboundView3.setImageResource(trendUserAuthenticateIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, trendUserNickName);
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.ivPlaceholder, trendUserAvatarUrl);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, trendTopCountString);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, trendVideoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend.video
        flag 1 (0x2L): trend.user
        flag 2 (0x4L): trend
        flag 3 (0x8L): trend.topCount
        flag 4 (0x10L): trend.topped
        flag 5 (0x20L): null
    flag mapping end*/
}

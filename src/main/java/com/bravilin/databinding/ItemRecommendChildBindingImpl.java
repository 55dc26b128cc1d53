/*
 * Renders one recommended Trend card. The author's avatar and nickname come from the trend's user,
 * a video icon follows the trend type, and the top count text and selected state follow the
 * trend's counters. The content is shown after its topics are removed. Two observables are
 * watched: the trend in slot 1 and its user in slot 0, which is re-registered whenever the avatar
 * block is recomputed. onFieldChange turns their callbacks into bits of mDirtyFlags, and
 * executeBindings reads and clears those bits, then updates only the views whose masks they touch.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.utils.EditTextUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemRecommendChildBindingImpl extends ItemRecommendChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_img takes slot 6 and receives no expression; the other slots are found through
        // binding tags in the layout.
        sViewsWithIds.put(R.id.iv_img, 6);
    }
    @NonNull
    private final CardView cardRoot;

    public ItemRecommendChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecommendChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the trend's user and slot 1 for the trend itself.
        super(bindingComponent, root, 2
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.civAvatar.setTag(null);
        this.ivVideoIcon.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvTopCount.setTag(null);
        this.tvNickName.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone is enough for a full refresh, because every mask in executeBindings
                // contains 0x40.
                mDirtyFlags = 0x40L;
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
        // 55 is the id that setTrend also passes to notifyPropertyChanged; unknown ids return
        // false.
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
        // Replacing the registration stops callbacks from the previous trend, and bit 1 appears in
        // every per-view mask, so a new trend refreshes the whole card.
        updateRegistration(1, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeTrend((Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only a whole-object notification from the user marks bit 0; any other user field id
        // returns false and leaves the card as is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(Trend Trend, int fieldId) {
        // Each trend field has its own bit, so a change to one field redraws just the views that
        // depend on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 193) {
            // type
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // content
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 189) {
            // topped
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // topCount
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
        Trend trend = mTrend;
        boolean trendTypeIsVideo = false;
        User user = null;
        String userNickName;
        String trendTopCount;
        boolean trendTopped;
        Spannable trendContentRemoveTopics;

        // Read the masks against the bit legend below: 0x43 covers the avatar and nickname, 0x46
        // the type, 0x4a the content, 0x52 topped and 0x62 topCount, and each also includes the
        // trend bit and the full-rebind bit. A change to topCount alone sets 0x20, which meets
        // only 0x62, so just the count text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                if (trend != null) {
                    user = trend.getUser();
                } else {
                    user = null;
                }
                // Registering here moves the slot-0 observer to whatever user the trend now holds,
                // or to null when there is none.
                updateRegistration(0, user);
                userNickName = user != null ? user.getNickName() : null;
            } else {
                user = null;
                userNickName = null;
            }
            // A null trend shows "0"; a top count of 12 becomes the text "12".
            trendTopCount = (dirtyFlags & 0x62L) != 0 ? String.valueOf(trend != null ? trend.getTopCount() : 0) : null;
            trendTopped = (dirtyFlags & 0x52L) != 0 && trend != null ? trend.isTopped() : false;
            trendContentRemoveTopics = (dirtyFlags & 0x4aL) != 0 ? EditTextUtils.removeTopics(trend != null ? trend.getContent() : null) : null;
            if ((dirtyFlags & 0x46L) != 0) {
                String trendType = null;
                if (trend != null) {
                    trendType = trend.getType();
                }
                // Only the exact lowercase type "video" shows the icon; a null type or a null
                // trend hides it.
                trendTypeIsVideo = "video".equals(trendType);
            }
        } else {
            trendTopped = false;
            userNickName = null;
            trendTopCount = null;
            trendContentRemoveTopics = null;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The adapter receives the user object itself, which is null when the trend or its
            // user is missing.
            ImageBindingAdapters.loadUserAvatar(this.civAvatar, user);
            TextViewBindingAdapter.setText(this.tvNickName, userNickName);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.ivVideoIcon, trendTypeIsVideo);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The selected state mirrors whether the trend is topped; a null trend leaves the view
            // unselected.
            this.tvTopCount.setSelected(trendTopped);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopCount, trendTopCount);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, trendContentRemoveTopics);
        }
    }
    // bit 0: trend.user, bit 1: trend, bit 2: trend.type, bit 3: trend.content,
    // bit 4: trend.topped, bit 5: trend.topCount, bit 6: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

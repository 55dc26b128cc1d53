/*
 * Binds a video detail layout to a VideoPlayViewModel and a CommandHolder callback, turning the
 * view model's current Trend and its User into texts, selected states, an avatar, a badge and
 * click handlers. Changes arrive through the two setters and through listeners on three observed
 * objects: the trend's user (slot 0), the trend (slot 1) and the view model's ObservableField of
 * trend (slot 2). Each of these sources ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of the flags and clears them. It recomputes only the
 * values whose bits are set and pushes each one to its view under the same mask, so views whose
 * inputs did not change are left alone.
 */
package com.bravilin.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.module.video.manager.VideoPlayViewModel;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class LayoutVideoManagerDetailBindingImpl extends LayoutVideoManagerDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Views with an id are found through this map and put in binding slots 20 to 33; the views
        // in slots 0 to 19 are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.toolBar, 21);
        sViewsWithIds.put(R.id.group_bottom, 22);
        sViewsWithIds.put(R.id.layout_bottom_action, 23);
        sViewsWithIds.put(R.id.view_bottom_bg, 24);
        sViewsWithIds.put(R.id.layout_user, 25);
        sViewsWithIds.put(R.id.iv_menu, 26);
        sViewsWithIds.put(R.id.action_layout, 27);
        sViewsWithIds.put(R.id.iv_comment, 28);
        sViewsWithIds.put(R.id.action_collect, 29);
        sViewsWithIds.put(R.id.cover_bottom_seek_bar, 30);
        sViewsWithIds.put(R.id.cover_bottom_seek_bar_v2, 31);
        sViewsWithIds.put(R.id.iv_play, 32);
        sViewsWithIds.put(R.id.tv_time, 33);
    }
    // views
    @NonNull
    private final android.widget.ImageView authenticateIcon;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public LayoutVideoManagerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the slot array that mapBindings fills, one entry for each view bound
        // or referenced by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutVideoManagerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the superclass is the count of observed slots, matching the user, trend
        // and trend-field slots that updateRegistration uses with 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.SeekBar) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.bravilin.widgets.ScrollTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[24]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again as binding markers.
        this.controlsRoot.setTag(null);
        this.infoPanel.setTag(null);
        this.playButton.setTag(null);
        this.nextButton.setTag(null);
        this.fullscreenButton.setTag(null);
        this.moreButton.setTag(null);
        this.coverImage.setTag(null);
        this.middlePanel.setTag(null);
        // Slot 6 is not passed to the superclass, so this class keeps its own reference to that
        // image view.
        this.authenticateIcon = (android.widget.ImageView) bindings[6];
        this.authenticateIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.scrollingText.setTag(null);
        this.timeText.setTag(null);
        this.totalTimeText.setTag(null);
        this.durationText.setTag(null);
        this.countText.setTag(null);
        this.viewsText.setTag(null);
        this.likesText.setTag(null);
        this.statusText.setTag(null);
        // Until this call the field still holds -1 (every bit set), and invalidateAll replaces it
        // with the single full-refresh bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is the full-refresh bit, and every mask tested in executeBindings
                // contains it, so the first pass recomputes and applies every value.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 212 and 179 go to the two setters below; any other id returns false, which tells the
        // caller that this binding has no such variable.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.video.manager.VideoPlayViewModel) variable);
        }
        else if (179 == variableId) {
            setCallback((CommandHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.video.manager.VideoPlayViewModel ViewModel) {
        // The field is written before the lock is taken; only the flag update is synchronized
        // against the snapshot in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every trend-derived mask and of 0x40008, so a new view model
            // re-reads currentTrend, all trend values and the three commands.
            mDirtyFlags |= 0x8L;
        }
        // This notifies observers of the binding itself; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable CommandHolder Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x10 is only tested by the callback mask 0x40010, so a new callback rebinds the
            // info panel click and recomputes nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration in executeBindings; returning
        // true makes the binding schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bravilin.entries.User) object, fieldId);
            case 1 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
            case 2 :
                return onChangeViewModelTrend((androidx.databinding.ObservableField<com.bravilin.entries.Trend>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bravilin.entries.User User, int fieldId) {
        // Field id 0 means the whole object reported a change, so it marks the user as a whole
        // (bit 0x1). Id 73 sets bit 0x20, which only the notFollowed mask 0x4002f tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Each known property gets its own bit between 0x40 and 0x20000, and only the matching
        // value is recomputed. For example, id 51 sets 0x8000, and only the comment count text
        // (mask 0x4800e) is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrend(androidx.databinding.ObservableField<com.bravilin.entries.Trend> ViewModelTrend, int fieldId) {
        // Only the whole-field event and four properties are mapped here, and they reuse the
        // trend's bits 0x40 to 0x200. An event from this field with any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a bit set while the views
            // update lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPlayViewModel viewModel = mViewModel;
        CommandHolder callback = mCallback;
        boolean notFollowed;
        boolean trendBanHot;
        String commentCountText;
        String topCountText;
        String goodText;
        String banHotText;
        boolean trendSave;
        String formattedTime;
        String hotText;
        Spannable trendContent;
        String publicShowText;
        boolean trendPublicShow;
        String readCountText;
        boolean trendTopped;
        String avatarUrl;
        CommandHolder userClickCommand;
        int authenticateRes;
        CommandHolder fullScreenCommand;
        CommandHolder commentCommand;
        String trendUserNickName;
        boolean trendGood;
        boolean trendHot;
        String saveCountText;

        // 0x7ffef is every bit from 0x1 to 0x40000 except 0x10, so a change to the callback alone
        // skips all value work and goes straight to the click binding.
        if ((dirtyFlags & 0x7ffefL) != 0) {
            // When neither the view model bit nor the full-refresh bit is set, the commands stay
            // null, but the block that applies them is gated by the same 0x40008 mask, so those
            // nulls never reach a view.
            if ((dirtyFlags & 0x40008L) != 0 && viewModel != null) {
                fullScreenCommand = viewModel.fullScreenCommand;
                commentCommand = viewModel.commentCommand;
                userClickCommand = viewModel.userClickCommand;
            } else {
                fullScreenCommand = null;
                commentCommand = null;
                userClickCommand = null;
            }
            ObservableField<Trend> viewModelTrend;
            if (viewModel != null) {
                viewModelTrend = viewModel.currentTrend;
            } else {
                viewModelTrend = null;
            }
            // This re-points slot 2 at the current ObservableField, so a later set() on it arrives
            // at onChangeViewModelTrend. A null view model clears the slot.
            updateRegistration(2, viewModelTrend);
            Trend trend;
            if (viewModelTrend != null) {
                trend = viewModelTrend.get();
            } else {
                trend = null;
            }
            // The trend held by the field is observed separately in slot 1, so changes to its own
            // properties arrive at onChangeTrend.
            updateRegistration(1, trend);
            if ((dirtyFlags & 0x4002fL) != 0) {
                User trendUser;
                if (trend != null) {
                    trendUser = trend.getUser();
                } else {
                    trendUser = null;
                }
                // The user is observed only when a user-related mask (0x4002f) is dirty, which
                // includes any change to the trend or the view model.
                updateRegistration(0, trendUser);
                if ((dirtyFlags & 0x4000fL) != 0) {
                    String trendUserAvatar;
                    String authenticate;
                    if (trendUser != null) {
                        trendUserAvatar = trendUser.getAvatar();
                        authenticate = trendUser.getAuthenticate();
                        trendUserNickName = trendUser.getNickName();
                    } else {
                        trendUserAvatar = null;
                        authenticate = null;
                        trendUserNickName = null;
                    }
                    // String concatenation turns a null avatar into the text "null" followed by
                    // the suffix, so avatarUrl is never null inside this branch.
                    avatarUrl = trendUserAvatar + "_100x100.jpg/format/webp";
                    authenticateRes = TextFormatUtils.getVerifyBadgeRes(authenticate);
                } else {
                    avatarUrl = null;
                    authenticateRes = 0;
                    trendUserNickName = null;
                }
                // A missing user counts as not followed. For trendUser == null, the expression is
                // !(false), which gives true.
                notFollowed = !(trendUser != null ? trendUser.isFollowed() : false);
            } else {
                avatarUrl = null;
                notFollowed = false;
                authenticateRes = 0;
                trendUserNickName = null;
            }
            // The mask is the good-state bit 0x100 plus 0xe (trend, trend field, view model) plus
            // full refresh. A change to an unrelated property, such as 0x8000, leaves goodText
            // null, and the matching view block below is skipped.
            long goodFlags = dirtyFlags & 0x4010eL;
            if (goodFlags != 0) {
                if (trend != null) {
                    trendGood = trend.isGood();
                } else {
                    trendGood = false;
                }
                if (goodFlags != 0) {
                    // These bits sit above every mask tested later, and they change only the local
                    // copy, so mDirtyFlags is not affected.
                    dirtyFlags |= trendGood ? 67108864L : 33554432L;
                }
                if (trendGood) {
                    // Picks one of two fixed labels by the flag. The same boolean also drives the
                    // view's selected state below.
                    goodText = "\u52a0\u7cbe";
                } else {
                    goodText = "\u975e\u7cbe";
                }
            } else {
                goodText = null;
                trendGood = false;
            }
            if ((dirtyFlags & 0x5000eL) != 0 && trend != null) {
                trendSave = trend.isSave();
            } else {
                trendSave = false;
            }
            if ((dirtyFlags & 0x6000eL) != 0) {
                // A missing trend shows a count of 0. For example, a save count of 12 gives the
                // text "12".
                saveCountText = "" + (trend != null ? trend.getSaveCount() : 0);
            } else {
                saveCountText = null;
            }
            if ((dirtyFlags & 0x4200eL) != 0 && trend != null) {
                trendTopped = trend.isTopped();
            } else {
                trendTopped = false;
            }
            if ((dirtyFlags & 0x4100eL) != 0) {
                // A fixed prefix is joined to the read count, and the count is 0 when there is no
                // trend.
                readCountText = "\u8350\uff1a" + (trend != null ? trend.getReadCount() : 0);
            } else {
                readCountText = null;
            }
            long banHotFlags = dirtyFlags & 0x4020eL;
            if (banHotFlags != 0) {
                if (trend != null) {
                    trendBanHot = trend.isBanHot();
                } else {
                    trendBanHot = false;
                }
                if (banHotFlags != 0) {
                    dirtyFlags |= trendBanHot ? 4194304L : 2097152L;
                }
                if (trendBanHot) {
                    banHotText = "\u7981\u70ed";
                } else {
                    banHotText = "\u5141\u70ed";
                }
            } else {
                banHotText = null;
                trendBanHot = false;
            }
            if ((dirtyFlags & 0x4040eL) != 0) {
                // With no trend, null is handed to the formatter.
                formattedTime = DateUtils2.formatFriendlyTime(trend != null ? trend.getTime() : null);
            } else {
                formattedTime = null;
            }
            long hotFlags = dirtyFlags & 0x4004eL;
            if (hotFlags != 0) {
                if (trend != null) {
                    trendHot = trend.isHot();
                } else {
                    trendHot = false;
                }
                if (hotFlags != 0) {
                    dirtyFlags |= trendHot ? 1048576L : 524288L;
                }
                if (trendHot) {
                    hotText = "\u70ed\u95e8";
                } else {
                    hotText = "\u975e\u70ed";
                }
            } else {
                hotText = null;
                trendHot = false;
            }
            if ((dirtyFlags & 0x4080eL) != 0 && trend != null) {
                trendContent = trend.getContent();
            } else {
                trendContent = null;
            }
            long publicShowFlags = dirtyFlags & 0x4008eL;
            if (publicShowFlags != 0) {
                if (trend != null) {
                    trendPublicShow = trend.isPublicShow();
                } else {
                    trendPublicShow = false;
                }
                if (publicShowFlags != 0) {
                    dirtyFlags |= trendPublicShow ? 16777216L : 8388608L;
                }
                if (trendPublicShow) {
                    publicShowText = "\u663e\u793a";
                } else {
                    publicShowText = "\u9690\u85cf";
                }
            } else {
                publicShowText = null;
                trendPublicShow = false;
            }
            if ((dirtyFlags & 0x4400eL) != 0) {
                int trendTopCount;
                if (trend != null) {
                    trendTopCount = trend.getTopCount();
                } else {
                    trendTopCount = 0;
                }
                // With no trend, the count is 0, so the text is "0".
                topCountText = "" + trendTopCount;
            } else {
                topCountText = null;
            }
            if ((dirtyFlags & 0x4800eL) != 0) {
                commentCountText = "" + (trend != null ? trend.getCommentCount() : 0);
            } else {
                commentCountText = null;
            }
        } else {
            // No value is needed here, because every view block below is gated by a mask that the
            // outer test found clear.
            trendSave = false;
            trendTopped = false;
            saveCountText = null;
            banHotText = null;
            authenticateRes = 0;
            trendUserNickName = null;
            commentCommand = null;
            notFollowed = false;
            userClickCommand = null;
            fullScreenCommand = null;
            avatarUrl = null;
            trendBanHot = false;
            trendPublicShow = false;
            trendHot = false;
            trendGood = false;
            commentCountText = null;
            trendContent = null;
            formattedTime = null;
            goodText = null;
            hotText = null;
            publicShowText = null;
            readCountText = null;
            topCountText = null;
        }
        // 0x40010 is the callback bit plus full refresh.
        long callbackFlags = dirtyFlags & 0x40010L;
            if ((dirtyFlags & 0x40008L) != 0) {
                // Each view gets its command as written here. When the view model is null, null
                // commands are passed, which replaces any earlier handler with null.
                ViewBindingAdapter2.bindOnClick(this.controlsRoot, commentCommand);
                ViewBindingAdapter2.bindOnClick(this.playButton, userClickCommand);
                ViewBindingAdapter2.bindOnClick(this.moreButton, fullScreenCommand);
            }
            if (callbackFlags != 0) {
                ViewBindingAdapter2.bindOnClick(this.infoPanel, callback);
            }
            if ((dirtyFlags & 0x4000fL) != 0) {
                // The avatar, badge and nickname share mask 0x4000f, so a change to any one of
                // them re-applies all three.
                ImageLoadUtils.loadAvatar(this.playButton, avatarUrl);
                this.authenticateIcon.setImageResource(authenticateRes);
                TextViewBindingAdapter.setText(this.countText, trendUserNickName);
            }
            if ((dirtyFlags & 0x5000eL) != 0) {
                this.nextButton.setSelected(trendSave);
            }
            if ((dirtyFlags & 0x4002fL) != 0) {
                // notFollowed has its own mask, 0x4002f, because it also depends on user field 73
                // (bit 0x20).
                ViewBindingAdapters.setVisibility(this.fullscreenButton, notFollowed);
            }
            if ((dirtyFlags & 0x4200eL) != 0) {
                this.coverImage.setSelected(trendTopped);
            }
            if ((dirtyFlags & 0x4020eL) != 0) {
                // The selected state is set before the text, and both come from the same flag
                // computed above.
                this.titleText.setSelected(trendBanHot);
                TextViewBindingAdapter.setText(this.titleText, banHotText);
            }
            if ((dirtyFlags & 0x6000eL) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, saveCountText);
            }
            if ((dirtyFlags & 0x4800eL) != 0) {
                TextViewBindingAdapter.setText(this.descriptionText, commentCountText);
            }
            if ((dirtyFlags & 0x4080eL) != 0) {
                // The content is a Spannable, so any spans it holds are passed to the view along
                // with the text.
                TextViewBindingAdapter.setText(this.scrollingText, trendContent);
            }
            if ((dirtyFlags & 0x4040eL) != 0) {
                TextViewBindingAdapter.setText(this.timeText, formattedTime);
            }
            if ((dirtyFlags & 0x4010eL) != 0) {
                this.totalTimeText.setSelected(trendGood);
                TextViewBindingAdapter.setText(this.totalTimeText, goodText);
            }
            if ((dirtyFlags & 0x4004eL) != 0) {
                this.durationText.setSelected(trendHot);
                TextViewBindingAdapter.setText(this.durationText, hotText);
            }
            if ((dirtyFlags & 0x4008eL) != 0) {
                this.viewsText.setSelected(trendPublicShow);
                TextViewBindingAdapter.setText(this.viewsText, publicShowText);
            }
            if ((dirtyFlags & 0x4100eL) != 0) {
                TextViewBindingAdapter.setText(this.likesText, readCountText);
            }
            if ((dirtyFlags & 0x4400eL) != 0) {
                TextViewBindingAdapter.setText(this.statusText, topCountText);
            }
    }
}

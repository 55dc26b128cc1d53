/*
 * Pushes a video play view model and a cover-style command holder into the error-cover layout, and
 * keeps the views current as the model changes. It listens on three observables through
 * updateRegistration: slot 2 is the model's trend field, slot 1 is the Trend it holds, and slot 0
 * is that trend's User. onFieldChange turns each notification into one bit of mDirtyFlags, and the
 * setters and invalidateAll add further bits. Each executeBindings pass snapshots and clears the
 * bits, re-reads the model chain, and moves the listeners onto whatever objects are now current.
 * It then writes only the views whose mask overlaps the snapshot.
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
import com.bravilin.module.video.play.VideoPlayViewModel;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class LayoutDetailErrorCoverBindingImpl extends LayoutDetailErrorCoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are located through this map and take slots
        // 13 to 20 of the 21-slot array. Slots 0 to 12 hold the views that bindings write.
        sViewsWithIds.put(R.id.tv_error_info, 13);
        sViewsWithIds.put(R.id.tv_retry, 14);
        sViewsWithIds.put(R.id.layout_bottom_action, 15);
        sViewsWithIds.put(R.id.view_bottom_bg, 16);
        sViewsWithIds.put(R.id.layout_user, 17);
        sViewsWithIds.put(R.id.iv_menu, 18);
        sViewsWithIds.put(R.id.iv_comment, 19);
        sViewsWithIds.put(R.id.action_collect, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutDetailErrorCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, sViewsWithIds));
    }
    private LayoutDetailErrorCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: the first view argument, actionCollect,
        // comes from slot 20, and ivCover from slot 1. Renumbering slots in the layout mapping has
        // to be matched here.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.bravilin.widgets.ScrollTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        this.layoutMore.setTag(null);
        this.layoutAction.setTag(null);
        this.ivCover.setTag(null);
        this.ivLike.setTag(null);
        this.ivShare.setTag(null);
        this.ivTop.setTag(null);
        // mboundView0, 2 and 4 are bound views without a public field. mboundView2 receives the
        // verification icon and mboundView4 the nickname.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvUserName.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvTopCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask executeBindings tests, so this single bit forces
                // every view to be rewritten.
                mDirtyFlags = 0x1000L;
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
        // 212 and 179 are the ids that setViewModel and setCoverStyle notify. Any other id returns
        // false and leaves state untouched.
        if (212 == variableId) {
            setViewModel((VideoPlayViewModel) variable);
        }
        else if (179 == variableId) {
            setCoverStyle((CommandHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 overlaps every mask except 0x1010, because every value shown is read from
            // the model. The cover-style bit 0x10 below overlaps only 0x1010, the layoutAction
            // click binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setCoverStyle(@Nullable CommandHolder CoverStyle) {
        this.mCoverStyle = CoverStyle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        // Returning true tells the superclass a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeViewModelTrend((Trend) object, fieldId);
            case 2 :
                return onChangeViewModelTrendHasTop((ObservableField<Trend>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // fieldId 0 sets 0x1, which reaches both the avatar, icon and nickname block and the
        // ivShare visibility. fieldId 73 sets only 0x20, which appears in 0x102f but not 0x100f,
        // so it refreshes only ivShare.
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
    private boolean onChangeViewModelTrend(Trend ViewModelTrend, int fieldId) {
        // Each trend property id lights a bit tied to one view. Id 52 sets 0x40 for the content,
        // 189 sets 0x80 for the ivTop selection, 180 sets 0x100 for the top count, 51 sets 0x200
        // for the comment count, 148 sets 0x400 for the ivLike selection, and 149 sets 0x800 for
        // the save count. fieldId 0 sets 0x2, which refreshes all of these plus the user-derived
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrendHasTop(ObservableField<Trend> ViewModelTrendHasTop, int fieldId) {
        // Fires when a different Trend is put into the model's field. Bit 0x4 reaches the same
        // masks as 0x2, and the next pass moves the slot-1 listener from the old trend to the new
        // one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen inside one lock, so a change arriving mid-pass sets bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        VideoPlayViewModel viewModel = mViewModel;
        CommandHolder coverStyle = mCoverStyle;
        boolean userNotFollowed;
        boolean trendTopped;
        CommandHolder commentCommand;
        Spannable trendContent;
        String userNickName;
        String commentCountText;
        String avatarUrl;
        int authenticateIcon;
        String saveCountText;
        CommandHolder userCommand;
        boolean trendSaved;
        String topCountText;

        // 0x1fef is every bit except 0x10. A pass triggered only by setCoverStyle therefore skips
        // all model reads and takes the else branch defaults, and no view block that uses those
        // defaults fires in that case.
        if ((dirtyFlags & 0x1fefL) != 0) {
            ObservableField<Trend> trendField;
            if (viewModel != null) {
                trendField = viewModel.trend;
            } else {
                trendField = null;
            }
            // Registration is repeated on every pass that gets here, so the listeners follow the
            // current objects. When the model, trend or user is null, passing null drops that
            // slot's old listener.
            updateRegistration(2, trendField);
            Trend trend;
            if (trendField != null) {
                trend = trendField.get();
            } else {
                trend = null;
            }
            updateRegistration(1, trend);
            if ((dirtyFlags & 0x102fL) != 0) {
                User user;
                if (trend != null) {
                    user = trend.getUser();
                } else {
                    user = null;
                }
                updateRegistration(0, user);
                if ((dirtyFlags & 0x100fL) != 0) {
                    String avatar;
                    String authenticate;
                    if (user != null) {
                        avatar = user.getAvatar();
                        authenticate = user.getAuthenticate();
                        userNickName = user.getNickName();
                    } else {
                        avatar = null;
                        authenticate = null;
                        userNickName = null;
                    }
                    // For example, an avatar value of "abc" gives "abc_100x100.jpg/format/webp".
                    avatarUrl = avatar + "_100x100.jpg/format/webp";
                    authenticateIcon = TextFormatUtils.getVerifyIconRes(authenticate);
                } else {
                    avatarUrl = null;
                    authenticateIcon = 0;
                    userNickName = null;
                }
                // When there is no user, isFollowed counts as false, so userNotFollowed is true.
                // The result is passed to setVisibleOrGone for ivShare.
                userNotFollowed = !(user != null ? user.isFollowed() : false);
            } else {
                avatarUrl = null;
                userNotFollowed = false;
                authenticateIcon = 0;
                userNickName = null;
            }
            if ((dirtyFlags & 0x104eL) != 0 && trend != null) {
                trendContent = trend.getContent();
            } else {
                trendContent = null;
            }
            if ((dirtyFlags & 0x140eL) != 0 && trend != null) {
                trendSaved = trend.isSave();
            } else {
                trendSaved = false;
            }
            if ((dirtyFlags & 0x180eL) != 0) {
                // Counts become strings by concatenation with "". For example, getSaveCount()
                // returning 12 gives "12", and a null trend gives "0".
                saveCountText = "" + (trend != null ? trend.getSaveCount() : 0);
            } else {
                saveCountText = null;
            }
            // This parses as (mask test && trend != null) ? isTopped() : false, so a null trend
            // counts as not topped.
            trendTopped = (dirtyFlags & 0x108eL) != 0 && trend != null ? trend.isTopped() : false;
            if ((dirtyFlags & 0x110eL) != 0) {
                topCountText = "" + (trend != null ? trend.getTopCount() : 0);
            } else {
                topCountText = null;
            }
            if ((dirtyFlags & 0x120eL) != 0) {
                commentCountText = "" + (trend != null ? trend.getCommentCount() : 0);
            } else {
                commentCountText = null;
            }
            // The two commands are read only when the model itself or everything changed, because
            // trend and user notifications cannot replace them.
            if ((dirtyFlags & 0x1008L) != 0 && viewModel != null) {
                commentCommand = viewModel.commentCommand;
                userCommand = viewModel.userCommand;
            } else {
                commentCommand = null;
                userCommand = null;
            }
        } else {
            trendSaved = false;
            userCommand = null;
            trendTopped = false;
            avatarUrl = null;
            authenticateIcon = 0;
            userNotFollowed = false;
            userNickName = null;
            saveCountText = null;
            commentCountText = null;
            commentCommand = null;
            trendContent = null;
            topCountText = null;
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // commentCommand handles clicks on layoutMore, and userCommand handles clicks on
            // ivCover, which also shows the avatar below.
            ViewBindingAdapter2.bindOnClick(this.layoutMore, commentCommand);
            ViewBindingAdapter2.bindOnClick(this.ivCover, userCommand);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            ViewBindingAdapter2.bindOnClick(this.layoutAction, coverStyle);
        }
        if ((dirtyFlags & 0x100fL) != 0) {
            ImageLoadUtils.loadAvatar(this.ivCover, avatarUrl);
            this.mboundView2.setImageResource(authenticateIcon);
            TextViewBindingAdapter.setText(this.mboundView4, userNickName);
        }
        if ((dirtyFlags & 0x140eL) != 0) {
            this.ivLike.setSelected(trendSaved);
        }
        if ((dirtyFlags & 0x102fL) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.ivShare, userNotFollowed);
        }
        if ((dirtyFlags & 0x108eL) != 0) {
            this.ivTop.setSelected(trendTopped);
        }
        if ((dirtyFlags & 0x180eL) != 0) {
            // The save count is written into tvUserName.
            TextViewBindingAdapter.setText(this.tvUserName, saveCountText);
        }
        if ((dirtyFlags & 0x120eL) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
        }
        if ((dirtyFlags & 0x104eL) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, trendContent);
        }
        // For example, a top-count notification (fieldId 180) gives a snapshot of 0x100. It passes
        // 0x1fef and skips the user block (0x102f), and among the view blocks only 0x110e matches,
        // so tvTopCount alone is rewritten.
        if ((dirtyFlags & 0x110eL) != 0) {
            TextViewBindingAdapter.setText(this.tvTopCount, topCountText);
        }
    }
    /**
     * The all-ones start value is replaced by 0x1000 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

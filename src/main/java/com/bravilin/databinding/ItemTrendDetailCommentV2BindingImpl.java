/*
 * Binds one Comment to a comment list item: avatar, nickname and verify badge from the comment's
 * user, time, text, image grid, top count, top and self-top markers, and up to three reply rows
 * held by included reply bindings. setComment observes the comment under local slot 5 and marks
 * bit 0x20. onFieldChange turns property changes from the comment, its user and its first three
 * replies into bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * recomputes only the values whose masks overlap them, writes them to the views, then runs the
 * reply bindings. invalidateAll sets bit 0x2000, which every mask includes, forcing a full rebind.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.binding.TextBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.Comment;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.widgets.grid.CommentImageGridView;

import java.util.Date;
import java.util.List;

public class ItemTrendDetailCommentV2BindingImpl extends ItemTrendDetailCommentV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots are mapped. The three reply layouts are included inside the view in slot
        // 10 (the LinearLayout mboundView10), and their bindings land in slots 12, 13 and 14,
        // which the constructor casts to replyOne, replyTwo and replyThree.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(10, 
            new String[] {"include_comment_reply_content", "include_comment_reply_content", "include_comment_reply_content"},
            new int[] {12, 13, 14},
            new int[] { R.layout.include_comment_reply_content,
                R.layout.include_comment_reply_content,
                R.layout.include_comment_reply_content});
        sViewsWithIds = new SparseIntArray();
        // ll_top has no binding expression, so it is found by id and put in slot 15, which reaches
        // the base class as the LinearLayout argument.
        sViewsWithIds.put(R.id.ll_top, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final CommentImageGridView mboundView8;

    public ItemTrendDetailCommentV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 16-entry array by slot; the private
        // constructor then casts each entry to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTrendDetailCommentV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local slots, matching ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (IncludeCommentReplyContentBinding) bindings[12]
            , (IncludeCommentReplyContentBinding) bindings[13]
            , (IncludeCommentReplyContentBinding) bindings[14]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            );
        // Clears the tag each view carried for lookup during mapping, once the view is held in a
        // field.
        this.tvTime.setTag(null);
        this.tvNickName.setTag(null);
        this.tvContent.setTag(null);
        // Attaches each reply binding to this one so that rebinding and lifecycle work reach the
        // included rows through this binding.
        setContainedBinding(this.replyOne);
        setContainedBinding(this.replyTwo);
        setContainedBinding(this.replyThree);
        this.ivTop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (CommentImageGridView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSelfTop.setTag(null);
        this.tvReplyCount.setTag(null);
        this.ivAvatar.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass writes every view even before a comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2000; since every
                // mask in executeBindings contains that bit, all views are rewritten.
                mDirtyFlags = 0x2000L;
        }
        // The reply bindings keep their own dirty state, so they must be invalidated separately.
        replyOne.invalidateAll();
        replyTwo.invalidateAll();
        replyThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending when this binding or any of the three reply bindings still has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replyOne.hasPendingBindings()) {
            return true;
        }
        if (replyTwo.hasPendingBindings()) {
            return true;
        }
        if (replyThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 (comment) is accepted; any other id returns false, so the caller can
        // tell that the variable was not handled.
        if (50 == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable Comment Comment) {
        // Stops observing the previous comment and observes the new one under slot 5, so its
        // property changes arrive at onFieldChange case 5.
        updateRegistration(5, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new comment refreshes all
            // comment-derived views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame bind once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included reply rows observe with the same lifecycle.
        this.replyOne.setLifecycleOwner(lifecycleOwner);
        this.replyTwo.setLifecycleOwner(lifecycleOwner);
        this.replyThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 is the user, 2, 7 and 4 are the
        // replies at indices 0, 1 and 2, and 5 is the comment. A true result tells the caller that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFirstReplyContentChanged((IncludeCommentReplyContentBinding) object, fieldId);
            case 1 :
                return onUserChanged((User) object, fieldId);
            case 2 :
                return onFirstReplyChanged((Comment) object, fieldId);
            case 3 :
                return onSecondReplyContentChanged((IncludeCommentReplyContentBinding) object, fieldId);
            case 4 :
                return onThirdReplyChanged((Comment) object, fieldId);
            case 5 :
                return onCommentChanged((Comment) object, fieldId);
            case 6 :
                return onThirdReplyContentChanged((IncludeCommentReplyContentBinding) object, fieldId);
            case 7 :
                return onSecondReplyChanged((Comment) object, fieldId);
        }
        return false;
    }
    private boolean onFirstReplyContentChanged(IncludeCommentReplyContentBinding FirstReplyContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 is a change to any property; it sets 0x2, which mask 0x2022 reads to refresh
     * nickname, badge and avatar.
     */
    private boolean onUserChanged(User User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is read only by mask 0x3024, so a change inside the first reply rebinds replyOne
     * alone.
     */
    private boolean onFirstReplyChanged(Comment FirstReply, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondReplyContentChanged(IncludeCommentReplyContentBinding SecondReplyContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is read by mask 0x3030 and rebinds replyThree only.
     */
    private boolean onThirdReplyChanged(Comment ThirdReply, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change to any comment property (id 0) sets 0x20 and refreshes everything. Specific
     * property ids set narrower bits, so only the views whose masks contain that bit are
     * rewritten.
     */
    private boolean onCommentChanged(Comment Comment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Bit 0x100 appears only in mask 0x2120, which updates the selected state of ivTop.
            case 189: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // Bit 0x200 appears only in mask 0x2220, which rewrites the top-count text in
            // mboundView6.
            case 180: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // Bit 0x400 appears in mask 0x2420, which re-reads the image list and updates the
            // grid's visibility.
            case 101: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // Bit 0x800 appears in mask 0x2820, which recomputes tvSelfTop visibility.
            case 154: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // Bit 0x1000 appears in all three reply masks and in 0x3020, so the reply rows and
            // their container are recomputed.
            case 141: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdReplyContentChanged(IncludeCommentReplyContentBinding ThirdReplyContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 is read by mask 0x30a0 and rebinds replyTwo only.
     */
    private boolean onSecondReplyChanged(Comment SecondReply, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and reset under the lock, so a change arriving during this pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Comment comment = mComment;
        String timeText;
        boolean contentVisible;
        String replyCountText;
        int replyCountVisibility;
        String nickName;
        String avatarUrl;
        boolean imagesNotNull;
        String topCountText;
        int replyLayoutVisibility;
        boolean topped;
        Comment thirdReply;
        String content;
        Comment secondReply;
        Comment firstReply;
        List<Trend.ImagesBean> images;
        int selfTopVisibility;
        int badgeRes;

        // 0x3fb6 is the union of the value masks used below. When none of them is set, the else
        // branch gives every local a default, and the view writes whose masks fail are skipped.
        if ((dirtyFlags & 0x3fb6L) != 0L) {
            long selfTopDirty = dirtyFlags & 0x2820L;
            // The reply container defaults to GONE and becomes VISIBLE only when the reply list is
            // non-empty.
            replyLayoutVisibility = View.GONE;
            if (selfTopDirty != 0L) {
                boolean selfTop;
                if (comment != null) {
                    // A null comment counts as not self-topped, which hides tvSelfTop.
                    selfTop = comment.isSelfTop();
                } else {
                    selfTop = false;
                }
                if (selfTopDirty != 0L) {
                    dirtyFlags |= selfTop ? 0x8000L : 0x4000L;
                }
                selfTopVisibility = selfTop ? View.VISIBLE : View.GONE;
            } else {
                selfTopVisibility = 0;
            }
            // Time, content and reply count are re-read only on a new comment or a full rebind
            // (0x2020).
            long countDirty = dirtyFlags & 0x2020L;
            if (countDirty != 0L) {
                int commentCount;
                Date time;
                if (comment != null) {
                    content = comment.getContent();
                    commentCount = comment.getCommentCount();
                    time = comment.getTime();
                } else {
                    commentCount = 0;
                    time = null;
                    content = null;
                }
                boolean contentEmpty = TextUtils.isEmpty(content);
                // Example: a count of 5 gives "共5 条回复 ›" and the link is VISIBLE; a count of 3
                // sets the text but leaves it GONE, because only counts above 3 show the link.
                String countPrefix = "共" + commentCount;
                boolean moreThanThree = commentCount > 3;
                // formatFriendlyTime receives null when there is no comment.
                timeText = DateUtils2.formatFriendlyTime(time);
                if (countDirty != 0L) {
                    dirtyFlags |= moreThanThree ? 0x20000L : 0x10000L;
                }
                contentVisible = !contentEmpty;
                replyCountText = countPrefix + " 条回复 ›";
                replyCountVisibility = moreThanThree ? View.VISIBLE : View.GONE;
            } else {
                replyCountVisibility = 0;
                contentVisible = false;
                replyCountText = null;
                timeText = null;
                content = null;
            }
            if ((dirtyFlags & 0x2022L) != 0L) {
                User user;
                if (comment != null) {
                    user = comment.getUser();
                } else {
                    user = null;
                }
                // Observes the current user under slot 1 and drops any earlier one, so later user
                // changes set bit 0x2.
                updateRegistration(1, user);
                String authenticate;
                String avatar;
                if (user != null) {
                    avatar = user.getAvatar();
                    authenticate = user.getAuthenticate();
                    nickName = user.getNickName();
                } else {
                    avatar = null;
                    nickName = null;
                    authenticate = null;
                }
                // Example: an avatar of "u/a" becomes "u/a_100x100.jpg".
                avatarUrl = avatar + "_100x100.jpg";
                badgeRes = TextFormatUtils.getVerifyBadgeRes(authenticate);
            } else {
                badgeRes = 0;
                avatarUrl = null;
                nickName = null;
            }
            // The reply list is fetched once and shared by the three picks. Each pick has its own
            // mask, so a change in one reply re-reads only its index.
            if ((dirtyFlags & 0x30b4L) != 0L) {
                List<Comment> replyComment;
                if (comment != null) {
                    replyComment = comment.getReplyComment();
                } else {
                    replyComment = null;
                }
                if ((dirtyFlags & 0x3024L) != 0L) {
                    // The reply at index 0 is observed under slot 2, so its own changes set 0x4
                    // and reach only replyOne.
                    firstReply = TextFormatUtils.getCommentAt(replyComment, 0);
                    updateRegistration(2, firstReply);
                } else {
                    firstReply = null;
                }
                if ((dirtyFlags & 0x3030L) != 0L) {
                    thirdReply = TextFormatUtils.getCommentAt(replyComment, 2);
                    updateRegistration(4, thirdReply);
                } else {
                    thirdReply = null;
                }
                if ((dirtyFlags & 0x30a0L) != 0L) {
                    secondReply = TextFormatUtils.getCommentAt(replyComment, 1);
                    updateRegistration(7, secondReply);
                } else {
                    secondReply = null;
                }
                long replyDirty = dirtyFlags & 0x3020L;
                if (replyDirty != 0L) {
                    // A null list counts as size 0. Example: a list with one reply makes the
                    // container VISIBLE, while indices 1 and 2 get whatever getCommentAt returns
                    // for them.
                    boolean hasReplies = (replyComment != null ? replyComment.size() : 0) > 0;
                    if (replyDirty != 0L) {
                        dirtyFlags |= hasReplies ? 0x200000L : 0x100000L;
                    }
                    if (hasReplies) {
                        replyLayoutVisibility = View.VISIBLE;
                    }
                } else {
                    replyLayoutVisibility = 0;
                }
            } else {
                thirdReply = null;
                secondReply = null;
                firstReply = null;
                replyLayoutVisibility = 0;
            }
            // Images are re-read on a new comment, a full rebind, or an images property change
            // (0x400).
            long imagesDirty = dirtyFlags & 0x2420L;
            if (imagesDirty != 0L) {
                if (comment != null) {
                    images = comment.getImages();
                } else {
                    images = null;
                }
                // Bit 0x80000 records a non-null list; the check that decides the grid's
                // visibility reads it.
                imagesNotNull = images != null;
                if (imagesDirty != 0L) {
                    if (imagesNotNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                images = null;
                imagesNotNull = false;
            }
            // Example: a top count of 12 gives "12"; a null comment gives "0".
            topCountText = (dirtyFlags & 0x2220L) != 0L ? String.valueOf(comment != null ? comment.getTopCount() : 0) : null;
            // Without a null comment, topped is read only when its mask matches; otherwise it
            // stays false.
            if ((dirtyFlags & 0x2120L) != 0L && comment != null) {
                topped = comment.isTopped();
            } else {
                topped = false;
            }
        } else {
            content = null;
            firstReply = null;
            badgeRes = 0;
            replyCountText = null;
            replyCountVisibility = 0;
            avatarUrl = null;
            images = null;
            secondReply = null;
            thirdReply = null;
            timeText = null;
            contentVisible = false;
            nickName = null;
            selfTopVisibility = 0;
            topCountText = null;
            topped = false;
            imagesNotNull = false;
            replyLayoutVisibility = 0;
        }
        // The grid needs a non-null list (bit 0x80000) of size above 0. Example: an empty list
        // gives false, so the grid is hidden.
        boolean hasImages = (dirtyFlags & 0x80000L) != 0L && (images != null ? images.size() : 0) > 0;
        boolean imagesChanged = (dirtyFlags & 0x2420L) != 0L;
        // the image grid is shown only when the image list exists and is not empty
        boolean imagesVisible = imagesChanged ? (imagesNotNull ? hasImages : false) : false;

        // These writes run only on a new comment or a full rebind. The image grid receives the
        // whole comment, not just the list.
        if ((dirtyFlags & 0x2020L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            ViewBindingAdapters.setVisibleOrGone(this.tvContent, contentVisible);
            TextBindingAdapters.setFormattedText(this.tvContent, content);
            ViewBindingAdapters.bindCommentImages(this.mboundView8, comment);
            TextViewBindingAdapter.setText(this.tvReplyCount, replyCountText);
            this.tvReplyCount.setVisibility(replyCountVisibility);
        }
        if ((dirtyFlags & 0x2022L) != 0L) {
            this.tvNickName.setText(nickName);
            // mboundView2 shows the verify badge; its resource comes from the user's authenticate
            // value.
            this.mboundView2.setImageResource(badgeRes);
            ImageLoadUtils.loadAvatar(this.ivAvatar, avatarUrl);
        }
        // Each reply row is rebound when its own bit is set, when the comment changes, or when the
        // reply list property changes.
        if ((dirtyFlags & 0x3024L) != 0L) {
            this.replyOne.setComment(firstReply);
        }
        if ((dirtyFlags & 0x30a0L) != 0L) {
            this.replyTwo.setComment(secondReply);
        }
        if ((dirtyFlags & 0x3030L) != 0L) {
            this.replyThree.setComment(thirdReply);
        }
        // The selected state of ivTop reflects whether the comment is topped.
        if ((dirtyFlags & 0x2120L) != 0L) {
            this.ivTop.setSelected(topped);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // mboundView10 holds the three included reply rows.
            this.mboundView10.setVisibility(replyLayoutVisibility);
        }
        if ((dirtyFlags & 0x2220L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, topCountText);
        }
        if (imagesChanged) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView8, imagesVisible);
        }
        if ((dirtyFlags & 0x2820L) != 0L) {
            this.tvSelfTop.setVisibility(selfTopVisibility);
        }
        // Runs after the reply comments are set above, so the reply rows pick up their new data in
        // the same pass.
        executeBindingsOn(replyOne);
        executeBindingsOn(replyTwo);
        executeBindingsOn(replyThree);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

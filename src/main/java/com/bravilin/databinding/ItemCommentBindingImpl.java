/*
 * Binds one comment row: a Comment's time, content, author, top count, images and up to three
 * nested reply layouts are written into views, and four click listeners send taps to a
 * CommentHandler. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock and refreshes just the
 * views whose masks intersect them. Bits 0x1 to 0x80 follow the eight observed slots, 0x200 the
 * handler, 0x400 to 0x2000 single comment properties, and 0x4000 a full refresh. The three reply
 * bindings are invalidated, queried and executed together with this one.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.Comment;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.CommentHandler;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

import java.util.Date;
import java.util.List;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen tagged views are mapped, and index 10 (the reply container, later mboundView1)
        // hosts three includes of the same reply layout at indices 12, 13 and 14, which the
        // private constructor casts to replyOne, replyTwo and replyThree.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(10, 
            new String[] {"include_comment_reply_content", "include_comment_reply_content", "include_comment_reply_content"},
            new int[] {12, 13, 14},
            new int[] {R.layout.include_comment_reply_content,
                R.layout.include_comment_reply_content,
                R.layout.include_comment_reply_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.bravilin.widgets.grid.CommentImageGridView mboundView9;
    // listeners
    private UserClickListener mHandlerUserAndroidViewViewOnClickListener;
    /**
     * The four listener objects are created lazily in executeBindings and reused across rebinds;
     * only the handler they hold is replaced.
     */
    private TopClickListener mHandlerTopAndroidViewViewOnClickListener;
    private ArrowReplyClickListener mHandlerArrowReplyAndroidViewViewOnClickListener;
    private OperationClickListener mHandlerOperationAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 15 tagged views under root, including the three reply includes, into an array
        // and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observed slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.bravilin.widgets.ContentTextView) bindings[8]
            , (com.bravilin.databinding.IncludeCommentReplyContentBinding) bindings[12]
            , (com.bravilin.databinding.IncludeCommentReplyContentBinding) bindings[13]
            , (com.bravilin.databinding.IncludeCommentReplyContentBinding) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags served only to locate views during mapping, so each is cleared here and the root is
        // re-tagged with this binding by setRootTag.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.contentText.setTag(null);
        // Registering each include as a contained binding makes this binding its parent for rebind
        // scheduling.
        setContainedBinding(this.replyOne);
        setContainedBinding(this.replyTwo);
        setContainedBinding(this.replyThree);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.bravilin.widgets.grid.CommentImageGridView) bindings[9];
        this.mboundView9.setTag(null);
        this.thirdText.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        // Marks a full refresh so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4000 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x4000L;
        }
        // The children are invalidated too, so their views refill when executeBindingsOn runs at
        // the end of executeBindings.
        replyOne.invalidateAll();
        replyTwo.invalidateAll();
        replyThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; any pending change in one of the three
        // reply bindings also counts.
        synchronized(this) {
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
        if (50 == variableId) {
            setComment((com.bravilin.entries.Comment) variable);
        }
        else if (143 == variableId) {
            setReplyList((java.util.List) variable);
        }
        else if (78 == variableId) {
            setCommentHandler((com.bravilin.handlers.CommentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.bravilin.entries.Comment Comment) {
        // Observes the new comment in slot 5, dropping the previous one, so property changes reach
        // onChangeComment; bit 0x20 is in every comment-derived mask of executeBindings.
        updateRegistration(5, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setReplyList(@Nullable java.util.List replyList) {
        this.mReplyList = replyList;
    }
    @Override
    public void setCommentHandler(@Nullable com.bravilin.handlers.CommentHandler CommentHandler) {
        // Handler changes set only bit 0x200, which is tested solely by the 0x4200 mask that
        // rebuilds the click listeners.
        this.mCommentHandler = CommentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each reply include so that they share it with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.replyOne.setLifecycleOwner(lifecycleOwner);
        this.replyTwo.setLifecycleOwner(lifecycleOwner);
        this.replyThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from an observed slot to its handler: 1 is the user, 2, 7 and 4 are
        // replies 0, 1 and 2, and 5 is the main comment. A true result means a bit was set and a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyOne((com.bravilin.databinding.IncludeCommentReplyContentBinding) object, fieldId);
            case 1 :
                return onChangeComment1((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onChangeComment2((com.bravilin.entries.Comment) object, fieldId);
            case 3 :
                return onChangeReplyTwo((com.bravilin.databinding.IncludeCommentReplyContentBinding) object, fieldId);
            case 4 :
                return onChangeComment4((com.bravilin.entries.Comment) object, fieldId);
            case 5 :
                return onChangeComment((com.bravilin.entries.Comment) object, fieldId);
            case 6 :
                return onChangeReplyThree((com.bravilin.databinding.IncludeCommentReplyContentBinding) object, fieldId);
            case 7 :
                return onChangeComment7((com.bravilin.entries.Comment) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeReplyOne(com.bravilin.databinding.IncludeCommentReplyContentBinding ReplyOne, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    /**
     * Slot 1 holds the comment's User; bit 0x2 feeds the 0x4022 mask that refreshes nickname,
     * badge and avatar.
     */
    private boolean onChangeComment1(com.bravilin.entries.User Comment, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    /**
     * Slot 2 watches the first reply; bit 0x4 feeds the 0x6024 mask that re-reads index 0 and
     * rebinds replyOne.
     */
    private boolean onChangeComment2(com.bravilin.entries.Comment Comment, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeReplyTwo(com.bravilin.databinding.IncludeCommentReplyContentBinding ReplyTwo, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }
    /**
     * Slot 4 watches the third reply; bit 0x10 feeds the 0x6030 mask for replyThree.
     */
    private boolean onChangeComment4(com.bravilin.entries.Comment Comment, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }
    // marks the dirty flag of each observed property of the bound comment
    private boolean onChangeComment(com.bravilin.entries.Comment Comment, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == 189) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            else if (fieldId == 180) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            else if (fieldId == 101) {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            else if (fieldId == 141) {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeReplyThree(com.bravilin.databinding.IncludeCommentReplyContentBinding ReplyThree, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        return false;
    }
    /**
     * Slot 7 watches the second reply; bit 0x80 feeds the 0x60a0 mask for replyTwo.
     */
    private boolean onChangeComment7(com.bravilin.entries.Comment Comment, int fieldId) {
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
        // Copying and zeroing in one locked step means a change arriving mid-bind sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass works from one comment and one handler.
        Comment comment = mComment;
        CommentHandler commentHandler = mCommentHandler;
        String timeText = null;
        boolean contentVisible = false;
        String replyCountText = null;
        int replyCountVisibility = 0;
        String nickName = null;
        String avatarUrl = null;
        int verifyBadgeRes = 0;
        Comment replyOneComment = null;
        Comment replyTwoComment = null;
        Comment replyThreeComment = null;
        List<Trend.ImagesBean> images = null;
        boolean hasImages = false;
        boolean topped = false;
        String topCountText = null;
        String contentText = null;
        int replyListVisibility = 0;

        // The outer mask joins every comment-derived bit. If only the handler changed, no getters
        // run and the locals keep their defaults.
        if ((dirtyFlags & 0x7cb6L) != 0) {
            // With commentCount 5, manyReplies is true, so the text becomes "共5 条回复 ›" and the
            // visibility is 0 (VISIBLE); with 3 or fewer it is 8 (GONE). A null comment gives
            // count 0 and null content, which hides the content text.
            if ((dirtyFlags & 0x4020L) != 0) {
                String content = null;
                int commentCount = 0;
                Date time = null;
                if (comment != null) {
                    content = comment.getContent();
                    commentCount = comment.getCommentCount();
                    time = comment.getTime();
                }
                contentText = TextFormatUtils.formatReplyContent(comment);
                boolean contentEmpty = TextUtils.isEmpty(content);
                boolean manyReplies = commentCount > 3;
                timeText = DateUtils2.formatFriendlyTime(time);
                if (manyReplies) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                contentVisible = !contentEmpty;
                replyCountText = ("共" + commentCount) + " 条回复 ›";
                replyCountVisibility = manyReplies ? 0 : 8;
            }
            // The user is re-read and re-registered in slot 1, so a replaced User stops being
            // observed and the new one is watched.
            if ((dirtyFlags & 0x4022L) != 0) {
                User user = null;
                if (comment != null) {
                    user = comment.getUser();
                }
                updateRegistration(1, user);
                String avatar = null;
                String authenticate = null;
                if (user != null) {
                    avatar = user.getAvatar();
                    authenticate = user.getAuthenticate();
                    nickName = user.getNickName();
                }
                avatarUrl = avatar + "_100x100.jpg";
                verifyBadgeRes = TextFormatUtils.getVerifyBadgeRes(authenticate);
            }
            // Runs when the comment, its reply property or a watched reply changes. Each slot is
            // re-read by index and re-registered, so a later edit to one reply rebinds only its
            // include.
            if ((dirtyFlags & 0x60b4L) != 0) {
                List<Comment> replyComment = null;
                if (comment != null) {
                    replyComment = comment.getReplyComment();
                }
                if ((dirtyFlags & 0x6024L) != 0) {
                    replyOneComment = TextFormatUtils.getCommentAt(replyComment, 0);
                    updateRegistration(2, replyOneComment);
                }
                if ((dirtyFlags & 0x6030L) != 0) {
                    replyThreeComment = TextFormatUtils.getCommentAt(replyComment, 2);
                    updateRegistration(4, replyThreeComment);
                }
                if ((dirtyFlags & 0x60a0L) != 0) {
                    replyTwoComment = TextFormatUtils.getCommentAt(replyComment, 1);
                    updateRegistration(7, replyTwoComment);
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    // A list of size 2 gives visibility 0; a null or empty list counts as size 0
                    // and hides the reply container with 8.
                    boolean hasReplies = (replyComment != null ? replyComment.size() : 0) > 0;
                    if (hasReplies) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                    replyListVisibility = hasReplies ? 0 : 8;
                }
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                if (comment != null) {
                    images = comment.getImages();
                }
                // Only null is tested here; the size is checked later through the 0x40000 bit set
                // in this branch.
                hasImages = images != null;
                if (hasImages) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x4820L) != 0) {
                // A null comment shows "0".
                topCountText = String.valueOf(comment != null ? comment.getTopCount() : 0);
            }
            if ((dirtyFlags & 0x4420L) != 0 && comment != null) {
                topped = comment.isTopped();
            }
        }
        OperationClickListener operationListener = null;
        TopClickListener topListener = null;
        ArrowReplyClickListener arrowReplyListener = null;
        UserClickListener userListener = null;
        // The listeners are refreshed only on a handler change or a full refresh. With a null
        // handler the locals stay null, so the views below lose their click listeners.
        if ((dirtyFlags & 0x4200L) != 0 && commentHandler != null) {
            if (mHandlerUserAndroidViewViewOnClickListener == null) {
                mHandlerUserAndroidViewViewOnClickListener = new UserClickListener();
            }
            // setValue stores the handler and returns the listener itself, or null when the
            // handler is null.
            userListener = mHandlerUserAndroidViewViewOnClickListener.setValue(commentHandler);
            if (mHandlerTopAndroidViewViewOnClickListener == null) {
                mHandlerTopAndroidViewViewOnClickListener = new TopClickListener();
            }
            topListener = mHandlerTopAndroidViewViewOnClickListener.setValue(commentHandler);
            if (mHandlerArrowReplyAndroidViewViewOnClickListener == null) {
                mHandlerArrowReplyAndroidViewViewOnClickListener = new ArrowReplyClickListener();
            }
            arrowReplyListener = mHandlerArrowReplyAndroidViewViewOnClickListener.setValue(commentHandler);
            if (mHandlerOperationAndroidViewViewOnClickListener == null) {
                mHandlerOperationAndroidViewViewOnClickListener = new OperationClickListener();
            }
            operationListener = mHandlerOperationAndroidViewViewOnClickListener.setValue(commentHandler);
        }
        // A non-null list of 0 images sets 0x40000 but fails size > 0, so imagesVisible is false
        // and the grid is hidden; a null list never sets 0x40000.
        boolean imagesNotEmpty = (dirtyFlags & 0x40000L) != 0 && (images != null ? images.size() : 0) > 0;
        boolean imagesVisible = (dirtyFlags & 0x5020L) != 0 && hasImages && imagesNotEmpty;
        if ((dirtyFlags & 0x4020L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, timeText);
            ViewBindingAdapters.setVisibleOrGone(this.contentText, contentVisible);
            TextViewBindingAdapter.setText(this.contentText, contentText);
            // The grid receives the whole comment on comment or full refresh, while its visibility
            // follows the separate 0x5020 mask below.
            ViewBindingAdapters.bindCommentImages(this.mboundView9, comment);
            TextViewBindingAdapter.setText(this.thirdText, replyCountText);
            this.thirdText.setVisibility(replyCountVisibility);
        }
        if ((dirtyFlags & 0x4022L) != 0) {
            this.secondText.setText(nickName);
            this.mboundView2.setImageResource(verifyBadgeRes);
            ImageLoadUtils.loadAvatar(this.secondImage, avatarUrl);
        }
        if ((dirtyFlags & 0x6024L) != 0) {
            // Each include gets the reply at its index and applies it when executeBindingsOn runs
            // at the end.
            this.replyOne.setComment(replyOneComment);
        }
        if ((dirtyFlags & 0x60a0L) != 0) {
            this.replyTwo.setComment(replyTwoComment);
        }
        if ((dirtyFlags & 0x6030L) != 0) {
            this.replyThree.setComment(replyThreeComment);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            // Reflects isTopped as the selected state; a null comment leaves it false.
            this.avatarImage.setSelected(topped);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // Taps go to showOperation for the row, top for mboundView5, showArrowReply for the
            // reply count and showUser for secondImage.
            this.mboundView0.setOnClickListener(operationListener);
            this.mboundView5.setOnClickListener(topListener);
            this.thirdText.setOnClickListener(arrowReplyListener);
            this.secondImage.setOnClickListener(userListener);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.mboundView1.setVisibility(replyListVisibility);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, topCountText);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView9, imagesVisible);
        }
        // The nested bindings run right after the parent, so new replies appear in the same pass.
        ViewDataBinding.executeBindingsOn(replyOne);
        ViewDataBinding.executeBindingsOn(replyTwo);
        ViewDataBinding.executeBindingsOn(replyThree);
    }
    // Listener Stub Implementations
    public static class UserClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the current handler, so one instance serves every rebind.
         */
        private com.bravilin.handlers.CommentHandler value;
        public UserClickListener setValue(com.bravilin.handlers.CommentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view, which requires setValue to have stored a non-null handler
            // first.
            this.value.showUser(arg0); 
        }
    }
    public static class TopClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.CommentHandler value;
        public TopClickListener setValue(com.bravilin.handlers.CommentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.top(arg0); 
        }
    }
    public static class ArrowReplyClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.CommentHandler value;
        public ArrowReplyClickListener setValue(com.bravilin.handlers.CommentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showArrowReply(arg0); 
        }
    }
    public static class OperationClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.CommentHandler value;
        public OperationClickListener setValue(com.bravilin.handlers.CommentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showOperation(arg0); 
        }
    }
}

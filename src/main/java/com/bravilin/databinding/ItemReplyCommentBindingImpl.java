/*
 * Fills the reply-comment item from a Comment and a CommentHandler. It shows the time and
 * formatted reply text, the commenter's nickname, verification badge and avatar, and an image
 * grid, and makes the row call the handler to show operations. Both the Comment and its User are
 * observed, as local fields 0 and 1, so their change notices set dirty bits just as the setters
 * do. executeBindings takes and clears the bits under the lock, derives values per group and
 * writes only the groups whose bits are set.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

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

public class ItemReplyCommentBindingImpl extends ItemReplyCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every bound view comes from a
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.bravilin.widgets.grid.CommentImageGridView mboundView6;
    // listeners
    private ShowOperationListener mHandlerShowOperationAndroidViewViewOnClickListener;

    public ItemReplyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged view slots resolved from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: the Comment (0) and its User (1). Slots map as time
        // 4, nickname 3, content 5, avatar 1, with root 0, badge 2 and image grid 6 kept
        // privately.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.bravilin.widgets.ContentTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.timeText.setTag(null);
        this.nickNameText.setTag(null);
        this.contentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.bravilin.widgets.grid.CommentImageGridView) bindings[6];
        this.mboundView6.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is present in every mask tested in
                // executeBindings (0x11, 0x13, 0x14, 0x19).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 50 and 78 match the ids the two setters notify. Any other id returns false.
        if (50 == variableId) {
            setComment((com.bravilin.entries.Comment) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.CommentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.CommentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // A handler change touches only the click listener, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.bravilin.entries.Comment Comment) {
        // Registering first makes the new Comment local field 0 in place of the previous one, so
        // its later change notices reach onChangeComment.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // 0x1 lies in all three data masks, so a new comment refreshes text, user and images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration: 0 is the Comment and 1 is its User. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.bravilin.entries.Comment) object, fieldId);
            case 1 :
                return onChangeCommentUser((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.bravilin.entries.Comment Comment, int fieldId) {
        // Field id 0 is a whole-object notice and dirties everything derived from the comment
        // through 0x1. Property id 101 sets only 0x8, which appears only in the image mask 0x19,
        // so that change refreshes only the image grid.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentUser(com.bravilin.entries.User CommentUser, int fieldId) {
        // A whole-object change of the user dirties only the user group, since 0x2 appears only in
        // mask 0x13 among the write masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = mComment;
        CommentHandler handler = mHandler;
        ShowOperationListener handlerShowOperationAndroidViewViewOnClickListener = null;
        String formattedTime;
        String commentUserAvatarCommentUserAvatar100x100Jpg;
        List<Trend.ImagesBean> commentImages;
        boolean hasImages;
        String replyContent;
        int verifyBadgeRes;
        String commentUserNickName;

        // 0x1b covers every data bit (0x1, 0x2, 0x8, 0x10), so only a handler-only change skips
        // this block.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Time and reply text depend only on the comment itself, under mask 0x11.
            if ((dirtyFlags & 0x11L) != 0) {
                Date time = comment != null ? comment.getTime() : null;
                replyContent = TextFormatUtils.formatReplyContent(comment);
                formattedTime = DateUtils2.formatFriendlyTime(time);
            } else {
                formattedTime = null;
                replyContent = null;
            }
            // The user group re-reads comment.getUser() and registers it as local field 1, so a
            // replaced user becomes the observed one.
            if ((dirtyFlags & 0x13L) != 0) {
                User commentUser;
                if (comment != null) {
                    commentUser = comment.getUser();
                } else {
                    commentUser = null;
                }
                updateRegistration(1, commentUser);
                String authenticate;
                String avatar;
                if (commentUser != null) {
                    authenticate = commentUser.getAuthenticate();
                    commentUserNickName = commentUser.getNickName();
                    avatar = commentUser.getAvatar();
                } else {
                    avatar = null;
                    authenticate = null;
                    commentUserNickName = null;
                }
                // The badge resource is looked up from the authenticate value. The nickname and
                // avatar are read from the same user in the same step.
                verifyBadgeRes = TextFormatUtils.getVerifyBadgeRes(authenticate);
                // The avatar path gets the fixed suffix "_100x100.jpg" before it is handed to the
                // loader.
                commentUserAvatarCommentUserAvatar100x100Jpg = avatar + "_100x100.jpg";
            } else {
                commentUserAvatarCommentUserAvatar100x100Jpg = null;
                commentUserNickName = null;
                verifyBadgeRes = 0;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (comment != null) {
                    commentImages = comment.getImages();
                } else {
                    commentImages = null;
                }
                // hasImages only says the list exists. The bit OR-ed below (0x40 present, 0x20
                // absent) gates the size check further down.
                hasImages = commentImages != null;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (hasImages) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                commentImages = null;
                hasImages = false;
            }
        } else {
            // These defaults serve a handler-only pass. They are never written, because each view
            // group is updated only under its own mask.
            commentImages = null;
            formattedTime = null;
            commentUserAvatarCommentUserAvatar100x100Jpg = null;
            replyContent = null;
            commentUserNickName = null;
            hasImages = false;
            verifyBadgeRes = 0;
        }
        long handlerFlags = dirtyFlags & 0x14L;
        // With a null handler the local listener stays null, and the root view is given a null
        // click listener below.
        if (handlerFlags != 0 && handler != null) {
            if (mHandlerShowOperationAndroidViewViewOnClickListener == null) {
                mHandlerShowOperationAndroidViewViewOnClickListener = new ShowOperationListener();
            }
            handlerShowOperationAndroidViewViewOnClickListener = mHandlerShowOperationAndroidViewViewOnClickListener.setValue(handler);
        }
        // Counts items only when the list exists. For example, an empty list gives hasImages true
        // but hasImageItems false, so the grid hides, while a list of 3 images shows it.
        boolean hasImageItems = (dirtyFlags & 0x40L) != 0 && (commentImages != null ? commentImages.size() : 0) > 0;
        long imageFlags = dirtyFlags & 0x19L;
        // showImage is true only when the list is non-null and has at least one item.
        boolean showImage = imageFlags != 0 ? (hasImages ? hasImageItems : false) : false;
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, formattedTime);
            TextViewBindingAdapter.setText(this.contentText, replyContent);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.nickNameText.setText(commentUserNickName);
            this.mboundView2.setImageResource(verifyBadgeRes);
            ImageLoadUtils.loadAvatar(this.avatarImage, commentUserAvatarCommentUserAvatar100x100Jpg);
        }
        if (handlerFlags != 0) {
            // The whole row is the click target that asks the handler to show operations.
            this.mboundView0.setOnClickListener(handlerShowOperationAndroidViewViewOnClickListener);
        }
        if (imageFlags != 0) {
            // The list, null included, goes to the grid before its visibility is set.
            ViewBindingAdapters.setImageList(this.mboundView6, commentImages);
            ViewBindingAdapters.setVisible(this.mboundView6, showImage);
        }
    }
    // Listener Stub Implementations
    public static class ShowOperationListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.CommentHandler value;
        /**
         * Returns null for a null handler, so binding sets no listener. The instance is reused
         * across rebinds with only its handler replaced.
         */
        public ShowOperationListener setValue(com.bravilin.handlers.CommentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showOperation(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

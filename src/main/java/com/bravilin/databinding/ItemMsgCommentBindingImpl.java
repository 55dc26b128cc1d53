/*
 * Binds one comment-message list row: it reads a CommentBean, its User, its CommentDataBean and a
 * CommentMsgHandler, and writes text, images, visibility and click listeners into fourteen mapped
 * views. Setters and change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the view
 * groups whose inputs changed. The comment, its user and its comment data are observed as local
 * fields 0, 1 and 2, and the user and data registrations are renewed on each pass that re-reads
 * them, so swapping a nested object moves the observer to the new one.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.CommentBean;
import com.bravilin.entries.CommentDataBean;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.CommentMsgHandler;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.utils.TextFormatUtils;

import java.util.Date;
import java.util.List;

public class ItemMsgCommentBindingImpl extends ItemMsgCommentBinding  {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts or id-only views to
     * resolve for this layout.
     */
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Grid filled from the parent reply's images in the 0x25 group; mboundView7 below holds the
     * comment's own images from the 0x31 group.
     */
    @NonNull
    private final com.bravilin.widgets.grid.SimpleNineGridView mboundView10;
    /**
     * Receives the badge drawable resource chosen from the user's authenticate value.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.bravilin.widgets.grid.SimpleNineGridView mboundView7;
    /**
     * mboundView8 and mboundView9 share one visibility rule: both show only when the parent reply
     * tag text is non-empty.
     */
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView9;
    // listeners
    private CommentUserClickListener mHandlerShowUserAndroidViewViewOnClickListener;
    /**
     * Both listener stubs are created on the first bind with a non-null handler and then reused,
     * with only their handler swapped.
     */
    private CommentItemClickListener mHandlerClickItemAndroidViewViewOnClickListener;

    /**
     * Maps 14 view slots from the inflated root; the index of each slot fixes which view the
     * private constructor casts it to.
     */
    public ItemMsgCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMsgCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observed objects that onFieldChange handles: the
        // comment, the comment's user and the comment data.
        super(bindingComponent, root, 3
            , (com.bravilin.widgets.ContentTextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Each captured view's tag is reset to null; only the root keeps a tag, set by setRootTag,
        // so the binding can be found from its view.
        this.contentView.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.objectTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.bravilin.widgets.grid.SimpleNineGridView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.bravilin.widgets.grid.SimpleNineGridView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.bravilin.widgets.ContentTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.replyContentText.setTag(null);
        this.timeView.setTag(null);
        this.nickNameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view group is filled on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x20, the bit that every group mask in
                // executeBindings contains, so a full pass recomputes all views, including the
                // one-time setSelected call.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x20 full-rebind bit and a bit set
            // by a nested object's change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave state untouched and return false.
        boolean variableSet = true;
        // 140: comment, 78: handler
        if (140 == variableId) {
            setComment((com.bravilin.entries.CommentBean) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.CommentMsgHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.bravilin.entries.CommentBean Comment) {
        // Moves observation of local field 0 to the new bean, or drops it for null, before storing
        // it, so later property changes on the bean reach onChangeComment.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 feeds every comment-derived group: text (0x21), images (0x31), user (0x23)
            // and parent reply data (0x25).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.CommentMsgHandler Handler) {
        // The handler is not observed; its change sets bit 0x8, which only rewires the click
        // listeners (mask 0x28).
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property change by the local field id it was registered under: 0 is the
        // comment, 1 its user and 2 its comment data. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.bravilin.entries.CommentBean) object, fieldId);
            case 1 :
                return onChangeCommentUser((com.bravilin.entries.User) object, fieldId);
            case 2 :
                return onChangeCommentCommentData((com.bravilin.entries.CommentDataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.bravilin.entries.CommentBean Comment, int fieldId) {
        // Field id 0 marks every comment group. Id 101 sets only 0x10, which only the image-list
        // group (mask 0x31) and the outer 0x37 check read. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentUser(com.bravilin.entries.User CommentUser, int fieldId) {
        // A change on the user sets 0x2, which refreshes only avatar, nickname and badge (mask
        // 0x23).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentCommentData(com.bravilin.entries.CommentDataBean CommentCommentData, int fieldId) {
        // Sets 0x4, which refreshes only the parent reply image grid (mask 0x25).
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
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being set adds a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals; a setter that runs during this pass takes effect on
        // the next one.
        CommentBean comment = mComment;
        CommentMsgHandler handler = mHandler;
        String commentObjectText;
        boolean commentIsNull;
        CharSequence objectTextSpan;
        boolean objectImgSrcEmpty;
        int verifyBadgeRes;
        List<Trend.ImagesBean> parentReplyImage;
        boolean hasParentReplyImage;
        String commentObjectImgSrc;
        String commentTime;
        boolean hasContent;
        String parentReplyTag;
        String replyText;
        List<Trend.ImagesBean> commentImages;
        boolean hasImages;
        String commentUserNickName;
        String avatarUrl;
        boolean hasParentReplyTag;
        // Worked example: after setComment alone, dirtyFlags is 0x1. That hits masks 0x37, 0x21,
        // 0x31, 0x23 and 0x25 but not 0x28, so text, images, user and parent reply views refresh
        // while the click listeners stay as they were.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x21L) != 0L) {
                Date commentDateTime;
                String commentContent;
                if (comment != null) {
                    commentObjectText = comment.getObjectText();
                    commentObjectImgSrc = comment.getObjectImgSrc();
                    commentDateTime = comment.getDatetime();
                    commentContent = comment.getContent();
                } else {
                    commentObjectText = null;
                    commentObjectImgSrc = null;
                    commentDateTime = null;
                    commentContent = null;
                }
                // With a null comment every getter result is null, and later steps force the
                // object image and the object container to GONE.
                commentIsNull = comment == null;
                parentReplyTag = TextFormatUtils.formatParentReplyTag(comment);
                replyText = TextFormatUtils.formatReplyText(comment);
                if ((dirtyFlags & 0x21L) != 0L) {
                    // Bits from 0x400 up are recorded in the local copy only. Of this pair, only
                    // 0x400 (comment present) is read later, to gate testing the object text for
                    // emptiness.
                    if (commentIsNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                objectTextSpan = EditTextUtils.formatLinksAndEmoji(commentObjectText);
                objectImgSrcEmpty = TextUtils.isEmpty(commentObjectImgSrc);
                commentTime = DateUtils2.formatFriendlyTime(commentDateTime);
                boolean contentEmpty = TextUtils.isEmpty(commentContent);
                boolean parentReplyTagEmpty = TextUtils.isEmpty(parentReplyTag);
                if ((dirtyFlags & 0x21L) != 0L) {
                    // 0x100 (image source present) later gates building the sized object image
                    // URL, so no URL is built from an empty source.
                    if (objectImgSrcEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                hasContent = !contentEmpty;
                hasParentReplyTag = !parentReplyTagEmpty;
            } else {
                objectTextSpan = null;
                commentObjectText = null;
                commentObjectImgSrc = null;
                commentTime = null;
                parentReplyTag = null;
                replyText = null;
                hasContent = false;
                commentIsNull = false;
                objectImgSrcEmpty = false;
                hasParentReplyTag = false;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                if (comment != null) {
                    commentImages = comment.getImages();
                } else {
                    commentImages = null;
                }
                // A null list and an empty list both give false; a list of three images gives 3 >
                // 0, so true.
                hasImages = (commentImages != null ? commentImages.size() : 0) > 0;
            } else {
                commentImages = null;
                hasImages = false;
            }
            if ((dirtyFlags & 0x23L) != 0L) {
                User commentUser;
                if (comment != null) {
                    commentUser = comment.getUser();
                } else {
                    commentUser = null;
                }
                // Re-registering local field 1 on each user refresh moves the observer to whatever
                // user the comment now holds, or drops it when there is none.
                updateRegistration(1, commentUser);
                String commentUserAuthenticate;
                String commentUserAvatar;
                if (commentUser != null) {
                    commentUserNickName = commentUser.getNickName();
                    commentUserAvatar = commentUser.getAvatar();
                    commentUserAuthenticate = commentUser.getAuthenticate();
                } else {
                    commentUserAvatar = null;
                    commentUserAuthenticate = null;
                    commentUserNickName = null;
                }
                // Appends a fixed size suffix to the avatar path: for example, avatar "abc"
                // becomes "abc_100x100.jpg".
                avatarUrl = commentUserAvatar + "_100x100.jpg";
                verifyBadgeRes = TextFormatUtils.getVerifyBadgeRes(commentUserAuthenticate);
            } else {
                avatarUrl = null;
                commentUserNickName = null;
                verifyBadgeRes = 0;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                CommentDataBean commentCommentData;
                if (comment != null) {
                    commentCommentData = comment.getCommentData();
                } else {
                    commentCommentData = null;
                }
                // As with the user, re-registering local field 2 makes the observer follow the
                // comment data the comment currently holds.
                updateRegistration(2, commentCommentData);
                if (commentCommentData != null) {
                    parentReplyImage = commentCommentData.getParentReplyImage();
                } else {
                    parentReplyImage = null;
                }
                hasParentReplyImage = (parentReplyImage != null ? parentReplyImage.size() : 0) > 0;
            } else {
                parentReplyImage = null;
                hasParentReplyImage = false;
            }
        } else {
            parentReplyImage = null;
            objectTextSpan = null;
            avatarUrl = null;
            commentTime = null;
            commentObjectImgSrc = null;
            commentObjectText = null;
            parentReplyTag = null;
            replyText = null;
            commentImages = null;
            commentUserNickName = null;
            verifyBadgeRes = 0;
            hasContent = false;
            hasParentReplyImage = false;
            commentIsNull = false;
            objectImgSrcEmpty = false;
            hasParentReplyTag = false;
            hasImages = false;
        }
        CommentUserClickListener userClickListener;
        CommentItemClickListener itemClickListener;
        // Listeners are rebuilt only on a handler change or a full rebind. With a null handler
        // both stay null, so the container, nickname and avatar get null click listeners.
        if ((dirtyFlags & 0x28L) != 0L && handler != null) {
            if (mHandlerShowUserAndroidViewViewOnClickListener == null) {
                mHandlerShowUserAndroidViewViewOnClickListener = new CommentUserClickListener();
            }
            // setValue returns the stub itself here, because handler is known to be non-null.
            userClickListener = mHandlerShowUserAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerClickItemAndroidViewViewOnClickListener == null) {
                mHandlerClickItemAndroidViewViewOnClickListener = new CommentItemClickListener();
            }
            itemClickListener = mHandlerClickItemAndroidViewViewOnClickListener.setValue(handler);
        } else {
            itemClickListener = null;
            userClickListener = null;
        }
        String objectImageUrl;
        if ((dirtyFlags & 0x100L) != 0L) {
            // Example: object image source "xyz" gives "xyz_200x200.jpg". When the source is
            // empty, bit 0x100 is unset and the URL stays null.
            objectImageUrl = commentObjectImgSrc + "_200x200.jpg";
        } else {
            objectImageUrl = null;
        }
        boolean objectTextEmpty;
        if ((dirtyFlags & 0x400L) != 0L) {
            objectTextEmpty = TextUtils.isEmpty(commentObjectText);
        } else {
            objectTextEmpty = false;
        }
        int imageVisibility;
        if ((dirtyFlags & 0x21L) != 0L) {
            // A null comment forces the object image GONE; otherwise it is GONE only when the
            // image source is empty.
            boolean hideImage = commentIsNull ? true : objectImgSrcEmpty;
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= hideImage ? 0x8000L : 0x4000L;
            }
            imageVisibility = hideImage ? View.GONE : View.VISIBLE;
        } else {
            imageVisibility = 0;
        }
        int containerVisibility;
        String objectImage;
        if ((dirtyFlags & 0x21L) != 0L) {
            // An empty source loads "" instead of a URL. Forcing objectTextEmpty for a null
            // comment hides the object container even though the 0x400 check was skipped.
            objectImage = objectImgSrcEmpty ? "" : objectImageUrl;
            if (commentIsNull) {
                objectTextEmpty = true;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= objectTextEmpty ? 0x80L : 0x40L;
            }
            containerVisibility = objectTextEmpty ? View.GONE : View.VISIBLE;
        } else {
            objectImage = null;
            containerVisibility = 0;
        }
        // Reply text, object preview, parent reply tag and time are written together whenever the
        // comment changes or a full rebind runs.
        if ((dirtyFlags & 0x21L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.contentView, hasContent);
            TextViewBindingAdapter.setText(this.contentView, replyText);
            this.imageView.setVisibility(imageVisibility);
            ImageBindingAdapters.loadImage(this.imageView, objectImage);
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.objectTextView, objectTextSpan);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView8, hasParentReplyTag);
            TextViewBindingAdapter.setText(this.mboundView9, parentReplyTag);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView9, hasParentReplyTag);
            TextViewBindingAdapter.setText(this.timeView, commentTime);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // The item listener goes on the object container; the user listener is shared by the
            // nickname and the avatar.
            this.container.setOnClickListener(itemClickListener);
            this.nickNameView.setOnClickListener(userClickListener);
            this.avatarView.setOnClickListener(userClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView10, hasParentReplyImage);
            ViewBindingAdapters.bindImageList(this.mboundView10, parentReplyImage);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            // The value from getVerifyBadgeRes is applied directly as an image resource id.
            this.mboundView2.setImageResource(verifyBadgeRes);
            TextViewBindingAdapter.setText(this.nickNameView, commentUserNickName);
            ImageLoadUtils.loadAvatar(this.avatarView, avatarUrl);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView7, hasImages);
            ViewBindingAdapters.bindImageList(this.mboundView7, commentImages);
        }
        // Runs only on a full rebind (the constructor or invalidateAll), never on per-variable
        // updates.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.replyContentText.setSelected(true);
        }
    }
    // Listener Stub Implementations
    public static class CommentUserClickListener implements android.view.View.OnClickListener {
        /**
         * Holds one handler and forwards each click to its showUser with the clicked view.
         */
        private com.bravilin.handlers.CommentMsgHandler value;
        /**
         * Returns null for a null handler so no listener is set; otherwise returns this same
         * reused instance.
         */
        public CommentUserClickListener setValue(com.bravilin.handlers.CommentMsgHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showUser(arg0);
        }
    }
    public static class CommentItemClickListener implements android.view.View.OnClickListener {
        /**
         * Holds one handler and forwards each click on the object container to its onClickItem.
         */
        private com.bravilin.handlers.CommentMsgHandler value;
        /**
         * Returns null for a null handler, otherwise this reused instance.
         */
        public CommentItemClickListener setValue(com.bravilin.handlers.CommentMsgHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

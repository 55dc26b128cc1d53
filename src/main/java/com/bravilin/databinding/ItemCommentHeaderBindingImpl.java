/*
 * Binds a Comment to a comment header row: time, nickname, content, verify badge, avatar, top
 * badge, top count and an image grid. Setters and change callbacks do not touch views. They set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots
 * and clears those bits, recomputes only the values whose masks they hit, and pushes the results
 * to the views. The Comment is watched in observer slot 0 and its current User in slot 1, so a
 * change to either object reaches onFieldChange and marks its own bits; the flag mapping at the
 * end names each bit.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.TextFormatUtils;

public class ItemCommentHeaderBindingImpl extends ItemCommentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so no other layout is included and no view is looked up by id alone;
        // mapBindings finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views are bound only by this class; the constructor takes them from fixed slots of the
     * bindings array.
     */
    @NonNull
    private final android.widget.ImageView verifyBadgeView;
    @NonNull
    private final android.widget.TextView topCountView;
    @NonNull
    private final com.bravilin.widgets.grid.CommentImageGridView imageGridView;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Collects the 9 tagged views of the inflated layout into an array, with the root in slot 0,
     * and hands it to the private constructor.
     */
    public ItemCommentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects, the comment and its user; the array slots
        // passed here must line up with the tags in the layout, or the casts fail.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's binding tag is cleared once the view has been found, and only then does the
        // root receive its own tag.
        this.timeView.setTag(null);
        this.nickNameView.setTag(null);
        this.contentView.setTag(null);
        this.topBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verifyBadgeView = (android.widget.ImageView) bindings[2];
        this.verifyBadgeView.setTag(null);
        this.topCountView = (android.widget.TextView) bindings[6];
        this.topCountView.setTag(null);
        this.imageGridView = (com.bravilin.widgets.grid.CommentImageGridView) bindings[8];
        this.imageGridView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // Starts with every binding stale, so the first pass fills all views even before a comment
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1, and 0x20 lies inside every mask tested in
                // executeBindings, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has been recorded but not yet pushed to
            // the views.
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 is the only variable this layout accepts; any other id returns false so the caller
        // can tell the variable does not belong here.
        if (50 == variableId) {
            setComment((com.bravilin.entries.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.bravilin.entries.Comment Comment) {
        // Moves observer slot 0 to the new comment and away from the old one, so later property
        // changes of this comment reach onChangeComment.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 lies inside every mask, so a new comment refreshes all views; for example
            // 0x1 & 0x29 is non-zero, so the top count is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the comment and slot 1 is the user registered in executeBindings; a true
        // result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.bravilin.entries.Comment) object, fieldId);
            case 1 :
                return onChangeCommentUser((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.bravilin.entries.Comment Comment, int fieldId) {
        // Id 0 sets the whole-comment bit 0x1, and each other id sets one narrower bit. For
        // example, id 180 sets 0x8, which only mask 0x29 hits, so only topCountView is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 189) {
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
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown field id returns false and leaves the flags untouched, so no rebind follows.
        return false;
    }
    private boolean onChangeCommentUser(com.bravilin.entries.User CommentUser, int fieldId) {
        // A user change sets 0x2, which only mask 0x23 hits, so only the nickname, verify badge
        // and avatar are refreshed.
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
            // Snapshotting and clearing in one locked step means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Comment comment = mComment;
        java.lang.String dateUtilsFormatFriendlyTimeCommentTime = null;
        java.util.Date commentTime = null;
        int userVerifiedBadgeRes = 0;
        com.bravilin.entries.User commentUser = null;
        java.lang.String commentContent = null;
        boolean contentNotEmpty = false;
        java.lang.String stringValueOfCommentTopCount = null;
        boolean commentIsTopped = false;
        boolean hasImages = false;
        java.lang.String userNickName = null;
        java.lang.String userAuthenticate = null;
        java.lang.String userAvatar = null;
        java.util.List<com.bravilin.entries.Trend.ImagesBean> commentImages = null;
        java.lang.String userPortrait = null;

        // 0x3f covers bits 0 to 5, the inputs recorded from outside; bits 6 and 7 are only set
        // further down in this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Time and content depend only on the comment object or a full invalidation; with a
            // null comment both stay null before they are formatted and tested.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (comment != null) {
                        // read comment.time
                        commentTime = comment.getTime();
                        // read comment.content
                        commentContent = comment.getContent();
                    }


                    // read DateUtils2.formatFriendlyTime(comment.time)
                    dateUtilsFormatFriendlyTimeCommentTime = DateUtils2.formatFriendlyTime(commentTime);
                    // read !TextUtils.isEmpty(comment.content)
                    contentNotEmpty = !TextUtils.isEmpty(commentContent);
            }
            // A null comment shows "0".
            if ((dirtyFlags & 0x29L) != 0) {

                    // read String.valueOf(comment.topCount)
                    stringValueOfCommentTopCount = String.valueOf(comment != null ? comment.getTopCount() : 0);
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    // read comment.user
                    commentUser = comment != null ? comment.getUser() : null;


                    // The user is re-registered each time it is read, so slot 1 always watches the
                    // comment's current user rather than an earlier one.
                    updateRegistration(1, commentUser);


                    // With a null user, the authenticate, nickname and avatar values stay null,
                    // and the concatenation below then yields "null_100x100.jpg".
                    if (commentUser != null) {
                        // read comment.user.authenticate
                        userAuthenticate = commentUser.getAuthenticate();
                        // read comment.user.nickName
                        userNickName = commentUser.getNickName();
                        // read comment.user.avatar
                        userAvatar = commentUser.getAvatar();
                    }


                    // read TextFormatUtils.getVerifyBadgeRes(comment.user.authenticate)
                    userVerifiedBadgeRes = TextFormatUtils.getVerifyBadgeRes(userAuthenticate);


                    // read comment.user.avatar+"_100x100.jpg"
                    userPortrait = userAvatar + "_100x100.jpg";
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    // isTopped keeps its false default when the comment is null.
                    if (comment != null) {
                        // read comment.isTopped()
                        commentIsTopped = comment.isTopped();
                    }
            }
            // hasImages only tests for a non-null list; whether the list is empty is checked after
            // this block.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (comment != null) {
                        // read comment.images
                        commentImages = comment.getImages();
                    }


                    // read comment.images != null
                    hasImages = (commentImages) != (null);


                // Records which side of the images ternary applies, 0x80 for a list and 0x40 for
                // null, so that size() is only called on a real list.
                if((dirtyFlags & 0x31L) != 0) {
                    if(hasImages) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // read comment.images.size() > 0, only evaluated when comment.images != null
        boolean imagesNotEmpty = (dirtyFlags & 0x80L) != 0 && (commentImages != null ? commentImages.size() : 0) > 0;
        // read comment.images != null ? comment.images.size() > 0 : false
        boolean imageGridVisible = (dirtyFlags & 0x31L) != 0 && hasImages ? imagesNotEmpty : false;
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // These views refresh only for a new comment or a full invalidation. The grid receives
            // the whole comment here, while its visibility is set separately under mask 0x31.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, dateUtilsFormatFriendlyTimeCommentTime);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.contentView, contentNotEmpty);
            com.bravilin.binding.TextBindingAdapters.setFormattedText(this.contentView, commentContent);
            com.bravilin.binding.ViewBindingAdapters.bindCommentImages(this.imageGridView, comment);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.nickNameView.setText(userNickName);
            this.verifyBadgeView.setImageResource(userVerifiedBadgeRes);
            // The avatar loader gets the sized path built from the user's avatar.
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarView, userPortrait);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The topped state is shown through the badge's selected state, not through its
            // visibility.
            this.topBadge.setSelected(commentIsTopped);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topCountView, stringValueOfCommentTopCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: a list of 3 images gives hasImages true, sets 0x80, and 3 > 0 makes the
            // grid visible. An empty list gives false, and a null list sets 0x40 and gives false;
            // both hide the grid.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.imageGridView, imageGridVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): comment.user
        flag 2 (0x4L): comment.isTopped()
        flag 3 (0x8L): comment.topCount
        flag 4 (0x10L): comment.images
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): comment.images == null
        flag 7 (0x80L): comment.images != null
    flag mapping end*/
}

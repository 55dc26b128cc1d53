/*
 * Binds a footer row's like, reply and share controls to six variables: two counts, a toggle flag
 * and three action handlers. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and derives two extra bit
 * pairs from whether each count is above zero. It then updates only the views whose bits are set.
 * The three nested listener classes are reused across passes and forward clicks to whichever
 * handler was last bound.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravilin.utils.TextFormatUtils;

/**
 * The base class supplies the container, iconView and labelView fields and the mTopCount, mTop,
 * mReply, mShare, mTopped and mCommentCount fields that the setters below write.
 */
public class IncludeHandlerFooterBindingImpl extends IncludeHandlerFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * These views have no id, so they are kept privately for executeBindings: the root
     * LinearLayout at index 0, the ConstraintLayout at 1 that gets the top listener, the
     * FrameLayout at 4 that gets the reply listener, and the TextView at 5 that shows the comment
     * text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    // Listener Stubs
    private TopClickListener mTopTopAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first pass that has a non-null handler and is then
     * reused; setValue only re-points it at the current handler.
     */
    private ReplyClickListener mReplyReplyAndroidViewViewOnClickListener;
    private ShareClickListener mShareShareAndroidViewViewOnClickListener;
    /**
     * Starting with every bit set keeps hasPendingBindings true even before the constructor's
     * invalidateAll narrows the flags to the single 0x40 bit.
     */
    private long mDirtyFlags = -1L;

    public IncludeHandlerFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array sized for seven views, and the private
        // constructor reads indices 0 to 6 from it; both null statics mean there are no included
        // layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeHandlerFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: none of the six variables is observed,
        // which is why onFieldChange returns false. Indices 6, 2 and 3 become the base class's
        // container, iconView and labelView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings read to locate the view.
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.labelView.setTag(null);
        // Links this binding to the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first full pass; without it the views stay unbound until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x40 bit alone is enough, because every view
                // mask in executeBindings (0x41, 0x42, 0x44, 0x48, 0x50, 0x60) contains it.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (180 == variableId) {
            setTopCount((int) variable);
        }
        else if (176 == variableId) {
            setTop((com.bravilin.handlers.operations.ITop) variable);
        }
        else if (50 == variableId) {
            setReply((com.bravilin.handlers.operations.IReply) variable);
        }
        else if (155 == variableId) {
            setShare((com.bravilin.handlers.operations.IShare) variable);
        }
        else if (189 == variableId) {
            setTopped((boolean) variable);
        }
        else if (51 == variableId) {
            setCommentCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopCount(int TopCount) {
        // Every setter uses the same order: store the value, set its bit under the lock, notify
        // the property id, then request a rebind. The new value is therefore in place before the
        // bit that makes executeBindings read it.
        this.mTopCount = TopCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setTop(@Nullable com.bravilin.handlers.operations.ITop Top) {
        this.mTop = Top;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setReply(@Nullable com.bravilin.handlers.operations.IReply Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setShare(@Nullable com.bravilin.handlers.operations.IShare Share) {
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setTopped(boolean Topped) {
        this.mTopped = Topped;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(int CommentCount) {
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is registered for field observation, so only the setters ever schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs after this
            // point sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int topCount = mTopCount;
        // All values are read up front whatever their bits; the masks below decide which of them
        // reach the views.
        boolean topCountGtZeroBoolean = (topCount) > (0);
        com.bravilin.handlers.operations.ITop top = mTop;
        com.bravilin.handlers.operations.IReply reply = mReply;
        com.bravilin.handlers.operations.IShare share = mShare;
        boolean topped = mTopped;
        String topCountText = null;
        TopClickListener topTopAndroidViewViewOnClickListener = null;
        ReplyClickListener replyReplyAndroidViewViewOnClickListener = null;
        String labelText = null;
        ShareClickListener shareShareAndroidViewViewOnClickListener = null;
        String commentText = null;
        int commentCount = mCommentCount;
        boolean commentCountGtZeroBoolean = (commentCount) > (0);

        // A dirty topCount or a full invalidation picks one of two derived bits. For example,
        // topCount 12 sets 0x400, while 0 or a negative count sets 0x200; only 0x400 leads to
        // formatting below.
        if ((dirtyFlags & 0x41L) != 0) {
            if(topCountGtZeroBoolean) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // If top is null the local stays null, so the ConstraintLayout gets a null listener and
        // any earlier one is removed. Otherwise the single TopClickListener is pointed at the new
        // handler.
        if ((dirtyFlags & 0x42L) != 0) {
                if (top != null) {
                    // read top::top(this)
                    if (mTopTopAndroidViewViewOnClickListener == null) {
                        mTopTopAndroidViewViewOnClickListener = new TopClickListener();
                    }
                    topTopAndroidViewViewOnClickListener = mTopTopAndroidViewViewOnClickListener.setValue(top);
                }
        }
        // Same pattern for reply: a null handler leaves the FrameLayout at index 4 with no click
        // listener.
        if ((dirtyFlags & 0x44L) != 0) {
                if (reply != null) {
                    // read reply::showReply(this)
                    if (mReplyReplyAndroidViewViewOnClickListener == null) {
                        mReplyReplyAndroidViewViewOnClickListener = new ReplyClickListener();
                    }
                    replyReplyAndroidViewViewOnClickListener = mReplyReplyAndroidViewViewOnClickListener.setValue(reply);
                }
        }
        // Same pattern for share, whose listener goes on container.
        if ((dirtyFlags & 0x48L) != 0) {
                if (share != null) {
                    // read share::share(this)
                    if (mShareShareAndroidViewViewOnClickListener == null) {
                        mShareShareAndroidViewViewOnClickListener = new ShareClickListener();
                    }
                    shareShareAndroidViewViewOnClickListener = mShareShareAndroidViewViewOnClickListener.setValue(share);
                }
        }
        // For example, commentCount 3 sets 0x100 and the text becomes "3", while 0 or below sets
        // 0x80 and the fixed string below is used.
        if ((dirtyFlags & 0x60L) != 0) {
                if(commentCountGtZeroBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
            // formatCount runs only for a positive count, and its result reaches the views only
            // through labelText.
            if ((dirtyFlags & 0x400L) != 0) {
                // read TextFormatUtils.formatCount(topCount)
                topCountText = TextFormatUtils.formatCount(topCount);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read String.valueOf(commentCount)
                commentText = java.lang.String.valueOf(commentCount);
            }
            if((dirtyFlags & 0x60L) != 0) {
                // without comments the label shows the fixed comment caption
                if (!commentCountGtZeroBoolean) {
                    commentText = "\u8bc4\u8bba";
                }
            }
            else {
                commentText = null;
            }
            if((dirtyFlags & 0x41L) != 0) {
                // without likes the label shows the fixed like caption
                labelText = ((topCountGtZeroBoolean) ? (topCountText) : ("\u8d5e"));
            }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {
            // Each listener is written only when its handler's bit or the full-invalidation bit is
            // set, so an unrelated setter leaves existing listeners in place.
            this.container.setOnClickListener(shareShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The selected state mirrors topped directly, with no derived bit.
            this.iconView.setSelected(topped);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView1.setOnClickListener(topTopAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView4.setOnClickListener(replyReplyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so repeated passes with the same count cause no redundant update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
        }
    }
    // Listener Stub Implementations
    public static class TopClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.operations.ITop value;
        /**
         * Returns null for a null handler so that no listener is installed, and otherwise returns
         * this same instance on every call.
         */
        public TopClickListener setValue(com.bravilin.handlers.operations.ITop value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this for a null handler, and a null top skips setValue entirely.
            this.value.top(arg0); 
        }
    }
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.operations.IReply value;
        public ReplyClickListener setValue(com.bravilin.handlers.operations.IReply value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same arrangement for IReply: clicks on the FrameLayout at index 4 call showReply
            // with the clicked view.
            this.value.showReply(arg0); 
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.operations.IShare value;
        public ShareClickListener setValue(com.bravilin.handlers.operations.IShare value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on container call IShare.share with the clicked view.
            this.value.share(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): topCount
        flag 1 (0x2L): top
        flag 2 (0x4L): reply
        flag 3 (0x8L): share
        flag 4 (0x10L): topped
        flag 5 (0x20L): commentCount
        flag 6 (0x40L): null
        flag 7 (0x80L): commentCount <= 0
        flag 8 (0x100L): commentCount > 0
        flag 9 (0x200L): topCount <= 0
        flag 10 (0x400L): topCount > 0
    flag mapping end*/
}

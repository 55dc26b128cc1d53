/*
 * Binds a footer row to five values: a top count, a topped flag, a top handler, a comment count
 * and a comment handler. Each setter stores its value in a superclass field, sets one bit in
 * mDirtyFlags, notifies property observers and asks for a rebind. executeBindings later takes and
 * clears those bits and writes only the views tied to them. The two counts become text in two
 * TextViews, and the topped flag becomes the selected state of the first of them. The two handlers
 * are wrapped in reused click listeners attached to two clickable frames, and setVariable reaches
 * the same setters by numeric variable id.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeFooterBindingImpl extends IncludeFooterBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private CommentClickListener mComentCommentAndroidViewViewOnClickListener;
    private TopClickListener mTopTopAndroidViewViewOnClickListener;

    public IncludeFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the views of root, and the private constructor
        // reads slots 0 to 4, casting each to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the superclass as footerLayout. A local field count of zero means no
        // observable objects are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        // Each view's tag is cleared once the view has been looked up and cached in a field.
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with 0x20, so the first
        // executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit shared by every mask in executeBindings (0x21, 0x22, 0x24, 0x28,
                // 0x30), so one full invalidation refreshes all five bindings. Plain assignment
                // also drops any bits set earlier, since they are covered anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id changes
        // nothing and returns false, so the caller learns that the variable does not belong to
        // this layout.
        if (180 == variableId) {
            setTopCount((int) variable);
        }
        else if (189 == variableId) {
            setTopped((boolean) variable);
        }
        else if (176 == variableId) {
            setTop((com.bravilin.handlers.operations.ITop) variable);
        }
        else if (51 == variableId) {
            setCommentCount((int) variable);
        }
        else if (50 == variableId) {
            setComment((com.bravilin.handlers.operations.IComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopCount(int TopCount) {
        this.mTopCount = TopCount;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made while a pass is running is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setTopped(boolean Topped) {
        this.mTopped = Topped;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setTop(@Nullable com.bravilin.handlers.operations.ITop Top) {
        this.mTop = Top;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(int CommentCount) {
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.bravilin.handlers.operations.IComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means each pass handles exactly the
        // changes made before it. The fields are copied to locals right after.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int topCount = mTopCount;
        boolean topped = mTopped;
        com.bravilin.handlers.operations.ITop top = mTop;
        int commentCount = mCommentCount;
        com.bravilin.handlers.operations.IComment comment = mComment;
        com.bravilin.databinding.IncludeFooterBindingImpl.CommentClickListener comentCommentAndroidViewViewOnClickListener = null;
        java.lang.String stringValueOfTopCount = null;
        java.lang.String stringValueOfCommentCount = null;
        com.bravilin.databinding.IncludeFooterBindingImpl.TopClickListener topTopAndroidViewViewOnClickListener = null;

        // Worked example: after only setTopCount, dirtyFlags is 0x1. 0x1 & 0x21 is nonzero, so the
        // count text is rebuilt. 0x1 & 0x24, 0x28 and 0x30 are all zero, so the listeners and the
        // comment text are left untouched.
        if ((dirtyFlags & 0x21L) != 0) {
                // read String.valueOf(topCount)
                stringValueOfTopCount = java.lang.String.valueOf(topCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // A null handler leaves the local listener null, and the later
                // setOnClickListener(null) removes the earlier click action from mboundView1.
                // Otherwise the one cached TopClickListener is created on first use and pointed at
                // the current handler.
                if (top != null) {
                    // read top::top
                    topTopAndroidViewViewOnClickListener = (((mTopTopAndroidViewViewOnClickListener == null) ? (mTopTopAndroidViewViewOnClickListener = new com.bravilin.databinding.IncludeFooterBindingImpl.TopClickListener()) : mTopTopAndroidViewViewOnClickListener).setValue(top));
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read String.valueOf(commentCount)
                stringValueOfCommentCount = java.lang.String.valueOf(commentCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (comment != null) {
                    // read comment::comment
                    comentCommentAndroidViewViewOnClickListener = (((mComentCommentAndroidViewViewOnClickListener == null) ? (mComentCommentAndroidViewViewOnClickListener = new com.bravilin.databinding.IncludeFooterBindingImpl.CommentClickListener()) : mComentCommentAndroidViewViewOnClickListener).setValue(comment));
                }
        }
        // The comment listener goes on footerLayout, while the top listener goes on mboundView1.
        if ((dirtyFlags & 0x30L) != 0) {

            this.footerLayout.setOnClickListener(comentCommentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setOnClickListener(topTopAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // mboundView2 carries both values: the topped flag as its selected state and the top
            // count as its text.
            this.mboundView2.setSelected(topped);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfTopCount);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfCommentCount);
        }
    }
    // Listener Stub Implementations
    public static class CommentClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.operations.IComment value;
        /**
         * Returns this only for a non-null handler, so the result can go straight to
         * setOnClickListener and becomes null when there is nothing to call.
         */
        public CommentClickListener setValue(com.bravilin.handlers.operations.IComment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this class the listener is attached only when setValue got a non-null handler, so
            // value is set whenever a click reaches here.
            this.value.comment(arg0); 
        }
    }
    public static class TopClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.operations.ITop value;
        public TopClickListener setValue(com.bravilin.handlers.operations.ITop value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the top handler. It relies on the same non-null rule as
            // CommentClickListener.
            this.value.top(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topCount
        flag 1 (0x2L): topped
        flag 2 (0x4L): top
        flag 3 (0x8L): commentCount
        flag 4 (0x10L): comment
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Keeps a trend item's action footer in step with three values: a top count, a topped flag and a
 * comment count. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose bits are set. A count above zero is shown as text, formatted for the top count and
 * unformatted for the comment count, while zero or a negative count falls back to a fixed label.
 * The topped flag drives the selected state of topIcon.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemTrendActionFooterBindingImpl extends ItemTrendActionFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_top, 4);
        sViewsWithIds.put(R.id.action_comment, 5);
        sViewsWithIds.put(R.id.action_share, 6);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8, the
     * full-refresh bit. Bits 0x1, 0x2 and 0x4 mark topCount, topped and commentCount. Bits 0x10 to
     * 0x80 are set only inside executeBindings, to record which text branch was taken.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTrendActionFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 3 are the tagged views found by their binding tags, and 4 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTrendActionFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once the views are held in fields.
        this.topIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view gets a value before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings
                // (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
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
        // Ids are matched by value. A null passed for any of the three ids fails when it is
        // unboxed to int or boolean. An unknown id returns false without touching state.
        if (180 == variableId) {
            setTopCount((int) variable);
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
        this.mTopCount = TopCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setTopped(boolean topped) {
        this.mTopped = topped;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(int commentCount) {
        this.mCommentCount = commentCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed object can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int TopCount = mTopCount;
        boolean topped = mTopped;
        int commentCount = mCommentCount;
        boolean topCountPositive = false;
        java.lang.String formattedTopCount = null;
        java.lang.String stringValueOfCommentCount = null;
        boolean commentCountPositive = false;
        java.lang.String topText = null;
        java.lang.String commentText = null;

        // 0x9 is the topCount bit plus the full-refresh bit. Example: setTopCount(0) leaves 0x1,
        // the count is not positive, 0x10 is set and the label branch is used. setTopCount(12)
        // sets 0x20 instead, and only that bit lets formatCount run.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((TopCount)  >  (0)) {
                topCountPositive = true;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (topCountPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Same pattern for the comment count with mask 0xc: 0x80 is set for a positive count and
        // 0x40 otherwise.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((commentCount)  >  (0)) {
                commentCountPositive = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (commentCountPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

            // read com.bravilin.utils.TextFormatUtils.formatCount(TopCount)
            if ((dirtyFlags & 0x20L) != 0) {
                formattedTopCount = com.bravilin.utils.TextFormatUtils.formatCount(TopCount);
            }
            // read String.valueOf(commentCount)
            if ((dirtyFlags & 0x80L) != 0) {
                // The comment count is shown unformatted, so 1500 becomes "1500".
                stringValueOfCommentCount = java.lang.String.valueOf(commentCount);
            }

        // a positive count shows the number, otherwise the plain label
        if ((dirtyFlags & 0x9L) != 0) {
            if (topCountPositive) {
                topText = formattedTopCount;
            }
            else {
                topText = "赞";
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (commentCountPositive) {
                commentText = stringValueOfCommentCount;
            }
            else {
                commentText = "评论";
            }
        }

        // 0xa is the topped bit plus full refresh, so a change to a count alone leaves the icon's
        // selected state untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.topIcon.setSelected(topped);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView3 shows the comment text and countText shows the top text, and each is
            // rewritten only when its own mask matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, topText);
        }
    }
}

/*
 * Binds a trend's share, comment and top counts, its topped state and its city tag into the footer
 * action row, and wires the handler's top and showReply actions to click listeners. Setters and
 * trend property notifications set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits, recomputes only the values whose masks overlap them and writes them to the
 * matching views. The trend is observed in registration slot 0, so individual count or state
 * changes cause targeted updates instead of a full pass.
 */
package com.bravilin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.module.trend.TrendCityTagView;
import com.bravilin.utils.TextFormatUtils;

public class IncludeTrendFooterActionV2BindingImpl extends IncludeTrendFooterActionV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The share layout is found by its id and placed in slot 8. Unlike the other views it gets
        // no tag reset, and nothing is bound to it here.
        sViewsWithIds.put(R.id.action_share, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView shareCountText;
    @NonNull
    private final TextView commentCountText;
    // listeners
    @Nullable
    private TopClickListener mTopListener;
    @Nullable
    private ShowReplyClickListener mShowReplyListener;

    public IncludeTrendFooterActionV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 root, 1 city tag, 2 share count, 3 reply layout, 4 comment
        // count, 5 top layout, 6 top icon, 7 top count and 8 share layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeTrendFooterActionV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.bravilin.module.trend.TrendCityTagView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.topIcon.setTag(null);
        this.replyLayout.setTag(null);
        this.topLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareCountText = (android.widget.TextView) bindings[2];
        this.shareCountText.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[4];
        this.commentCountText.setTag(null);
        this.cityTag.setTag(null);
        this.topCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask executeBindings tests, so after this call every view
                // is rewritten on the next pass.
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
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Each trend field id sets its own bit: 0 sets the whole-trend bit 0x1, 156 sets 0x4
        // (share), 51 sets 0x8 (comment), 189 sets 0x10 (topped) and 180 sets 0x20 (top count).
        // For example, id 51 gives 0x8, which only mask 0x49 contains, so only the comment text is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other field id returns false and does not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so bits set by a notification during
            // this pass start another pass.
            mDirtyFlags = 0;
        }
        int trendTopCountInt0 = 0;
        boolean trendIsTopped = false;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        boolean trendCommentCountInt0 = false;
        java.lang.String trendTopCount = null;
        int trendShareCount = 0;
        int trendCommentCount = 0;
        boolean trendTopCountInt0Boolean = false;
        java.lang.String stringValueOfTrendShareCount = null;
        java.lang.String stringValueOfTrendCommentCount = null;
        com.bravilin.entries.Trend trend = mTrend;
        boolean trendShareCountInt0 = false;
        TopClickListener topListener = null;
        ShowReplyClickListener showReplyListener = null;

        // 0x7d is every bit except the handler's 0x2, so a change to the handler alone skips
        // reading the trend.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null trend the count stays 0, and the fixed text label is shown. With
                    // a count of 1500 the text is TextFormatUtils.formatCount(1500).
                    if (trend != null) {
                        // read trend.topCount
                        trendTopCountInt0 = trend.getTopCount();
                    }


                    // read trend.topCount > 0
                    trendTopCountInt0Boolean = trendTopCountInt0 > 0;
                    // read trend.topCount > 0 ? formatted trend.topCount : "赞"
                    trendTopCount = trendTopCountInt0Boolean ? TextFormatUtils.formatCount(trendTopCountInt0) : "赞";
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (trend != null) {
                        // read trend.isTopped
                        trendIsTopped = trend.isTopped();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    // A comment count of 12 shows "12". Zero, a negative count or a null trend
                    // shows the fixed text label.
                    if (trend != null) {
                        // read trend.commentCount
                        trendCommentCount = trend.getCommentCount();
                    }


                    // read trend.commentCount > 0
                    trendCommentCountInt0 = trendCommentCount > 0;
                    // read trend.commentCount > 0 ? "" + trend.commentCount : "评论"
                    stringValueOfTrendCommentCount = trendCommentCountInt0 ? (""+trendCommentCount) : "评论";
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    // Share counts follow the same rule as comment counts but are written as a
                    // plain decimal, not formatted.
                    if (trend != null) {
                        // read trend.shareCount
                        trendShareCount = trend.getShareCount();
                    }


                    // read trend.shareCount > 0
                    trendShareCountInt0 = trendShareCount > 0;
                    // read trend.shareCount > 0 ? "" + trend.shareCount : "分享"
                    stringValueOfTrendShareCount = trendShareCountInt0 ? (""+trendShareCount) : "分享";
            }
        }
        // Each listener object is created once and reused, and setValue updates the handler it
        // calls. With a null handler both listeners stay null.
        if (((dirtyFlags & 0x42L) != 0) && (handler != null)) {
            // handler::top
            topListener = (((mTopListener == null) ? (mTopListener = new TopClickListener()) : mTopListener).setValue(handler));
            // handler::showReply
            showReplyListener = (((mShowReplyListener == null) ? (mShowReplyListener = new ShowReplyClickListener()) : mShowReplyListener).setValue(handler));
        }
        // This tests the same mask without the null check. A null handler therefore sets null
        // listeners, which removes the earlier click actions.
        if ((dirtyFlags & 0x42L) != 0) {

            this.replyLayout.setOnClickListener(showReplyListener);
            this.topLayout.setOnClickListener(topListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.shareCountText, stringValueOfTrendShareCount);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.commentCountText, stringValueOfTrendCommentCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.topIcon.setSelected(trendIsTopped);
        }
        // Only a new trend or a full invalidate rebinds the city tag, because none of the observed
        // field ids maps to it.
        if ((dirtyFlags & 0x41L) != 0) {

            TrendCityTagView.bindTrend(this.cityTag, trend);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.topCountText, trendTopCount);
        }
    }
    // Listener Stub Implementations
    public static class TopClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public TopClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            // Returns null for a null handler so the caller clears the listener rather than
            // attaching one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check. This holds only because setValue hands out this
            // listener just when value is non-null.
            this.value.top(arg0);
        }
    }
    public static class ShowReplyClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TrendHandler value;
        public ShowReplyClickListener setValue(com.bravilin.handlers.TrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the same pattern as TopClickListener, but for the handler's showReply action.
            this.value.showReply(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: trend
        0x2L: handler
        0x4L: share count
        0x8L: comment count
        0x10L: topped state
        0x20L: top count
        0x40L: invalidate all
    flag mapping end*/
}

/*
 * Binds a Trend and a TrendHandler to the larger video-style layout by handing both to the
 * included more-content and footer bindings; no view here is written directly. Setters OR a bit
 * into mDirtyFlags and request a rebind. executeBindings clears the bits under the lock, forwards
 * the handler on bit 0x8 or 0x10 and the trend on bit 0x1 or 0x10, then flushes both children.
 * invalidateAll and setLifecycleOwner also reach the two children.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;

public class IncludeTrendStyleVideoLargerBindingImpl extends IncludeTrendStyleVideoLargerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 the root, 1 more-content and 2 footer as includes, and 3 to 7 the plain
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"include_more_content", "include_trend_footer_action_v2"},
                new int[]{1, 2},
                new int[]{R.layout.include_more_content, R.layout.include_trend_footer_action_v2});
        // Views with ids but no expressions. The constructor hands them over as album 3, play 4,
        // video container 5, voice 7 and time text 6, following the base-constructor order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_album, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.iv_video, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_voice, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeTrendStyleVideoLargerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IncludeTrendStyleVideoLargerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the Trend, with 1 and 2 mapped to footer and more-content in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.bravilin.widgets.video.RoundLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (com.bravilin.databinding.IncludeTrendFooterActionV2Binding) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (com.bravilin.databinding.IncludeMoreContentBinding) bindings[1]
                );
        // Linking both includes makes them part of this binding tree for invalidation and
        // flushing.
        setContainedBinding(this.footerActionBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.moreContentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches both executeBindings masks, so a full pass forwards trend and
                // handler regardless of other bits.
                mDirtyFlags = 0x10L;
        }
        moreContentBinding.invalidateAll();
        footerActionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child bindings count, since this binding flushes them in executeBindings.
        if (moreContentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerActionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 190 and 78 route to setTrend and setHandler; others return false. A value of the
        // wrong type throws at the cast.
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
        // The Trend becomes observed object 0; an earlier Trend in that slot is replaced.
        updateRegistration(0, Trend);
        this.trend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TrendHandler Handler) {
        // Stored without observation; only bit 0x8 is set.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
            case 1 :
                return onChangeFooter((com.bravilin.databinding.IncludeTrendFooterActionV2Binding) object, fieldId);
            case 2 :
                return onChangeMoreContent((com.bravilin.databinding.IncludeMoreContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the trend dirty; single-property
        // notifications return false and do not trigger a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.bravilin.databinding.IncludeTrendFooterActionV2Binding Footer, int fieldId) {
        // Bits 0x2 and 0x4 are in neither executeBindings mask, so they only keep
        // hasPendingBindings true until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreContent(com.bravilin.databinding.IncludeMoreContentBinding MoreContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        moreContentBinding.setLifecycleOwner(lifecycleOwner);
        footerActionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps bits set by concurrent setters for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = this.trend;
        com.bravilin.handlers.TrendHandler handler = this.handler;
        // After setTrend alone dirtyFlags is 0x1: this 0x18 test fails and only the trend branch
        // below runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.footerActionBinding.setHandler(handler);
            this.moreContentBinding.setHandler(handler);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.footerActionBinding.setTrend(trend);
            this.moreContentBinding.setTrend(trend);
        }
        // Flushing after the setters lets the children apply the new trend and handler in this
        // same pass.
        executeBindingsOn(moreContentBinding);
        executeBindingsOn(footerActionBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): footer
        flag 2 (0x4L): moreContent
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}

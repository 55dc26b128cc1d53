/*
 * Binds the topic trend layout: a root LinearLayout with an included comment bar and a line view.
 * A TopicReplyTrendHandler is handed to the bar as its comment, save, share and top target. The
 * TopicReplyTrend is observed, and its save state, top count, save count and topped state each set
 * their own dirty bit. executeBindings reads only the trend values whose bits are set, writes them
 * to the bar, then runs the bar's pending bindings; invalidation and the lifecycle owner also pass
 * through to the bar.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ActivityTopicTrendBindingImpl extends ActivityTopicTrendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the comment bar included directly in it,
        // and 2 is the line view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_comment_bar"},
            new int[] {1},
            new int[] {com.bravilin.R.layout.include_comment_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 2);
    }
    // views
    @Nullable
    private final com.bravilin.databinding.IncludeCommentBarBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTopicTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTopicTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which setTrend registers for the trend.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            );
        this.mboundView01 = (com.bravilin.databinding.IncludeCommentBarBinding) bindings[1];
        // The bar is linked as a contained binding; invalidateAll, hasPendingBindings and
        // setLifecycleOwner below all reach into it.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-dirty bit; every mask in executeBindings includes it, so a full
                // pass refreshes the handler and every trend value.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 and 78 match the ids setTrend and setHandler raise with notifyPropertyChanged;
        // unknown ids return false.
        if (190 == variableId) {
            setTrend((com.bravilin.entries.TopicReplyTrend) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.TopicReplyTrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.TopicReplyTrend Trend) {
        // Moves slot 0's observer to the new trend so its property changes reach onChangeTrend.
        updateRegistration(0, Trend);
        this.trend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TopicReplyTrendHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.TopicReplyTrend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.TopicReplyTrend Trend, int fieldId) {
        // Field id 0 sets bit 0x1, which every trend mask in executeBindings includes; each named
        // field below sets only its own bit, and an unknown id returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // save state
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // top count
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // save count
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // topped state
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to 0 and false, so a null trend shows zero counts and an unliked,
        // untopped bar.
        com.bravilin.entries.TopicReplyTrend trend = this.trend;
        com.bravilin.handlers.TopicReplyTrendHandler handler = this.handler;
        int saveInt1IntegerValueOfTrendSave = 0;
        boolean topCountNumber0 = false;
        int saveCountNumber0IntegerValueOfTrendSaveCount = 0;
        int trendTopCount = 0;

        // 0x7d is every bit except the handler bit 0x2, so a change to the handler alone skips
        // every trend read.
        if ((dirtyFlags & 0x7dL) != 0) {
                // Example: a topped-state change sets 0x20; only the 0x61 check passes, so only
                // isTopped is read and only setTopped runs below, leaving the counts untouched.
                if ((dirtyFlags & 0x61L) != 0 && trend != null) {
                        // read trend.topped
                        topCountNumber0 = trend.isTopped();
                }
                if ((dirtyFlags & 0x45L) != 0 && trend != null) {
                        // read trend.save ? 1 : 0
                        saveInt1IntegerValueOfTrendSave = trend.isSave() ? 1 : 0;
                }
                if ((dirtyFlags & 0x51L) != 0 && trend != null) {
                        // read trend.saveCount
                        saveCountNumber0IntegerValueOfTrendSaveCount = trend.saveCount;
                }
                if ((dirtyFlags & 0x49L) != 0 && trend != null) {
                        // read trend.topCount
                        trendTopCount = trend.getTopCount();
                }
        }
        // 0x42 covers a handler change or a full invalidation; the same handler serves all four
        // bar actions.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView01.setComment(handler);
            this.mboundView01.setSave(handler);
            this.mboundView01.setShare(handler);
            this.mboundView01.setTop(handler);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The save state travels as a 1 or 0 int and is turned back into a boolean for
            // setLiked.
            this.mboundView01.setLiked(saveInt1IntegerValueOfTrendSave != 0);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView01.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The bar's comment count is fed from trend.saveCount, guarded by the save count bit
            // 0x10.
            this.mboundView01.setCommentCount(saveCountNumber0IntegerValueOfTrendSaveCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView01.setTopped(topCountNumber0);
        }
        // Runs the bar's bindings for the variables set above within this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

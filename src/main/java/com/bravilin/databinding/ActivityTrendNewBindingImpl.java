/*
 * Pushes a Trend's top and save counts and states, and a TrendHandler, into the included comment
 * bar of the activity_trend_new layout. setTrend registers the Trend in listener slot 0, so its
 * property changes reach onChangeTrend, which maps each known property id to its own dirty bit.
 * executeBindings takes and clears the bits, reads from the Trend only the values whose own bit,
 * the Trend bit or the full-rebind bit is set, and passes each to the matching setter of the
 * included bar before running that bar's bindings. The handler is not observed and is passed to
 * all four action setters whenever it is replaced.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;

public class ActivityTrendNewBindingImpl extends ActivityTrendNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three view slots: the root LinearLayout (0), the included comment bar (1) and the line
        // view (2).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_comment_bar"},
            new int[] {1},
            new int[] {R.layout.include_comment_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeCommentBarBinding mboundView1;

    public ActivityTrendNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTrendNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, used by setTrend for the Trend.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            );
        this.mboundView1 = (com.bravilin.databinding.IncludeCommentBarBinding) bindings[1];
        // Routes the included bar's rebind requests through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings, so it alone rebinds
                // everything.
                mDirtyFlags = 0x40L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted; any other returns false.
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Moves slot 0 to the new Trend so the old one stops reporting; with null the slot is
        // cleared.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        // The handler is not registered as an observable, so only this setter marks it dirty.
        this.mTrendHandler = TrendHandler;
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
        // Sets 0x1, which every Trend-reading mask includes, so all four values are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // topCount
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // saveCount
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // save
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // topped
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
        // Taking and clearing the flags under the lock lets a change during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        int trendSaveCount = 0;
        boolean trendSave = false;
        boolean trendTopped = false;
        int trendTopCount = 0;
        com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;

        // 0x7d is every bit except the handler's 0x2, so a handler-only change reads nothing from
        // the Trend.
        if ((dirtyFlags & 0x7dL) != 0) {
                // Each read needs its own bit, the Trend bit 0x1 or the full bit 0x40; with a null
                // Trend the defaults 0 and false are pushed. For example, id 180 sets 0x4, which
                // matches only 0x45, so just the top count is read and passed to setTopCount.
                if ((dirtyFlags & 0x61L) != 0 && trend != null) {
                    trendTopped = trend.isTopped();
                }
                if ((dirtyFlags & 0x49L) != 0 && trend != null) {
                    trendSaveCount = trend.getSaveCount();
                }
                if ((dirtyFlags & 0x51L) != 0 && trend != null) {
                    trendSave = trend.isSave();
                }
                if ((dirtyFlags & 0x45L) != 0 && trend != null) {
                    trendTopCount = trend.getTopCount();
                }
        }
        // The same handler serves the comment, save, share and top actions of the bar.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView1.setComment(trendHandler);
            this.mboundView1.setSave(trendHandler);
            this.mboundView1.setShare(trendHandler);
            this.mboundView1.setTop(trendHandler);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView1.setTopCount(trendTopCount);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView1.setCommentCount(trendSaveCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView1.setLiked(trendSave);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView1.setTopped(trendTopped);
        }
        // Runs the included bar's bindings after its variables were set in this pass.
        executeBindingsOn(mboundView1);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar observes with the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a Trend and a TrendHandler onto an item that includes two layouts, a head layout and a
 * trend-style layout, each with its own binding. This binding updates none of its own views:
 * executeBindings passes trend and handler down to both included bindings and then runs their
 * bindings at once. Invalidation, pending-work checks and the lifecycle owner are all forwarded to
 * both children. The trend object and the head binding are observed as local fields 0 and 1.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemUserIndexActivityBindingImpl extends ItemUserIndexActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three mapped slots: root slot 0 includes item_user_index_head into slot 1 and
        // include_trend_style_activity into slot 2, and no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_user_index_head", "include_trend_style_activity"},
            new int[] {1, 2},
            new int[] {com.bravilin.R.layout.item_user_index_head,
                com.bravilin.R.layout.include_trend_style_activity});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendStyleActivityBinding mboundView2;

    public ItemUserIndexActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserIndexActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: field 0 is the trend and field 1 the head binding.
        super(bindingComponent, root, 2
            , (com.bravilin.databinding.ItemUserIndexHeadBinding) bindings[1]
            );
        // Marks the included binding as contained, so its rebinds are driven from this binding.
        setContainedBinding(this.headBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravilin.databinding.IncludeTrendStyleActivityBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit both variable masks include, so the first pass hands trend and
                // handler to the children; the children are also invalidated so they rebind fully.
                mDirtyFlags = 0x10L;
        }
        headBinding.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, so the item reports pending bindings
        // even when its own flags are clear.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id is routed to its setter; an unknown id returns false.
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else if (132 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Observes the new Trend as local field 0, so a whole-object change on it sets 0x1 through
        // onChangeTrend.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        // Only stores the value: it sets no dirty flag, sends no property notification and
        // requests no rebind.
        this.mIndex = Index;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings, so all three share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
            case 1 :
                return onChangeHeadBinding((com.bravilin.databinding.ItemUserIndexHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeadBinding(com.bravilin.databinding.ItemUserIndexHeadBinding HeadBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x2, which is outside both masks in executeBindings, so a
                        // head-binding change passes nothing new to the children but still leads
                        // to a pass that runs their bindings.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler handler = mHandler;
        // 0x11 is trend plus the invalidate bit; both children receive the same trend.
        if ((dirtyFlags & 0x11L) != 0) {
                this.headBinding.setTrend(trend);
                this.mboundView2.setTrend(trend);
        }
        // 0x14 is handler plus the invalidate bit; the trend-style binding receives it through
        // setTrendHandler.
        if ((dirtyFlags & 0x14L) != 0) {
                this.headBinding.setHandler(handler);
                this.mboundView2.setTrendHandler(handler);
        }
        // Runs the children's bindings now, after their variables are set, so the whole item is
        // bound in one pass.
        executeBindingsOn(headBinding);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): headBinding
        flag 2 (0x4L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}

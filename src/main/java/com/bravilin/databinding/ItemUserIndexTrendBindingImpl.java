/*
 * Concrete binding for the plain trend item: a root LinearLayout holding the head include and an
 * include_trend_normal include. setTrend and setTrendHandler record their value as a bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then hands
 * the trend and handler to both includes and updates the root click listener. It then runs the
 * includes in the same pass. The Trend is registered in observable slot 0, so its own
 * notifications set the trend bit too.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.handlers.TrendHandler;

public class ItemUserIndexTrendBindingImpl extends ItemUserIndexTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slots 1 and 2 are its two includes. The layout ids let mapBindings
        // build the matching binding class for each slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_user_index_head", "include_trend_normal"},
            new int[] {1, 2},
            new int[] {com.bravilin.R.layout.item_user_index_head,
                com.bravilin.R.layout.include_trend_normal});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bravilin.databinding.IncludeTrendNormalBinding mboundView1;
    private TrendClickListener mHandlerShowTrendAndroidViewViewOnClickListener;

    public ItemUserIndexTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserIndexTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.bravilin.databinding.ItemUserIndexHeadBinding) bindings[1]
            );
        // Makes this binding the container of the head include, so the head's rebind requests flow
        // through this binding.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag from the root once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravilin.databinding.IncludeTrendNormalBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // Attaches this binding to the root so bind(view) and DataBindingUtil.getBinding return
        // it.
        setRootTag(root);
        // Triggers the first full bind; the all-ones initial flag value is replaced with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and appears in both masks that executeBindings
                // tests, 0x11 and 0x14, so everything is rebound.
                mDirtyFlags = 0x10L;
        }
        head.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The local flags are read under the lock; the includes are queried only if none are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 190 and 78 match the ids that setTrend and setTrendHandler notify. Unknown ids return
        // false. The value for 132 is unboxed, so it must be a non-null Integer.
        if (190 == variableId) {
            setTrend((com.bravilin.entries.Trend) variable);
        }
        else if (78 == variableId) {
            setTrendHandler((com.bravilin.handlers.TrendHandler) variable);
        }
        else if (132 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendHandler(@Nullable com.bravilin.handlers.TrendHandler TrendHandler) {
        this.mTrendHandler = TrendHandler;
        synchronized(this) {
            // 0x4 is the handler bit; the 0x14 mask that rebinds the handler and the listener
            // tests it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setTrend(@Nullable com.bravilin.entries.Trend Trend) {
        // Re-points the slot-0 observer at the new Trend, or drops it when null, so onFieldChange
        // hears only the current object.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Trend and slot 1 the head binding; other slot numbers report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.bravilin.entries.Trend) object, fieldId);
            case 1 :
                return onChangeHead((com.bravilin.databinding.ItemUserIndexHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.bravilin.entries.Trend Trend, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the trend dirty; a single-property
        // change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHead(com.bravilin.databinding.ItemUserIndexHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the flags under the lock means a setter called mid-pass leaves
            // bits for the next pass. For example, after only setTrendHandler the copy is 0x4:
            // 0x14 matches and 0x11 does not, so the trend is not pushed again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Trend trend = mTrend;
        com.bravilin.handlers.TrendHandler trendHandler = mTrendHandler;
        TrendClickListener handlerShowTrendAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x14L) != 0) {


                // A null handler leaves the local listener null, which clears the root's click
                // listener further down.
                if (trendHandler != null) {
                    // The listener is created once per binding and then only has its handler
                    // swapped.
                    if (mHandlerShowTrendAndroidViewViewOnClickListener == null) {
                        mHandlerShowTrendAndroidViewViewOnClickListener = new TrendClickListener();
                    }
                    handlerShowTrendAndroidViewViewOnClickListener = mHandlerShowTrendAndroidViewViewOnClickListener.withHandler(trendHandler);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.head.setTrend(trend);
            this.mboundView1.setTrend(trend);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.head.setHandler(trendHandler);
            this.mboundView0.setOnClickListener(handlerShowTrendAndroidViewViewOnClickListener);
            this.mboundView1.setHandler(trendHandler);
        }
        // Running the includes after their setters lets them render the new values in this pass.
        executeBindingsOn(head);
        executeBindingsOn(mboundView1);
    }

    public static class TrendClickListener implements android.view.View.OnClickListener{
        private TrendHandler value;
        public TrendClickListener withHandler(TrendHandler value) {
            this.value = value;
            // Yields null for a null handler, so setOnClickListener receives null and clicks are
            // disabled.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked root view on to the handler.
            this.value.showTrend(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

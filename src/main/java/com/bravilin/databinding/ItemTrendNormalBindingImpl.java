/*
 * Binds a trend list row, made of two included layouts (a user header and a trend body), to a
 * Trend and a TrendHandler. Setting the trend or the handler, or a change reported by the observed
 * trend, its user or the header binding, sets a dirty bit and requests a rebind. executeBindings
 * takes and clears those bits under the lock and pushes only the affected values: the handler to
 * the row click listener and both includes, the trend to the body, and the trend's time and user
 * to the header. It finishes by running pending bindings on both includes, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach both children.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;

public class ItemTrendNormalBindingImpl extends ItemTrendNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, at index 0, includes two layouts whose bindings land at indices 1 and 2 of the
        // mapped array, where the constructor reads the header and the body.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"include_user_header", "include_trend_normal"}
                , new int[]{1, 2}
                , new int[]{R.layout.include_user_header, R.layout.include_trend_normal});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludeTrendNormalBinding trendInclude;
    // listeners
    private ItemTrendNormalBindingImpl.TrendClickListener clickListener;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemTrendNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the mapped array size: the root layout plus the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrendNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observable slots, 0 for the trend, 1 for the trend's user and 2 for the
        // header binding, which matches the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (IncludeUserHeaderBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trendInclude = (IncludeTrendNormalBinding) bindings[2];
        // Registers both includes as children of this binding so they are treated as part of it.
        setContainedBinding(this.trendInclude);
        setContainedBinding(this.userHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 alone because every mask tested in executeBindings contains it, so the
            // next pass rebinds everything.
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated separately because this binding's bits do not cover the
        // views inside them.
        userHeader.invalidateAll();
        trendInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while either include has work, even when its own bits
        // are clear.
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        if (trendInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (190 == variableId) {
            setTrend((Trend) variable);
        } else if (78 == variableId) {
            setHandler((TrendHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrend(@Nullable Trend Trend) {
        // Moves observation slot 0 to the new trend, so a previous trend's changes stop arriving
        // here.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable TrendHandler handler) {
        // The handler is not observed; it only sets bit 0x8 so the click wiring is redone.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes need the owner too, so anything they observe follows the same lifecycle.
        userHeader.setLifecycleOwner(lifecycleOwner);
        trendInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markTrendDirty((Trend) object, fieldId);
            case 1 :
                return markUserDirty((User) object, fieldId);
            case 2 :
                return markUserHeaderDirty((IncludeUserHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean markTrendDirty(Trend object, int fieldId) {
        // Field id 0 is a whole-object change and behaves like a new trend; id 173 sets bit 0x10,
        // which only re-reads the time for the header (mask 0x31); other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 173) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean markUserDirty(User object, int fieldId) {
        // A whole change to the trend's user sets 0x2, which re-reads trend.getUser and hands it
        // to the header (mask 0x23).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean markUserHeaderDirty(IncludeUserHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass stay
            // queued for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.User userTrendGetUser = null;
        com.bravilin.entries.Trend trend = mTrend;
        java.util.Date userGetTime = null;
        com.bravilin.handlers.TrendHandler handler = mHandler;

        // For example, after only setHandler the flags are 0x8, so this block is skipped; only the
        // 0x28 branches run, and the header date and user are not pushed again.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (trend != null) {
                        // read trend.getTime()
                        userGetTime = trend.getTime();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (trend != null) {
                        // read trend.getUser()
                        userTrendGetUser = trend.getUser();
                    }
                    // Moves slot 1 onto the current trend's user, so edits to that user come back
                    // as bit 0x2.
                    updateRegistration(1, userTrendGetUser);
            }
        }
        com.bravilin.databinding.ItemTrendNormalBindingImpl.TrendClickListener trendClickListenerInHandlerAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x28L) != 0) {

                // One listener instance is reused across passes; its setHandler returns null for a
                // null handler, which leaves the row with no click listener.
                if (handler != null) {
                    // read handler::showTrend
                    trendClickListenerInHandlerAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new com.bravilin.databinding.ItemTrendNormalBindingImpl.TrendClickListener()) : clickListener).setHandler(handler));
                }
        }

        // Bit 0x8 or 0x20 sends the same handler to the row click listener, the body include and
        // the header include at once.
        if ((dirtyFlags & 0x28L) != 0) {

            this.rootLayout.setOnClickListener(trendClickListenerInHandlerAndroidViewViewOnClickListener);
            this.trendInclude.setHandler(handler);
            this.userHeader.setTrendHandler(handler);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                this.trendInclude.setTrend(trend);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.userHeader.setDate(userGetTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                this.userHeader.setUser(userTrendGetUser);
        }
        // Runs after the include variables are set, so the children bind with this pass's values
        // straight away.
        executeBindingsOn(userHeader);
        executeBindingsOn(trendInclude);
    }
    // Listener Stub Implementations
    public static class TrendClickListener implements android.view.View.OnClickListener{
        private TrendHandler value;
        public TrendClickListener setHandler(TrendHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener instead
            // of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's showTrend.
            this.value.showTrend(arg0); 
        }
    }
    /* dirty flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): user
        flag 2 (0x4L): userHeader
        flag 3 (0x8L): handler
        flag 4 (0x10L): trend property 173
        flag 5 (0x20L): invalidate all
    */
}

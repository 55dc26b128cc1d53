/*
 * Concrete binding for the hot-spot screen. It shows either the progress bar or the recycler view
 * according to an observed ObservableBoolean, and hands the adapter and view state to
 * RecyclerBindingAdapters.bindAdapterWithEmpty. setRefreshing, setViewState and setAdapter each
 * set a dirty bit and request a rebind. The refreshing flag is also observed, so its later changes
 * come back through onFieldChange. executeBindings takes and clears the bits and updates only the
 * views whose masks they hit.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.binding.RecyclerBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.module.trend.hotspot.HotSpotViewModel;
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityHotSpotBindingImpl extends ActivityHotSpotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five slots: 0 is the root RelativeLayout, 1 the recyclerView and 2 the progressBar, all
        // found by tag. The refresh layout and container are found by id and placed in slots 3 and
        // 4.
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    /**
     * Bits: 0x1 refreshing (set or changed), 0x2 viewState, 0x8 adapter, 0x20 full invalidation.
     * The field starts at all ones until invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;

    public ActivityHotSpotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHotSpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the refreshing ObservableBoolean is registered.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both masks, 0x21 and 0x2a, so a full invalidation refreshes
                // visibility and the adapter together.
                mDirtyFlags = 0x20L;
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
        // Ids: 111 viewState, 112 refreshing, 212 viewModel, 32 adapter, 109 layoutManager. Any
        // other id returns false.
        if (111 == variableId) {
            setViewState((CommandHolder) variable);
        }
        else if (112 == variableId) {
            setRefreshing((ObservableBoolean) variable);
        }
        else if (212 == variableId) {
            setViewModel((HotSpotViewModel) variable);
        }
        else if (32 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        }
        else if (109 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable CommandHolder viewState) {
        this.viewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable ObservableBoolean refreshing) {
        // Registering under local id 0 before storing means a later set on this ObservableBoolean
        // reaches onRefreshingFieldChange and marks 0x1. Passing null drops the old registration.
        updateRegistration(0, refreshing);
        this.refreshing = refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseQuickAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HotSpotViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the refreshing flag, exists.
        switch (localFieldId) {
            case 0 :
                return onRefreshingFieldChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshingFieldChange(ObservableBoolean viewModelRefreshing, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, which is the only id that marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps any change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        CommandHolder viewState = this.viewState;
        ObservableBoolean refreshing = this.refreshing;
        BaseQuickAdapter adapter = this.adapter;
        boolean viewRefreshingGet = false;
        boolean viewNotRefreshing = false;

        // Example: refreshing holding true gives viewRefreshingGet true and viewNotRefreshing
        // false. A null refreshing skips get(), leaving viewRefreshingGet false, so
        // viewNotRefreshing is true.
        if ((dirtyFlags & 0x21L) != 0) {



                if (refreshing != null) {
                    // read refreshing.get()
                    viewRefreshingGet = refreshing.get();
                }
                // read !refreshing.get()
                viewNotRefreshing = !viewRefreshingGet;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // progressBar gets the plain value and recyclerView the negated one, so exactly one of
            // them receives true.
            ViewBindingAdapters.setVisibleOrGone(this.progressBar, viewRefreshingGet);
            ViewBindingAdapters.setVisibleOrInvisible(this.recyclerView, viewNotRefreshing);
        }
        // 0x2a is 0x20, 0x8 and 0x2 combined, so a new adapter or view state rebinds both,
        // together with whatever value the other field currently holds.
        if ((dirtyFlags & 0x2aL) != 0) {
            RecyclerBindingAdapters.bindAdapterWithEmpty(this.recyclerView, adapter, viewState);
        }
    }
}

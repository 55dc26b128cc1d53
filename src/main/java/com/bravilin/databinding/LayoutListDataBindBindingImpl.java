/*
 * Concrete binding for layout_list_data_bind that pushes the four bound variables onto the views.
 * The loading flag drives the visibility of the skeleton view and recycler view. The layout
 * manager goes straight onto the recycler, and the adapter and data source go together through
 * RecyclerBindingAdapters.bindAdapterWithEmpty. Each setter stores its value, ORs one bit into
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings then consumes the
 * bits and reruns only the groups whose mask they hit. setLoading attaches the listener, so later
 * toggles of the observable also reach mDirtyFlags through onFieldChange.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.binding.RecyclerBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;

public class LayoutListDataBindBindingImpl extends LayoutListDataBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and container are found by id at slots 3 and 4; slots 0 to 2 hold the
        // root, recycler view and skeleton view.
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.bravilin.widgets.SkeletonView skeletonView;

    public LayoutListDataBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutListDataBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, is the loading observable that setLoading registers.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skeletonView = (com.bravilin.widgets.SkeletonView) bindings[2];
        this.skeletonView.setTag(null);
        // Clears the tags mapBindings used to find the root, skeleton and recycler views; the
        // refresh layout and container were found by id instead.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask in executeBindings includes, so the first pass applies
        // visibility, layout manager and adapter before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full pass covers any narrower pending bits.
                mDirtyFlags = 0x10L;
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
        // Ids 111, 112, 32 and 109 match the ids the setters pass to notifyPropertyChanged. An
        // unmatched id returns false and leaves all state alone.
        if (111 == variableId) {
            setDataSource((com.priveno.library.command.CommandHolder) variable);
        }
        else if (112 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (32 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (109 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        // Bit 0x4 reaches only the 0x16 group, so a new adapter rebinds the adapter and data
        // source together without touching visibility or the layout manager.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // Bit 0x8 reaches only the 0x18 group; a null manager is passed straight to
        // setLayoutManager.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setDataSource(@Nullable com.priveno.library.command.CommandHolder DataSource) {
        // Bit 0x2 also falls in the 0x16 group, because the data source is always bound together
        // with the adapter.
        this.mDataSource = DataSource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Fires with fieldId 0 when the registered observable's value is set. It marks bit 0x1 so
        // the visibility group reruns, and returning true makes the base class request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // Must come first: it moves the slot-0 listener from the previous observable to this one,
        // or detaches it when the argument is null, so the old observable stops triggering
        // rebinds.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the snapshot and clears it under the lock, so bits a setter sets during this
            // pass start a new rebind rather than being wiped.
            mDirtyFlags = 0;
        }
        com.priveno.library.command.CommandHolder dataSource = mDataSource;
        androidx.databinding.ObservableBoolean loading = mLoading;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;

        boolean loadingGetValue = false;
        boolean loadingGetValueLoadingGetValueNot = false;
        if ((dirtyFlags & 0x11L) != 0) {
            if (loading != null) {
                // read loading.get()
                loadingGetValue = loading.get();
            }
            // A null loading observable counts as false, so without one the skeleton receives true
            // and the recycler receives false.
            loadingGetValueLoadingGetValueNot = !loadingGetValue;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Worked case: loading true passes false to setVisibleOrGone for the skeleton and true
            // to setVisibleOrInvisible for the recycler; loading false flips both values.
            ViewBindingAdapters.setVisibleOrGone(this.skeletonView, loadingGetValueLoadingGetValueNot);
            ViewBindingAdapters.setVisibleOrInvisible(this.recyclerView, loadingGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Worked case: setDataSource alone leaves dirtyFlags at 0x2. That misses 0x11 and 0x18 but
        // hits 0x16, so only the adapter call reruns, using the current adapter even if it is
        // null.
        if ((dirtyFlags & 0x16L) != 0) {

            RecyclerBindingAdapters.bindAdapterWithEmpty(this.recyclerView, adapter, dataSource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): dataSource
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the list layout's views to four variables. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. The loading variable is an ObservableBoolean
 * registered as local field 0, so a change to its value reaches onFieldChange and marks the same
 * bit that setLoading does. Flags are read and written under the instance lock, while view updates
 * run after the lock is released.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LayoutListDataIdentificationsBindingImpl extends LayoutListDataIdentificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into fixed slots of the bindings array: the refresh layout at 3 and
        // the no-result text at 4. Slots 0 to 2 hold the root, the list and the progress bar,
        // which the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.tv_no_result, 4);
    }
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final FrameLayout rootLayout;

    public LayoutListDataIdentificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutListDataIdentificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tags these views carried in the inflated layout before they are exposed.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set. Every mask tested in executeBindings
        // includes that bit, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone already selects every block in
                // executeBindings.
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
        if (111 == variableId) {
            setDataIdentifications((CommandHolder) variable);
        }
        else if (112 == variableId) {
            setLoading((ObservableBoolean) variable);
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
    public void setDataIdentifications(@Nullable CommandHolder DataIdentifications) {
        this.dataIdentifications = DataIdentifications;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        // Moves the observer from the previous ObservableBoolean to the new one, so only the
        // current object can mark the loading bit later.
        updateRegistration(0, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which is loading, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // An ObservableBoolean passes field id 0 when its value changes. Returning true asks the
        // base class to rebind.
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
        // Copying and zeroing under the lock means a setter that runs during the view updates sets
        // a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommandHolder dataIdentifications = this.dataIdentifications;
        ObservableBoolean loading = this.loading;
        BaseQuickAdapter adapter = this.adapter;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;

        boolean loadingGet = false;
        boolean loadingGetNot = false;
        if ((dirtyFlags & 0x11L) != 0) {


                // A null loading leaves loadingGet false. The progress bar then gets true and the
                // list gets false, the same as loading set to false.
                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
                // read !loading.get()
                loadingGetNot = !loadingGet;
        }

        // 0x11 is loading (0x1) plus invalidate-all (0x10). After setAdapter alone, dirtyFlags is
        // 0x4, so this block and the 0x18 block are skipped and only the 0x16 block runs.
        if ((dirtyFlags & 0x11L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.progressBar, loadingGetNot);
            ViewBindingAdapters.setVisibleOrInvisible(this.recyclerView, loadingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The adapter and the command holder are passed together, so a change to either one
            // (0x4 or 0x2) rebinds both.
            RecyclerBindingAdapters.bindAdapterLoadMore(this.recyclerView, adapter, dataIdentifications);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): dataIdentifications
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

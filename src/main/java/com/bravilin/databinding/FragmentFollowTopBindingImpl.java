/*
 * Binds a follow-list layout to a view model, a command handler and a list adapter. Each setter
 * stores its value, raises one bit in dirtyFlags and asks for a rebind. A change to the view
 * model's observable loading flag raises bit 0 through onFieldChange. executeBindings takes and
 * clears those bits under the lock. It then refreshes only the views whose inputs changed: the
 * progress bar and recycler view from the loading flag, and the recycler's adapter from the
 * adapter and handler together.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class FragmentFollowTopBindingImpl extends FragmentFollowTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexById;
    static {
        includedLayouts = null;
        // The refresh layout has an id but no binding expression, so it is placed by id at index
        // 3, and the constructor casts that slot and hands it to the parent.
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(R.id.refresh, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // bit 0: loading flag, bit 1: view model, bit 2: handler, bit 3: adapter, bit 4: invalidate all
    private long dirtyFlags = -1L;

    public FragmentFollowTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array, one slot per bound view, before
        // the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
    }
    private FragmentFollowTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model's loading flag.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );

        // Each bound view's tag is reset to null once the view has been found and stored.
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is assigned rather than OR-ed in, because both masks tested in
                // executeBindings (0x13 and 0x1c) include 0x10, so the first pass sets every view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that match none of these return false, so the caller can tell the variable does not
        // belong to this layout.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.user.follow.FollowOrViewModel) variable);
        }
        else if (111 == variableId) {
            setHandler((com.priveno.library.command.CommandHolder) variable);
        }
        else if (32 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.user.follow.FollowOrViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes executeBindings re-read loadingFlag from the new model and move the slot
            // 0 observation onto it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.priveno.library.command.CommandHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(androidx.databinding.ObservableBoolean ViewModelLoadingFlag, int fieldId) {
        // Only field id 0 raises bit 0; any other id leaves dirtyFlags unchanged and reports
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // being set raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoadingFlag = null;
        boolean viewModelLoadingFlagGet = false;
        boolean viewModelLoadingFlagGetBooleanGet_viewModelLoadingFlag_BooleanFalse = false;
        com.bravilin.module.trend.base.BaseSquareViewModel viewModel = mViewModel;
        com.priveno.library.command.CommandHolder handler = mHandler;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    viewModelLoadingFlag = viewModel.loadingFlag;
                }
                // Re-registers slot 0 on the current flag; with a null view model or null flag
                // nothing is observed and the flag reads as false.
                updateRegistration(0, viewModelLoadingFlag);

                if (viewModelLoadingFlag != null) {
                    // read viewModel.loadingFlag.get()
                    viewModelLoadingFlagGet = viewModelLoadingFlag.get();
                }
            // read !viewModel.loadingFlag.get()
            viewModelLoadingFlagGetBooleanGet_viewModelLoadingFlag_BooleanFalse = !viewModelLoadingFlagGet;
        }
        // The two views get opposite values: with loadingFlag true, mboundView2 receives false and
        // recyclerView receives true; with no view model, mboundView2 receives true and
        // recyclerView false.
        if ((dirtyFlags & 0x13L) != 0) {

            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView2, viewModelLoadingFlagGetBooleanGet_viewModelLoadingFlag_BooleanFalse);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrInvisible(this.recyclerView, viewModelLoadingFlagGet);
        }
        // Mask 0x1c covers handler, adapter and invalidate-all, so a change to either value
        // re-binds both together.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.bravilin.binding.RecyclerBindingAdapters.bindAdapterWithEmpty(this.recyclerView, adapter, handler);
        }
    }
}

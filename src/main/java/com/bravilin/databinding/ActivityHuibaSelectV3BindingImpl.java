/*
 * Concrete binding for the select screen. A change to the view model, or to its observed loading
 * flag, sets a bit in mDirtyFlags. executeBindings then shows or hides the loading skeleton and
 * hands the view model's adapter to the list. The bits are 0x1 for the loading value, 0x2 for the
 * view model and 0x4 for a full refresh. The loading flag is registered again on every pass that
 * reads it, so swapping the view model also swaps which ObservableBoolean is watched.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ActivityHuibaSelectV3BindingImpl extends ActivityHuibaSelectV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the finish text and the submit button are looked up by id. The other slots, 0 to 2,
        // hold the root layout, the list and the skeleton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_finish, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.bravilin.widgets.SkeletonView loadingSkeleton;

    public ActivityHuibaSelectV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root layout, 1 list, 2 skeleton, 3 finish text, 4 submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHuibaSelectV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingSkeleton = (com.bravilin.widgets.SkeletonView) bindings[2];
        // Unlike the other views, this one gets a fixed tag instead of a cleared one.
        this.loadingSkeleton.setTag("list");
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so the first pass sets the
                // skeleton visibility and the adapter.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 212 is the only variable id this layout accepts. Any other id returns false.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.send.huiba.HuibaSelectViewModelV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravilin.module.send.huiba.HuibaSelectViewModelV3 ViewModel) {
        // The view model itself is not observed. Only its loading field is, and that field is
        // registered during executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the loading value marks 0x1, which reaches only the skeleton visibility and not
     * the adapter.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.bravilin.module.send.huiba.HuibaSelectViewModelV3 viewModel = this.viewModel;
        com.bravilin.module.send.huiba.HuibaAdapterV3 viewModelAdapter = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // If the view model or its loading field is null, the value stays false and the skeleton
        // is hidden with GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registers the current loading field in slot 0 and drops any earlier one.
                    // Passing null only unregisters.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // The adapter is read only when the view model changed or on a full refresh, since
                // a loading change cannot replace it.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The skeleton is visible only while loading is true.
            this.loadingSkeleton.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes no load-more command.
            com.bravilin.binding.RecyclerBindingAdapters.bindAdapterWithEmpty(this.recyclerView, viewModelAdapter, (com.priveno.library.command.CommandHolder)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a recommend-list screen. It toggles a skeleton placeholder and the recycler view from the
 * view model's loadingFlag, and hooks the adapter and presenter into the recycler view. Setters
 * and the observed flag set bits in a dirty mask and ask for a rebind: 0x1 for a flag change, 0x2
 * for the view model, 0x4 for the presenter, 0x8 for the adapter and 0x10 for full invalidation.
 * executeBindings takes and clears the mask under the object lock, then refreshes only the views
 * whose inputs appear in it. The flag is watched through observable slot 0.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.R;
import com.bravilin.binding.RecyclerBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.module.trend.base.BaseSquareViewModel;
import com.bravilin.module.trend.square.recommend.RecommendViewModel;
import com.bravilin.widgets.SkeletonView;
import com.priveno.library.command.CommandHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRecommendChildBindingImpl extends FragmentRecommendChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, into slot 3, which is why mapBindings below is
        // sized 4.
        sViewsWithIds.put(R.id.refresh, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final SkeletonView mboundView2;

    public FragmentRecommendChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the loading flag.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.mboundView2 = (SkeletonView) bindings[2];
        // The skeleton's binding marker is replaced with the literal string "products" instead of
        // being cleared.
        this.mboundView2.setTag("products");
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This sets bit 0x10, replacing the all-ones start value, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable ids: 212 view model, 111 presenter, 32 adapter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (212 == variableId) {
            setViewModel((RecommendViewModel) variable);
        }
        else if (111 == variableId) {
            setPresenter((CommandHolder) variable);
        }
        else if (32 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendViewModel ViewModel) {
        // Each setter stores the value, sets its own bit, announces the variable id and schedules
        // a pass; views are only touched in executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable CommandHolder Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only field id 0, a whole-value change, sets 0x1; returning true makes the base class
        // schedule a rebind.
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
            // Reading and zeroing the mask in one locked step means a change during the pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseSquareViewModel viewModel = this.viewModel;
        CommandHolder presenter = this.presenter;
        BaseQuickAdapter adapter = this.adapter;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelIsLoading = false;
        boolean viewModelIsNotLoading = false;

        // 0x13 covers a flag change, a new view model and full invalidation; a new presenter or
        // adapter alone skips this block.
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loadingFlag;
                }
                // This moves slot 0 onto the current view model's flag, or clears it when there is
                // no view model.
                updateRegistration(0, viewModelLoading);
                // With no view model or flag the value stays false, so the skeleton is passed true
                // and the recycler view false.
                if (viewModelLoading != null) {
                    viewModelIsLoading = viewModelLoading.get();
                }
                // read !viewModel.loading
                viewModelIsNotLoading = !viewModelIsLoading;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(mboundView2, viewModelIsNotLoading);
            ViewBindingAdapters.setVisibleOrInvisible(recyclerView, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x1c covers presenter, adapter and full invalidation. For example, after only
            // setPresenter the mask is 0x4, so 0x4 & 0x13 is 0 and 0x4 & 0x1c is 4, and only the
            // adapter is rebound.
            RecyclerBindingAdapters.bindAdapterWithEmpty(this.recyclerView, adapter, presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

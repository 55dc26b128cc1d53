/*
 * Concrete binding for the article list layout that keeps the visibility of the progress bar and
 * refresh layout in step with the view model's loadingState flag. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, reads viewModel.loadingState and applies both visibilities. The
 * listener on loadingState is attached inside executeBindings, so a newly set view model is
 * watched only after a rebind has run. Every read and write of mDirtyFlags synchronizes on this.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class LayoutListDataArticleBindingImpl extends LayoutListDataArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, at slot 3 of the four-slot bindings array. The
        // root, refresh layout and progress bar take slots 0 to 2 through the tags the constructor
        // later clears.
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public LayoutListDataArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 4 slots: 0 root, 1 refresh layout, 2
        // progress bar, 3 recycler view. The casts in the private constructor must match these
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutListDataArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the loadingState listener used by
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find each view, leaving the tag free for other code.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x4, which is inside the 0x7 mask, so the
        // first pass applies both visibilities even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full pass covers any narrower pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x4 left by invalidateAll, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 212 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.trend.widget.ArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.trend.widget.ArticleViewModel ViewModel) {
        // Stores the model first, then marks bit 0x2 and notifies, so observers of property 212
        // and the next executeBindings both see the new model. A null model is accepted and
        // renders as not loading.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the loadingState observable registered in executeBindings;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoadingState, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean reports from set. Other ids
        // return false, so the base class requests no rebind.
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
        // Takes the snapshot and clears it under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is declared as ArticleViewModel but read here as BaseListViewModel; this pass
        // uses only its public loadingState field.
        com.bravilin.components.BaseListViewModel viewModel = mViewModel;
        int viewModelLoadingStateViewGONEViewVISIBLE = 0;
        boolean viewModelLoading = false;
        boolean viewModelLoadingStateViewGONEViewVISIBLEViewModelLoadingStateInverse = false;
        int viewModelLoadingStateViewGONEViewVISIBLEViewModelLoadingState = 0;
        androidx.databinding.ObservableBoolean viewModelLoadingStateViewModelLoadingState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingStateViewModelLoadingState = viewModel.loadingState;
                }
                // Runs even when the model or its loadingState is null, in which case it drops the
                // old listener. With a non-null observable it attaches the slot-0 listener that
                // feeds onLoadingChanged.
                updateRegistration(0, viewModelLoadingStateViewModelLoadingState);


                // A missing model or observable leaves viewModelLoading false, so the null case
                // renders the same as not loading.
                if (viewModelLoadingStateViewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoading = viewModelLoadingStateViewModelLoadingState.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loadingState.get() ? View.GONE : View.VISIBLE
                viewModelLoadingStateViewGONEViewVISIBLE = ((viewModelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !viewModel.loadingState.get()
                viewModelLoadingStateViewGONEViewVISIBLEViewModelLoadingStateInverse = !viewModelLoading;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingStateViewGONEViewVISIBLEViewModelLoadingStateInverse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !viewModel.loadingState.get() ? View.GONE : View.VISIBLE
                viewModelLoadingStateViewGONEViewVISIBLEViewModelLoadingState = ((viewModelLoadingStateViewGONEViewVISIBLEViewModelLoadingStateInverse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: loadingState true gives the progress bar GONE and the refresh layout
        // VISIBLE. False, or a null model, gives the progress bar VISIBLE and the refresh layout
        // GONE. The same 0x7 mask guards both calls, so the two views are always set together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingStateViewGONEViewVISIBLE);
            this.refreshLayout.setVisibility(viewModelLoadingStateViewGONEViewVISIBLEViewModelLoadingState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loadingState.get() is false
        flag 4 (0x10L): viewModel.loadingState.get() is true
        flag 5 (0x20L): !viewModel.loadingState.get() is false
        flag 6 (0x40L): !viewModel.loadingState.get() is true
    flag mapping end*/
}

/*
 * Concrete binding for fragment_shanzhaivv that drives the progress bar and the refresh layout
 * from the view model's loadingState flag. The constructor maps the layout's views into a
 * seven-slot array, hands the id-matched views to the parent, and calls invalidateAll so that a
 * first pass is scheduled. setViewModel, invalidateAll and the loadingState listener each set a
 * bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the object's lock and, if any bit is set, rereads loadingState and pushes it and its negation to
 * the two views.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class FragmentShanzhaivvBindingImpl extends FragmentShanzhaivvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Array indices 3 to 6 are filled from these ids, while indices 0 to 2 hold the root, the
        // refresh layout and the progress bar, which the constructor casts and clears the tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.rv_header, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentShanzhaivvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShanzhaivvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, and only slot 0, used for loadingState, is
        // registered.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.priveno.library.widgets.tablayout.SlidingTabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Each view taken by index has its tag cleared once it is stored; setRootTag then records
        // this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its declaration, because field initialisers run
        // before this body, and invalidateAll replaces that with 0x4. With no view model, the
        // first pass reads loadingState as false, so the progress bar gets true and the refresh
        // layout gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x4, which
                // still lies inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is set, from a change until executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 212 is accepted. The cast throws ClassCastException for an object that is not a
        // ShanZhaiViewModelV2, and any other id returns false with nothing stored.
        if (212 == variableId) {
            setViewModel((com.bravilin.module.shanzhai.ShanZhaiViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.module.shanzhai.ShanZhaiViewModelV2 ViewModel) {
        // The field is written before the flag is set and the rebind is requested, so the next
        // pass reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports a change under the same id, 212, that setVariable accepts.
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, by updateRegistration in executeBindings, so every
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.databinding.ObservableBoolean loadingState, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and returns true; any other property id reported by the
        // observable is ignored.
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
            // Reading and zeroing the flags together under the lock means a change arriving during
            // this pass leaves fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loadingState = null;
        boolean viewModelLoadingState = false;
        boolean viewModelLoadingStateNot = false;
        com.bravilin.module.shanzhai.ShanZhaiViewModelV2 viewModel = mViewModel;

        // 0x7 covers all three flags, so a view model swap, a loadingState change and
        // invalidateAll all take the same full recompute.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingState
                    loadingState = viewModel.loadingState;
                }
                // This runs on every dirty pass, so slot 0 tracks the observable of the current
                // view model, which is null when there is no view model.
                updateRegistration(0, loadingState);


                if (loadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingState = loadingState.get();
                }


                // read !viewModel.loadingState.get()
                viewModelLoadingStateNot = !viewModelLoadingState;
        }
        // Example: if loadingState is true, the refresh layout gets true and the progress bar gets
        // false. If the view model or its observable is missing, the reads stay false, so the
        // values are swapped.
        if ((dirtyFlags & 0x7L) != 0) {

            // The progress bar always receives the opposite of the value passed to the refresh
            // layout on the next line.
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView2, viewModelLoadingStateNot);
            com.bravilin.binding.ViewBindingAdapters.setVisibleOrInvisible(this.refreshLayout, viewModelLoadingState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Sets a skeleton placeholder's visibility from the list view model's loading flag, which is
 * watched through observable slot 0. Bit 0x1 marks a flag change, 0x2 a replaced view model and
 * 0x4 full invalidation. executeBindings reads and clears these bits under the lock before setting
 * the skeleton's visibility. The content list is only handed to the base class.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.module.shanzhai.szlist.SZListViewModel;
import com.bravilin.widgets.SkeletonView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShanzhaiDataBindingImpl extends FragmentShanzhaiDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the content list is found by id, into slot 2, giving mapBindings 3 entries.
    sViewsWithIds.put(R.id.rv_content, 2);
  }

  // views
  @NonNull
  private final SkeletonView mboundView2;

  public FragmentShanzhaiDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentShanzhaiDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observable slot, for the loading flag; refreshLayout comes from slot 0 and the
    // skeleton from slot 1.
    super(bindingComponent, root, 1
        , (SmartRefreshLayout) bindings[0]
        , (RecyclerView) bindings[2]
        );
    this.mboundView2 = (SkeletonView) bindings[1];
    // The skeleton's binding marker is replaced with the literal string "products".
    this.mboundView2.setTag("products");
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 forces the first pass to read the flag and set visibility.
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

  // variable id 212 is the view model
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (212 == variableId) {
      // Other ids return false; a value of the wrong type fails at the cast.
      setViewModel((SZListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SZListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Marks 0x2 and schedules a pass; the skeleton is not touched until executeBindings runs.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(212);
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
    // Only field id 0 sets 0x1 and asks for a rebind through the true result.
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
      // Clearing while still locked means changes arriving mid-pass start another pass.
      mDirtyFlags = 0;
    }
    ObservableBoolean viewModelLoadingField = null;
    SZListViewModel viewModel = this.viewModel;
    // This starts at 0, which is View.VISIBLE, and drops to GONE only when not loading; a null
    // view model therefore yields GONE.
    int mboundView2ViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingField = viewModel.loading;
                }
                // This points slot 0 at the current flag, or clears it when the view model is
                // null.
                updateRegistration(0, viewModelLoadingField);
                boolean viewModelLoading;
                if (viewModelLoadingField != null) {
                    viewModelLoading = viewModelLoadingField.get();
                }
                else {
                    // A missing view model or flag counts as not loading.
                    viewModelLoading = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.loading ? View.VISIBLE : View.GONE
                if (!viewModelLoading) {
                    mboundView2ViewVISIBLEViewGONE = View.GONE;
                }
        }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs on every pass, since 0x7 covers all bits this binding sets.
        this.mboundView2.setVisibility(mboundView2ViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

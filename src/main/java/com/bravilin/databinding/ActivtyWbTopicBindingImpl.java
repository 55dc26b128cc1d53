/*
 * Binds the activty_wb_topic layout. The constructor maps the inflated hierarchy into a three-slot
 * array, passes the tab strip and pager to the parent class and keeps the root LinearLayout
 * itself. executeBindings writes to no view, so the dirty-flag cycle is small: invalidateAll sets
 * one flag, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * setViewModel only stores the reference.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.trend.wbtopic.WbTopicViewModel;

public class ActivtyWbTopicBindingImpl extends ActivtyWbTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These values are the array slots that the private constructor reads. Slot 0 holds the root
    // layout, so the ids start at 1.
    sViewsWithIds.put(R.id.tabs, 1);
    sViewsWithIds.put(R.id.vp, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivtyWbTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 is the size of the bindings array: the root plus the two views mapped by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivtyWbTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, because this binding registers no observable for change callbacks.
    super(bindingComponent, root, 0
        , (com.priveno.library.widgets.tablayout.SlidingTabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single flag and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class uses. hasPendingBindings stays true until
        // executeBindings sets the flags back to 0.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false without storing anything.
    if (212 == variableId) {
      setViewModel((WbTopicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WbTopicViewModel ViewModel) {
    // No flag is set and no rebind is requested, because executeBindings reads nothing from the
    // model.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flags, which makes hasPendingBindings false again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
  flag 1 (0x2L): null
  flag mapping end*/
}

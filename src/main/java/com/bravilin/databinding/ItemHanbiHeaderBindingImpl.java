/*
 * Concrete binding for item_hanbi_header whose views carry no binding expressions. The constructor
 * finds the eight named views by id, and the binding pass only clears the dirty flags. The String
 * variable can be set through setData or through setVariable with id 55, but no binding step reads
 * it. The views therefore keep whatever the layout or other code gives them.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemHanbiHeaderBindingImpl extends ItemHanbiHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings
    // needs 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_coin, 1);
    sViewsWithIds.put(R.id.tv_coin, 2);
    sViewsWithIds.put(R.id.tv_tip1, 3);
    sViewsWithIds.put(R.id.line1, 4);
    sViewsWithIds.put(R.id.tv_info1, 5);
    sViewsWithIds.put(R.id.tv_info2, 6);
    sViewsWithIds.put(R.id.tv_info3, 7);
    sViewsWithIds.put(R.id.tv_info4, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // we initialize all bindings in the constructor
  // and set dirty flag so they are evaluated once.
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHanbiHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemHanbiHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is registered for property changes.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[4]
        , (com.bravilin.widgets.view.SimpleTextView) bindings[2]
        , (com.bravilin.widgets.view.AutoSplitTextView) bindings[5]
        , (com.bravilin.widgets.view.AutoSplitTextView) bindings[6]
        , (com.bravilin.widgets.view.AutoSplitTextView) bindings[7]
        , (com.bravilin.widgets.view.AutoSplitTextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    // Only the root is located by its binding tag here, so only the root's tag is reset.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only invalidation bit, and no expression tests it.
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
    if (55 == variableId) {
      setData((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable String Data) {
    // Only stores the value: no dirty bit, notification or rebind follows.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags makes hasPendingBindings report false after the pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds the dialog_share_pic layout. The constructor maps the root and six ImageViews into a
 * seven-slot array, passes the image views to the parent class and keeps the root LinearLayout. No
 * view is bound to data, so the flag cycle is one bit: set by invalidateAll and cleared by
 * executeBindings. The view model is stored but never read.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.module.share.SharePicViewModel;

public class DialogSharePicBindingImpl extends DialogSharePicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Six ids take slots 1 to 6; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.iv_img, 2);
    sViewsWithIds.put(R.id.iv_weixin, 3);
    sViewsWithIds.put(R.id.iv_circle, 4);
    sViewsWithIds.put(R.id.iv_qq, 5);
    sViewsWithIds.put(R.id.iv_download, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public DialogSharePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 slots: the root plus six views mapped by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogSharePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order is not slot order. Slot 4 fills the first parameter, slot 1 the second, then
    // slots 6, 2, 5 and 3. Each index must stay with its parameter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag; it just keeps hasPendingBindings true until the next pass.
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
    // Accepts only this one id and returns false for any other.
    if (212 == variableId) {
      setViewModel((SharePicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SharePicViewModel ViewModel) {
    // Stores the model without setting a flag or requesting a rebind, since executeBindings reads
    // nothing from it.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole binding pass here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
  flag 1 (0x2L): null
  flag mapping end*/
}

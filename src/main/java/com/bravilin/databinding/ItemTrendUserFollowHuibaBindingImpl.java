/*
 * Keeps one image view in the huiba item layout shown or hidden according to
 * TopHuiba.isHuibaFollow. setHuiba and the object's own notifications set dirty bits under a lock
 * and request a rebind. executeBindings reads the flag once per pass and hands it to a shared
 * binding adapter, treating a null huiba as false.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravilin.entries.TopHuiba;

public class ItemTrendUserFollowHuibaBindingImpl extends ItemTrendUserFollowHuibaBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No included layouts in this item.
    sIncludes = null;
    // Maps the two id'd views to slots 2 and 3; slot 0 is the root and slot 1 is an unnamed image
    // view bound below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bravilin.R.id.iv_album, 2);
    sViewsWithIds.put(com.bravilin.R.id.tv_name, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  public ItemTrendUserFollowHuibaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots in total: the root, the bound image, ivAlbum and tvName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTrendUserFollowHuibaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only the huiba object is observed, so one local field is enough.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    // Clears the mapped view's tag, as is done for the root.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is included in the single 0x7 mask, so the next pass reapplies the visibility.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 55 goes to setHuiba; any other id returns false and changes nothing.
    boolean variableSet = true;
    // 55: huiba
    if (55 == variableId) {
        setHuiba((com.bravilin.entries.TopHuiba) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHuiba(@Nullable TopHuiba Huiba) {
    // Moves observation to the new huiba, so later notifications arrive as local field 0. A null
    // value only removes the old registration.
    updateRegistration(0, Huiba);
    this.mHuiba = Huiba;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHuiba((com.bravilin.entries.TopHuiba) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHuiba(com.bravilin.entries.TopHuiba Huiba, int fieldId) {
    // 0: whole object, 89: huiba.huibaFollow
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == 89) {
        synchronized(this) {
                // Example: a huibaFollow notification (field 89) sets 0x2, and 0x2 & 0x7 is
                // nonzero, so the visibility is reapplied.
                mDirtyFlags |= 0x2L;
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
    com.bravilin.entries.TopHuiba huiba = mHuiba;
    // Stays false when huiba is null, so the image is then given false.
    boolean huibaHuibaFollow = false;

    // Any of the three bits triggers the same single read.
    if ((dirtyFlags & 0x7L) != 0) {


      if (huiba != null) {
          // read huiba.huibaFollow
          huibaHuibaFollow = huiba.isHuibaFollow();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Passes the flag for the unnamed image view to ViewBindingAdapters.setVisibleOrGone.
        com.bravilin.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView1, huibaHuibaFollow);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): huiba
      flag 1 (0x2L): huiba.huibaFollow
      flag 2 (0x4L): null
  flag mapping end*/
}

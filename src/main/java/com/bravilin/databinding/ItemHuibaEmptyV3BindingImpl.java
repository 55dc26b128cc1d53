/*
 * Fills the empty-state row, where only tv2 changes: it shows the TopHuiba's name wrapped in curly
 * quotation marks. The huiba is registered as an observed object in slot 0, so both setHuiba and a
 * change reported by the huiba set bit 0x1 and lead to a rebind. executeBindings clears the flags
 * and rewrites tv2's text. tv1 and tv3 are located by id only and are not updated here.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ItemHuibaEmptyV3BindingImpl extends ItemHuibaEmptyV3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding tag are mapped to fixed slots: tv_1 to slot 2 and tv_3
    // to slot 3. The tagged tv2 takes slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_1, 2);
    sViewsWithIds.put(R.id.tv_3, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemHuibaEmptyV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots in all: the root, tv2, tv_1 and tv_3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHuibaEmptyV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in constructor order, so tv1 is slot 2, tv2 is slot 1 and tv3 is slot
    // 3. The local field count of 1 reserves observer slot 0 for setHuiba.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tv2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is the "null" flag, and 2 & 0x3 is nonzero, so the first pass sets tv2's text.
      mDirtyFlags = 2L;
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
    boolean variableSet = true;
    // Id 55 is the only variable this layout accepts.
    if (55 == variableId) {
      setHuiba((com.bravilin.entries.TopHuiba) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
    // Registering at slot 0 replaces any earlier huiba's observer, so only the current object's
    // change notifications reach onHuibaChanged.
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
        return onHuibaChanged((com.bravilin.entries.TopHuiba) object, fieldId);
    }
    return false;
  }

  private boolean onHuibaChanged(com.bravilin.entries.TopHuiba Huiba, int fieldId) {
    // Only field id 0, which data binding uses to mean that all properties changed, marks the
    // huiba dirty. Any other id returns false and leaves the flags untouched.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared atomically so that changes arriving during this pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravilin.entries.TopHuiba huiba = mHuiba;
    java.lang.String huibaName = null;
    java.lang.String huibaNameQuoted = "";

    if ((dirtyFlags & 0x3L) != 0) {



      // A null huiba leaves the name null. Java string concatenation then produces the text
      // "null", so tv2 shows “null”; a name of abc shows “abc”.
      if (huiba != null) {
        // read huiba.name
        huibaName = huiba.getName();
      }


      // read ("\u201c") + (huiba.name)
      huibaNameQuoted = ("“") + (huibaName);


      // read (("\u201c") + (huiba.name)) + ("\u201d")
      huibaNameQuoted = (huibaNameQuoted) + ("”");
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs for bit 0x1 (huiba) and bit 0x2 (the full refresh), the two bits that mask 0x3
      // covers.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, huibaNameQuoted);
    }
  }

  /* flag mapping
      flag 0 (0x1L): huiba
      flag 1 (0x2L): null
  flag mapping end*/
}

/*
 * Implements ItemSearchHuibaChildBinding by recording changed inputs as bits in mDirtyFlags and
 * pushing TopHuiba data into the views when the binding runs. Setters and change callbacks OR bits
 * into the mask and request a rebind. executeBindings later takes and clears the mask under the
 * same lock. If bit 0x1 (the huiba) or 0x4 (full invalidation) is set, it loads the face image,
 * passes the root through HuibaHandler.viewHuiba and fills the name text. setHuiba also registers
 * for the entry's property changes, so a whole-object notification from the entry re-marks 0x1.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.handlers.HuibaHandler;

public class ItemSearchHuibaChildBindingImpl extends ItemSearchHuibaChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no includes and no id-only views, mapBindings collects just the three bound views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Dirty flag
  private  long mDirtyFlags = -1L;

  public ItemSearchHuibaChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSearchHuibaChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root ConstraintLayout, 1 the image and 2 the name text; the setTag(null)
    // calls clear the binding tags once the views are captured.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.faceImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which replaces the initial all-ones value; 0x4 alone satisfies
      // the 0x5 checks in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 88 routes to setHuiba and 78 to setHandler; any other id returns false so a generic
    // caller can tell the variable is absent here.
    if (88 == variableId) {
      setHuiba((com.bravilin.entries.TopHuiba) variable);
    }
    else if (78 == variableId) {
      setHandler((com.bravilin.handlers.HuibaHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.bravilin.handlers.HuibaHandler Handler) {
    this.mHandler = Handler;
  }

  @Override
  public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
    // Slot 0 matches the only case in onFieldChange; registering a new entry drops the listener
    // held on the previous one.
    updateRegistration(0, Huiba);
    this.mHuiba = Huiba;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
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
    // Only field id 0, a whole-object change, dirties the binding; notifications for any other
    // property return false.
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
      // Copying and clearing inside the lock means bits set while this pass runs are kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String huibaGetName = null;
    boolean huibaNameIsEmpty = false;
    com.bravilin.entries.TopHuiba Huiba = mHuiba;
    java.lang.String huibaGetFaceUrlJavaLangString100x100Jpg = null;
    boolean huibaNameTextIsEmptyBo = false;
    java.lang.String huibaNameIsEmptyTextHuibaName = null;
    java.lang.String huibaGetFaceUrl = null;

    if ((dirtyFlags & 0x5L) != 0) {



      // A null entry leaves both name and URL null, so the label falls back and the image call
      // gets the empty flag set.
      if (Huiba != null) {
        // read Huiba.name
        huibaGetName = Huiba.getName();
        // read Huiba.faceUrl
        huibaGetFaceUrl = Huiba.getFaceUrl();
      }


      // read TextUtils.isEmpty(Huiba.name)
      huibaNameIsEmpty = android.text.TextUtils.isEmpty(huibaGetName);
      // read (Huiba.faceUrl) + ("_100x100.jpg")
      huibaGetFaceUrlJavaLangString100x100Jpg = (huibaGetFaceUrl) + ("_100x100.jpg");
      // read TextUtils.isEmpty(Huiba.faceUrl)
      huibaNameTextIsEmptyBo = android.text.TextUtils.isEmpty(huibaGetFaceUrl);
      if((dirtyFlags & 0x5L) != 0) {
        if(huibaNameIsEmpty) {
            // 0x10 and 0x8 record which branch of the name choice was taken; nothing later in this
            // method tests them.
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }

    if ((dirtyFlags & 0x5L) != 0) {

      // For a null faceUrl, the concatenated argument is the text "null_100x100.jpg", so whether a
      // URL exists is carried only by the separate flag computed from the raw value.
      com.bravilin.utils.ImageLoadUtils.setHuibaAlbum(this.faceImage, huibaGetFaceUrlJavaLangString100x100Jpg, huibaNameTextIsEmptyBo);
      // Receives the root layout, the entry (possibly null) and the same emptiness flag that picks
      // the label below.
      HuibaHandler.viewHuiba(mboundView0, Huiba, huibaNameIsEmpty);
      if (huibaNameIsEmpty) {
          // Example: a null or "" name makes the flag true and shows this fixed string, while a
          // name "abc" is shown as is.
          huibaNameIsEmptyTextHuibaName = "\u67e5\u770b\u66f4\u591a";
      }
      else {
          huibaNameIsEmptyTextHuibaName = huibaGetName;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, huibaNameIsEmptyTextHuibaName);
    }
  }
}

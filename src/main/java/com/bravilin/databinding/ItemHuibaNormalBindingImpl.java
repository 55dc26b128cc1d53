/*
 * Binds a TopHuiba and a HuibaHandler to a row. The avatar image comes from the face URL with a
 * size suffix, the name and description fill two texts, and a click on the root calls the
 * handler's showHuiba. The huiba is observed in slot 0 and sets bit 0x1; the handler sets bit 0x2.
 * executeBindings clears the flags under the lock and updates only the views whose bits are dirty.
 * countView is found by id and is not updated here.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.utils.ImageLoadUtils;

public class ItemHuibaNormalBindingImpl extends ItemHuibaNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The count view has no binding tag, so it is placed in slot 4 by its id.
    sViewsWithIds.put(R.id.tv_huiba_count, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // variables
  private NormalClickListener mHandlerShowHuibaAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1L;

  public ItemHuibaNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, avatar 1, name 2, description 3 and count 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHuibaNormalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the abstract constructor's order of avatar, count, description, name, which
    // is why the slot indices jump around.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.avatarView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.describeView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is outside both named flags but overlaps masks 0x5 and 0x6, so the first pass sets the
      // image, both texts and the click listener.
      mDirtyFlags = 4L;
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
    // Id 88 selects the huiba and 78 the handler; any other id returns false.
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
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void setHuiba(@Nullable com.bravilin.entries.TopHuiba Huiba) {
    // Slot 0 now observes this huiba, which replaces the observer on any previous one.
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
        return onHuibaChanged((com.bravilin.entries.TopHuiba) object, fieldId);
    }
    return false;
  }

  private boolean onHuibaChanged(com.bravilin.entries.TopHuiba Huiba, int fieldId) {
    // Field id 0 is data binding's "all properties changed" id; other ids are ignored.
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
      dirtyFlags = mDirtyFlags;
      // The copy and the reset happen together under the lock, so a setter call made during the
      // pass is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String huibaDescribe = null;
    java.lang.String huibaFaceUrl100x100Jpg = null;
    java.lang.String huibaName = null;
    com.bravilin.entries.TopHuiba huiba = mHuiba;
    com.bravilin.handlers.HuibaHandler handler = mHandler;
    com.bravilin.databinding.ItemHuibaNormalBindingImpl.NormalClickListener handlerShowHuibaAndroidViewViewOnClickListener = null;

    // Example: after only setHuiba the flags are 0x1. Then 0x1 & 0x5 is nonzero and the image and
    // texts refresh, while 0x1 & 0x6 is zero and the click listener is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {



      // The suffix is appended even when the huiba or its URL is null. A URL of x gives
      // x_100x100.jpg, and a null one gives null_100x100.jpg.
      if (huiba != null) {
        // read huiba.describe
        huibaDescribe = huiba.getDescribe();
        // read huiba.name
        huibaName = huiba.getName();
        // read huiba.faceUrl
        huibaFaceUrl100x100Jpg = huiba.getFaceUrl();
      }


      // read huiba.faceUrl + ("_100x100.jpg")
      huibaFaceUrl100x100Jpg = (huibaFaceUrl100x100Jpg) + ("_100x100.jpg");
    }
    if ((dirtyFlags & 0x6L) != 0) {



      // A null handler yields a null listener, which removes the root's click listener. Otherwise
      // one NormalClickListener is created on first use and reused.
      if (handler != null) {
        // read handler::showHuiba
        handlerShowHuibaAndroidViewViewOnClickListener = (((mHandlerShowHuibaAndroidViewViewOnClickListener == null) ? (mHandlerShowHuibaAndroidViewViewOnClickListener = new NormalClickListener()) : mHandlerShowHuibaAndroidViewViewOnClickListener).setValue(handler));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      ImageLoadUtils.setRoundedImage(this.avatarView, huibaFaceUrl100x100Jpg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, huibaDescribe);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, huibaName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView0.setOnClickListener(handlerShowHuibaAndroidViewViewOnClickListener);
    }
  }

  /* flag mapping
      flag 0 (0x1L): huiba
      flag 1 (0x2L): handler
  flag mapping end*/
  public static class NormalClickListener implements android.view.View.OnClickListener{
    private com.bravilin.handlers.HuibaHandler value;
    public NormalClickListener setValue(com.bravilin.handlers.HuibaHandler value) {
      this.value = value;
      // Returning null for a null handler makes the caller clear the click listener instead of
      // attaching one that holds null.
      return value == null? null:this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the handler's showHuiba.
      this.value.showHuiba(arg0); 
    }
  }
}

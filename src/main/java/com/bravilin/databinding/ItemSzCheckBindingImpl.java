/*
 * Shows a CheckItem in the check row: the title and action go to two text views, showAction sets
 * the action's visibility, and status picks the checked or unchecked icon for a private status
 * image. setCheckItem and property change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then refreshes only the views whose
 * masks match. Each specific property bit is OR'd with 0x1 (new item) and 0x20 (full rebind) in
 * its mask, so a new item or a full rebind refreshes every view.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.CheckItem;

public class ItemSzCheckBindingImpl extends ItemSzCheckBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id lookups are needed; all four views, the root included, are reached through binding
    // tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ImageView statusImage;

  public ItemSzCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSzCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the title and slot 2 the action, which is why they are passed in reverse order to
    // match the superclass parameters.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The status image lives only in this subclass because nothing outside the binding writes it
    // directly.
    this.statusImage = (ImageView) bindings[3];
    this.statusImage.setTag(null);
    this.actionText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 appears in every mask used by executeBindings, so this single bit redraws all four
        // views.
        mDirtyFlags = 0x20L;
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
      setCheckItem((CheckItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckItem(@Nullable CheckItem CheckItem) {
    // Moves the observable registration from the previous item to this one before storing it, so
    // callbacks from the old item stop.
    updateRegistration(0, CheckItem);
    this.mCheckItem = CheckItem;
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
        return onCheckItemChanged((CheckItem) object, fieldId);
    }
    return false;
  }
  private boolean onCheckItemChanged(CheckItem CheckItem, int fieldId) {
    // Field id 0 means the whole item changed. The four listed ids map to bits 0x2, 0x4, 0x8 and
    // 0x10, and any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 175) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 162) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 168) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
    CheckItem checkItem = mCheckItem;
    String checkItemAction = null;
    String checkItemTitle = null;
    boolean checkItemShowAction = false;
    boolean checkItemStatus = false;
    Drawable statusImageDrawable = null;

    // 0x3f is the union of every bit, so this block runs for any pending change.
    if ((dirtyFlags & 0x3fL) != 0) {



        // 0x31 is 0x1 | 0x10 | 0x20: a new item, a status change or a full rebind. For example, a
        // title-only change (0x2) leaves the icon alone.
        if ((dirtyFlags & 0x31L) != 0) {

                // read checkItem.status
                checkItemStatus = (((checkItem != null) ? checkItem.isStatus() : false));
            if((dirtyFlags & 0x31L) != 0) {
                if(checkItemStatus) {
                        // These bits are only added to the local copy, so they never reach
                        // mDirtyFlags or a later pass.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // pick the checked or unchecked icon
                statusImageDrawable = ((checkItemStatus) ? (AppCompatResources.getDrawable(statusImage.getContext(), R.drawable.ic_sz_id_checked)) : (AppCompatResources.getDrawable(statusImage.getContext(), R.drawable.ic_sz_id_un_check)));
        }
    }
    // 0x23 is 0x1 | 0x2 | 0x20; a null item yields a null title.
    if ((dirtyFlags & 0x23L) != 0) {

        // read checkItem.title
        checkItemTitle = (((checkItem != null) ? checkItem.getTitle() : null));
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // read checkItem.action
        checkItemAction = (((checkItem != null) ? checkItem.getAction() : null));
    }
    // 0x29 adds the showAction bit 0x8; with no item the value stays false.
    if ((dirtyFlags & 0x29L) != 0) {

        // read checkItem.showAction
        checkItemShowAction = (((checkItem != null) ? checkItem.isShowAction() : false));
    }
    // The icon is set only when it was computed in this same pass, because the masks match.
    if ((dirtyFlags & 0x31L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.statusImage, statusImageDrawable);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        TextViewBindingAdapter.setText(this.actionText, checkItemAction);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        // Visibility follows its own bit, separate from the text set just above, so toggling
        // showAction does not rewrite the action text.
        ViewBindingAdapters.setVisibleOrGone(this.actionText, checkItemShowAction);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, checkItemTitle);
    }
  }
  // dirty bits: 0x1 item, 0x2 title, 0x4 action, 0x8 show action, 0x10 status,
  // 0x20 full rebind, 0x40 / 0x80 unchecked / checked icon chosen
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a CommandHolder to the click handling of the list item's container through
 * ViewBindingAdapter2.bindOnClick. There are only two dirty bits: one set when the holder is
 * replaced and one for a full rebind. Either of them makes executeBindings apply the holder again.
 * The holder is not registered as an observable, so changes made inside it do not reach this
 * binding; only calling setListData again triggers a rebind.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ItemSquareTopicListBindingImpl extends ItemSquareTopicListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by its id and stored in slot 2; slot 0 is the root and slot 1 is
    // the container.
    sViewsWithIds.put(R.id.rv, 2);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ItemSquareTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSquareTopicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable slots, which matches setListData never calling
    // updateRegistration.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.container.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is part of the 0x3 mask in executeBindings, so it alone forces the click binding to
        // be reapplied.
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
    if (49 == variableId) {
      setListData((CommandHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListData(@Nullable CommandHolder ListData) {
    // No listener registration happens here, so only replacing the holder marks 0x1.
    this.mListData = ListData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false because nothing is registered for observation.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommandHolder listData = mListData;
    // 0x3 covers both bits, so a new holder or a full rebind rebinds the click, including a null
    // holder if one was set.
    if ((dirtyFlags & 0x3L) != 0) {

        ViewBindingAdapter2.bindOnClick(this.container, listData);
    }
  }
  // dirty bits: 0x1 list data, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

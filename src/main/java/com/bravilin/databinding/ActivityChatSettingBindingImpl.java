/*
 * Binds a ChatViewModel to the chat-setting screen. Two frames run the model's level commands on
 * click, and the visibility of two images follows the observable settingLevel. mDirtyFlags uses
 * 0x1 for a settingLevel change, 0x2 for a new model and 0x4 for full invalidation. Setters and
 * the observable listener set these bits and request a rebind, and executeBindings consumes them.
 * Visibility is recomputed for any bit, but the click commands are rebound only for a new model or
 * a full invalidation.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.bravilin.module.settings.chat.ChatViewModel;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ActivityChatSettingBindingImpl extends ActivityChatSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id; mapBindings finds all five bound views through binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final FrameLayout mboundView3;
  @NonNull
  private final ImageView mboundView4;

  private long mDirtyFlags = -1L;

  public ActivityChatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityChatSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One registration slot, used for the settingLevel observable.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 lies in both masks tested in executeBindings, so it refreshes the commands and the
      // visibility alike.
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
    if (212 == variableId) {
      setViewModel((com.bravilin.module.settings.chat.ChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bravilin.module.settings.chat.ChatViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies in both 0x6 and 0x7, so a new model rebinds the click commands and re-reads
      // settingLevel.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
    // Only fieldId 0, a whole-value change of the ObservableInt, marks bit 0x1. Any other id
    // returns false.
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
      mDirtyFlags = 0;
    }
    int stateGetInt = 0;
    boolean stateNotOne = false;
    boolean stateIsOne = false;
    int mboundView2Visibility = 0;
    int mboundView4Visibility = 0;
    CommandHolder viewModelLevelOneCommand = null;
    CommandHolder viewModelLevelTwoCommand = null;
    ObservableInt state = null;
    ChatViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.settingLevel
          state = viewModel.settingLevel;
        }
        // Moves the listener to the current model's settingLevel; with no model the slot is
        // cleared.
        updateRegistration(0, state);

        if (state != null) {
          // read viewModel.settingLevel.get()
          stateGetInt = state.get();
        }

        // With no model or a null field, stateGetInt stays 0 and counts as not one. In that case
        // mboundView2 is visible and mboundView4 is gone.
        stateNotOne = stateGetInt != 1;
        stateIsOne = stateGetInt == 1;
        if ((dirtyFlags & 0x7L) != 0) {
          if (stateNotOne) {
            dirtyFlags |= 0x10L;
          } else {
            dirtyFlags |= 0x8L;
          }
        }
        if ((dirtyFlags & 0x7L) != 0) {
          if (stateIsOne) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }
        // mboundView4 is shown only when the level is 1, mboundView2 only when it is not
        mboundView4Visibility = stateNotOne ? android.view.View.GONE : android.view.View.VISIBLE;
        mboundView2Visibility = stateIsOne ? android.view.View.GONE : android.view.View.VISIBLE;
      // 0x6 means a new model or a full invalidation. A settingLevel change alone (0x1) skips both
      // this read and the click rebind below.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.levelOneCommand
          viewModelLevelOneCommand = viewModel.levelOneCommand;
          // read viewModel.levelTwoCommand
          viewModelLevelTwoCommand = viewModel.levelTwoCommand;
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // mboundView1 runs levelTwoCommand and mboundView3 runs levelOneCommand. When the model is
      // null, both receive a null command.
      ViewBindingAdapter2.bindOnClick(this.mboundView1, viewModelLevelTwoCommand);
      ViewBindingAdapter2.bindOnClick(this.mboundView3, viewModelLevelOneCommand);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView2.setVisibility(mboundView2Visibility);
      this.mboundView4.setVisibility(mboundView4Visibility);
    }
  }
}

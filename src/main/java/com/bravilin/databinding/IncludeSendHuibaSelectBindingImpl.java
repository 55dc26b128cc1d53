/*
 * Fills the send screen's select row from a BaseSendVm. The title is the name of the first entry
 * in the view model's topic data list, or a fixed literal when that list is empty or missing; an
 * empty-hint text is shown only in that empty case. The root layout's click is bound to the view
 * model's command, and the badge is always hidden. The topic data and its first entry are
 * registered as observables, so their change events set dirty bits that executeBindings reads to
 * decide which views to refresh.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.module.send.base.BaseSendVm;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;

public class IncludeSendHuibaSelectBindingImpl extends IncludeSendHuibaSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Two views are located by id rather than by tag, at binding slots 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.publish_huiba_icon, 4);
    sViewsWithIds.put(R.id.iv_arrow, 5);
  }
  // views
  @NonNull
  private final TextView emptyHintView;

  public IncludeSendHuibaSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 the title, 2 the badge, 3 the empty hint, 4 the icon and 5 the
    // arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private IncludeSendHuibaSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable slots: 0 for the topic data object and 1 for its first list entry.
    super(bindingComponent, root, 2
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.emptyHintView = (TextView) bindings[3];
    this.emptyHintView.setTag(null);
    this.titleView.setTag(null);
    this.badgeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the all-dirty bit; every input mask in executeBindings includes it.
      mDirtyFlags = 0x10L;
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
    // Only one variable exists; any other id returns false.
    if (212 == variableId) {
      setSendVm((BaseSendVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSendVm(@Nullable BaseSendVm sendVm) {
    this.sendVm = sendVm;
    synchronized(this) {
      // Bit 0x4 marks the view model; because topic data and command are read from it, both the
      // 0x1f block and the 0x14 block run again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSendData((TopicSendDataV2) object, fieldId);
      case 1 :
        return onChangeTopHuiba((TopHuiba) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSendData(TopicSendDataV2 sendData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 182) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopHuiba(TopHuiba topHuiba, int fieldId) {
    // A whole-object change on the first entry sets 0x2, which only the title mask 0x1f covers, so
    // only the title is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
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
    String titleText = null;
    String sendDataTopHuibas0Name = null;
    BaseSendVm sendVm = this.sendVm;
    boolean topicSendDataTopHuibasSizeEmpty = false;
    TopicSendDataV2 sendData = null;
    TopHuiba sendDataTopHuibas0 = null;
    CommandHolder sendVmHuibaCommand = null;
    ArrayList<TopHuiba> sendDataTopHuibas = null;

    // Mask 0x1f is the union of all input bits, so any change rereads topicData from the view
    // model.
    if ((dirtyFlags & 0x1fL) != 0) {


      if (sendVm != null) {
        // read sendVm.topicData
        sendData = sendVm.topicData;
      }
      // Re-registers slot 0 on each pass, so a topicData replaced on the view model is observed in
      // place of the old one.
      updateRegistration(0, sendData);


      if (sendData != null) {
        // read sendData.topHuibas
        sendDataTopHuibas = sendData.getTopHuibas();
      }


      // read sendData.topHuibas.size() == 0
      topicSendDataTopHuibasSizeEmpty = ((sendDataTopHuibas!=null)?(sendDataTopHuibas.size()):(0))==0;
      // 0x20 and 0x40 are derived flags, not inputs. For example, a list of size 3 sets 0x20 so
      // the block below reads get(0), while a null list counts as size 0 and sets 0x40.
      if((dirtyFlags & 0x1fL) != 0) {
        if(topicSendDataTopHuibasSizeEmpty) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // The command is reread only when the view-model bit 0x4 or the all-dirty bit 0x10 is set,
      // not on topic data changes.
      if ((dirtyFlags & 0x14L) != 0) {

        if (sendVm != null) {
          // read sendVm.huibaCommand
          sendVmHuibaCommand = sendVm.huibaCommand;
        }
      }
    }
    // Guarded by 0x20, so get(0) runs only for a non-empty list.
    if ((dirtyFlags & 0x20L) != 0) {


      if (sendDataTopHuibas != null) {
        // read sendData.topHuibas.get(0)
        sendDataTopHuibas0 = sendDataTopHuibas.get(0);
      }
      // Slot 1 follows the current first entry, so its change events reach onChangeTopHuiba.
      updateRegistration(1, sendDataTopHuibas0);


      if (sendDataTopHuibas0 != null) {
        // read sendData.topHuibas.get(0).name
        sendDataTopHuibas0Name = sendDataTopHuibas0.getName();
      }


    }
    if ((dirtyFlags & 0x1fL) != 0) {

        // An empty or null list gives the fixed literal title; otherwise the title is the first
        // entry's name, which may itself be null.
        if(topicSendDataTopHuibasSizeEmpty) {
            titleText = "\u53d1\u5e03\u5230\u835f\u5427";
        }
        else {
            titleText = sendDataTopHuibas0Name;
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // Rebound only when the view-model bit or the all-dirty bit is set.
      ViewBindingAdapter2.bindOnClick(this.rootLayout, sendVmHuibaCommand);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

      // Visible only for an empty list; the mask leaves out bit 0x2 because changes to the first
      // entry cannot change emptiness.
      ViewBindingAdapters.setVisibleOrGone(this.emptyHintView, topicSendDataTopHuibasSizeEmpty);
    }
    if ((dirtyFlags & 0x1fL) != 0) {

      TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Runs only on a full invalidation, so this binding hides the badge and never shows it.
      ViewBindingAdapters.setVisibleOrGone(this.badgeView, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

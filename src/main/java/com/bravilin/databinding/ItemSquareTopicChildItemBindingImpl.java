/*
 * Fills an ItemSquareTopicChildItemBinding from one WbTopicData: the topic's face source, with a
 * fixed size and format suffix, goes to the rounded image, and its normalized description goes to
 * the describe text. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose mask intersects them. updateRegistration on slot 0 makes property changes
 * inside the topic object feed onFieldChange, so a view can refresh without setTopicData being
 * called again.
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
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.entries.WbTopicData;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.widgets.view.TopicLabelTextView;

public class ItemSquareTopicChildItemBindingImpl extends ItemSquareTopicChildItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title label is located by its id and placed in slot 3 of the bindings array. Slot 0 is
    // the root, and slots 1 and 2 are the image and description.
    sViewsWithIds.put(R.id.tv_title, 3);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemSquareTopicChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots match the root plus the three child views read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSquareTopicChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that setTopicData registers as
    // slot 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TopicLabelTextView) bindings[3]
        );
    // The views found through binding tags get their tags cleared after lookup, while the title,
    // found by id, keeps its tag.
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.describeText.setTag(null);
    setRootTag(root);
    // Starts with only the full-rebind bit set, so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is included in both masks used by executeBindings (0xd and 0xb), so this one bit
        // refreshes the image and the description.
        mDirtyFlags = 0x8L;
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
    // Only variable id 55 is recognised; any other id returns false so the caller can tell the
    // variable does not belong to this layout.
    if (55 == variableId) {
      setTopicData((WbTopicData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopicData(@Nullable WbTopicData TopicData) {
    // Registering before assignment moves the property listener from the old topic to the new one;
    // a null topic just unregisters slot 0.
    updateRegistration(0, TopicData);
    this.mTopicData = TopicData;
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
        return onTopicDataChanged((WbTopicData) object, fieldId);
    }
    return false;
  }
  private boolean onTopicDataChanged(WbTopicData TopicData, int fieldId) {
    // Field id 0 means the whole object changed and sets the same bit as setTopicData; two other
    // ids set narrower bits, and any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 67) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 60) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change arriving during binding sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WbTopicData TopicData = mTopicData;
    String faceImageUrl = null;
    String topicDataDescribeToString = null;

    // 0xd is 0x1 | 0x4 | 0x8, so a new topic, a description change or a full rebind recomputes the
    // text; a change that sets only 0x2 skips it.
    if ((dirtyFlags & 0xdL) != 0) {

        // read EditTextUtils.normalizeText(topicData.describe)
        CharSequence normalizedDescribe = EditTextUtils.normalizeText((((TopicData != null) ? TopicData.getDescribe() : null)));
        if (normalizedDescribe != null) {
            topicDataDescribeToString = normalizedDescribe.toString();
        }
    }
    // 0xb is 0x1 | 0x2 | 0x8, so the image URL is rebuilt for a new topic, an image change or a
    // full rebind, but not for a description-only change (0x4).
    if ((dirtyFlags & 0xbL) != 0) {

        // read topicData.faceSrc
        faceImageUrl = (((TopicData != null) ? TopicData.getFaceSrc() : null));


        // read (topicData.faceSrc)+("_200x200.jpg/format/webp")
        faceImageUrl = (faceImageUrl) + ("_200x200.jpg/format/webp");
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Uses the same mask as the URL computation, so faceImageUrl is only passed on when it was
        // just computed in this pass.
        ImageBindingAdapters.loadRoundedPlaceholder(this.imageView, faceImageUrl, 3, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.describeText, topicDataDescribeToString);
    }
  }
  // dirty bits: 0x1 topic data, 0x2 face image, 0x4 description, 0x8 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

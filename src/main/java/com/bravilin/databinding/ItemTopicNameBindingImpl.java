/*
 * Concrete binding for item_topic_name that shows a topic's name between # marks. setTopic stores
 * the topic, sets its dirty bit, notifies listeners and requests a rebind. Later, executeBindings
 * copies and clears the mask under the lock and rewrites the text when the topic or a full rebind
 * is pending. setVariable routes id 186 to setTopic.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_topic_name: a topic name to pick when posting.
 * Dirty bits: 0x1 is the topic, 0x2 a full rebind.
 */
public class ItemTopicNameBindingImpl extends ItemTopicNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTopicNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the mapped array is the root FrameLayout and index 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTopicNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags the views carried for mapping, now that the fields hold them.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the text even if no topic is ever set, leaving it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 186, the same id setTopic announces. The value is cast to Topic, and
        // other ids return false.
        if (186 == variableId) {
            setTopic((com.bravilin.entries.Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.bravilin.entries.Topic Topic) {
        this.mTopic = Topic;
        synchronized (this) {
            // Example: after construction the mask is 0x2; setTopic makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits that a concurrent setter sets for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Topic topic = this.mTopic;
        // 0x3 matches the topic bit or the full-rebind bit; either way the text is recomputed from
        // the current topic.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a topic named news shows as #news#, and a null topic sets null text. A
            // topic whose getName returns null shows #null#, because of Java string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, topic != null ? "#" + topic.getName() + "#" : null);
        }
    }

    // dirty flags: one bit per variable, then 0x2 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

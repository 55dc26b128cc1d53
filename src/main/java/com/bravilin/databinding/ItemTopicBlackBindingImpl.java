/*
 * Fills the item_topic_black layout by showing a Topic's name in a TextView. It keeps observing
 * that Topic so that changes rebind the row. setTopic and whole-object changes set dirty bit 1,
 * and invalidateAll sets bit 2. executeBindings consumes both through mask 3 and writes the name,
 * or null when there is no topic.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;

public class ItemTopicBlackBindingImpl extends ItemTopicBlackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The static block maps tv_submit to slot 2. That is how the constructor finds the submit view
     * it passes to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;

    static {
        viewsWithIds.put(R.id.tv_submit, 2);
    }

    public ItemTopicBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the name view, and 2 the submit view from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ItemTopicBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed-object slot, slot 0, and it holds the topic.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameView = (android.widget.TextView) bindings[1];
        nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so this alone makes the next pass rewrite the name.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 55 is accepted, the same id setTopic passes to notifyPropertyChanged; other ids
        // return false.
        if (55 == variableId) {
            setTopic((com.bravilin.entries.Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.bravilin.entries.Topic Topic) {
        // Re-registers slot 0, so later changes on the new Topic reach onChangeTopic.
        updateRegistration(0, Topic);
        this.topic = Topic;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopic((com.bravilin.entries.Topic) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopic(com.bravilin.entries.Topic Topic, int fieldId) {
        // Only whole-object changes, field id 0, mark the name for rebinding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a bit set by a setter during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTv = null;
        com.bravilin.entries.Topic topic = this.topic;

        // Both bits share one mask, so a full invalidation and a new topic take the same path.
        // With no topic, the name text is set to null.
        if ((dirtyFlags & 3) != 0) {
            if (topic != null) {
                // read topic.name
                nameTv = topic.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameTv);
        }
    }
}

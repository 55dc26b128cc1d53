/*
 * Binds a Topic to the topic detail header, turning its name, content, count and user count into
 * text and passing its images to a nine-grid view through ViewBindingAdapters.bindTopicImages.
 * Setters and change callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The topic is observed in local field slot 0, so a change to its field 202 refreshes just the
 * user count text.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;

public class IncludeTopicDetailHeadBindingImpl extends IncludeTopicDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no expressions: topic_content sits at index 6 and btn_follow at
        // index 7 of the array mapBindings returns, which is why the constructor reads bindings[6]
        // and bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_content, 6);
        sViewsWithIds.put(R.id.btn_follow, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public IncludeTopicDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, indexed 0 to 7, with one
        // slot for each bound or id-bearing view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IncludeTopicDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and slot 0 is the Topic registered in
        // setTopic. The four views are passed in the base class parameter order, not in index
        // order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (com.bravilin.widgets.grid.SimpleNineGridView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other uses.
        this.imageGrid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravilin.widgets.ContentTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.topicName2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits. 0x8 falls inside both masks
            // that executeBindings tests, so every view is refreshed.
            mDirtyFlags = 0x8L;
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
        // Id 78 routes to setHandler and 186 to setTopic. Any other id returns false, telling the
        // caller that this layout has no such variable.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.TopicHandler) variable);
        } else if (186 == variableId) {
            setTopic((com.bravilin.entries.Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TopicHandler Handler) {
        this.mHandler = Handler;
    }

    @Override
    public void setTopic(@Nullable com.bravilin.entries.Topic Topic) {
        // Registers the new topic in local slot 0 so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized (this) {
            // Bit 0x1 refreshes every view, since both masks in executeBindings include it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeTopic((com.bravilin.entries.Topic) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopic(com.bravilin.entries.Topic Topic, int fieldId) {
        // A fieldId of 0 marks the whole topic as changed, so every view refreshes through bit
        // 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 202) {
            // only refreshes the user count text
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other field return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter running during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfTopicCount = null;
        java.lang.String TopicContent = null;
        int topicUserCount = 0;
        java.lang.String javaLangStringValueOfTopicUserCount = null;
        com.bravilin.entries.Topic Topic = mTopic;
        java.lang.String topicName = null;
        int topicCount = 0;

        // 0xd covers 0x1, 0x4 and 0x8. For a lone field-202 change (flags 0x4), only the user
        // count lines run and name, count and content stay null. That does not matter, because the
        // 0x9 block that would write them is skipped as well.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0x9 is 0x1 or 0x8, meaning a new topic or a full invalidation. With a null topic,
            // name and content stay null and the count text becomes "0".
            if ((dirtyFlags & 0x9L) != 0) {

                if (Topic != null) {
                    // read Topic.name
                    topicName = Topic.getName();
                    // read Topic.count
                    topicCount = Topic.getCount();
                    // read Topic.content
                    TopicContent = Topic.getContent();
                }

                // read String.valueOf(Topic.count)
                javaLangStringValueOfTopicCount = "" + topicCount;
            }

            // read Topic.userCount
            topicUserCount = (Topic != null) ? Topic.getUserCount() : 0;
            // read String.valueOf(Topic.userCount)
            javaLangStringValueOfTopicUserCount = "" + topicUserCount;
        }
        // Images, content, count and name are rewritten only for 0x1 or 0x8, never for a lone user
        // count change.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.bindTopicImages(this.imageGrid, Topic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TopicContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringValueOfTopicCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName2, topicName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null topic this shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringValueOfTopicUserCount);
        }
    }
    // dirty flags: 0x1 topic, 0x4 topic field 202, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

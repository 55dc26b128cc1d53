/*
 * Binds the topic detail screen's layout: it holds the root, collapsing toolbar and frame views
 * found by index, forwards a TopicHandler and a Topic into the nested head binding, and attaches a
 * reply click listener to the frame. Setters and change callbacks only record bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * pushes values to the frame and head, and finishes by running the head's own pending bindings.
 * The head binding also shares this binding's lifecycle owner and invalidation.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.R;

public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 to 2 are the root, collapsing toolbar and frame, 3 is the included
        // head placed inside slot 1, and 4 to 8 are the id-tagged views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_topic_detail_head"},
            new int[] {3},
            new int[] {com.bravilin.R.layout.include_topic_detail_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.refresh_header, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private ClickReplyListener mHandlerClickReplyAndroidViewViewOnClickListener;

    public ActivityTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed slots: slot 0 for the topic and slot 1 for
     * the head, matching the two cases in onFieldChange.
     */
    private ActivityTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.bravilin.widgets.RefreshView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.bravilin.databinding.IncludeTopicDetailHeadBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links head to this binding as its container before the first invalidation, which reaches
        // into head.
        setContainedBinding(this.head);
        setRootTag(root);
        // Starts with everything marked dirty, so the first executeBindings pushes the handler and
        // the topic even if both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit and is part of both masks in executeBindings (0xc and
                // 0x9), so every step runs once; assigning rather than OR-ing drops earlier bits,
                // which that full pass covers anyway.
                mDirtyFlags = 0x8L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the head is enough on its own to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 and 186 are the same ids the setters below raise with notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.TopicHandler) variable);
        }
        else if (186 == variableId) {
            setTopic((com.bravilin.entries.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TopicHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable com.bravilin.entries.Topic Topic) {
        // Moves slot 0's observer to the new topic so its change notifications reach
        // onChangeTopic.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((com.bravilin.entries.Topic) object, fieldId);
            case 1 :
                return onChangeHead((com.bravilin.databinding.IncludeTopicDetailHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(com.bravilin.entries.Topic Topic, int fieldId) {
        // Only field id 0 marks the topic dirty; any other field id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHead(com.bravilin.databinding.IncludeTopicDetailHeadBinding Head, int fieldId) {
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
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.handlers.TopicHandler handler = this.mHandler;
        com.bravilin.entries.Topic topic = this.mTopic;
        ClickReplyListener handlerClickReplyAndroidViewViewOnClickListener = null;

        // Example: after setHandler alone the flags are 0x4; 0x4 & 0xc is nonzero, so the listener
        // and head handler update, while 0x4 & 0x9 is zero and the topic is not sent to the head
        // again.
        if ((dirtyFlags & 0xcL) != 0) {
                // One listener object is created lazily and reused with its target replaced; a
                // null handler leaves the local null, so the frame gets no click listener.
                if (handler != null) {
                        // read handler::clickReply(android.view.View)
                        handlerClickReplyAndroidViewViewOnClickListener = (((mHandlerClickReplyAndroidViewViewOnClickListener == null) ? (mHandlerClickReplyAndroidViewViewOnClickListener = new ClickReplyListener()) : mHandlerClickReplyAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(handlerClickReplyAndroidViewViewOnClickListener);
            this.head.setHandler(handler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.head.setTopic(topic);
        }
        // Runs the head's bindings right after its variables were set, so it updates within this
        // same pass.
        executeBindingsOn(head);
    }
    // Listener Stub Implementations
    public static class ClickReplyListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TopicHandler value;
        /**
         * Returning null for a null handler lets the caller install no listener rather than one
         * with no target.
         */
        public ClickReplyListener setValue(com.bravilin.handlers.TopicHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickReply(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

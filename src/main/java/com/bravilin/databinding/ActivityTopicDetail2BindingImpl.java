/*
 * Wires activity_topic_detail2. It includes a head layout as a nested binding, forwards the Topic
 * and TopicHandler to it, and routes clicks on the content LinearLayout to the handler's
 * clickReply through a reused ReplyClickListener. Dirty bits are 0x1 for the Topic, 0x2 for the
 * handler and 0x4 for invalidateAll. executeBindings reads and clears them, then pushes the Topic
 * to the head under mask 0x5 and the handler and listener under mask 0x6. It then always runs the
 * head's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * the head too, so both bindings stay in step.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravilin.R;

public class ActivityTopicDetail2BindingImpl extends ActivityTopicDetail2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the collapsing toolbar, 2 the content layout, 3 the head
        // binding and 4 the toolbar by id. setIncludes declares the head layout as included inside
        // the view at slot 1, with its binding stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_topic_detail_head"},
            new int[] {3},
            new int[] {R.layout.include_topic_detail_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @Nullable
    private final com.bravilin.databinding.IncludeTopicDetailHeadBinding headBinding;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Created on the first pass with a non-null handler and reused afterwards; setValue swaps the
     * handler it forwards to.
     */
    private ReplyClickListener mHandlerClickReplyAndroidViewViewOnClickListener;
    private long dirtyFlags = -1;

    public ActivityTopicDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTopicDetail2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.headBinding = (com.bravilin.databinding.IncludeTopicDetailHeadBinding) bindings[3];
        // Registers the head as a child of this binding, so the head's rebinds are driven from
        // this one.
        setContainedBinding(this.headBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, but it falls inside both masks, 0x5 and 0x6, so a full
                // invalidation refreshes both the Topic path and the handler path.
                dirtyFlags = 0x4L;
        }
        // The head's views are not covered by this binding's flags, so the head must be
        // invalidated separately.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the head counts as pending here because executeBindings runs the head's
        // bindings.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 goes to setHandler and id 186 to setTopic, the same ids the two setters notify.
        // Any other id returns false.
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
        // The handler is not registered as observable, so only a call to this setter marks it
        // dirty with bit 0x2.
        this.mHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable com.bravilin.entries.Topic Topic) {
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopicChanged((com.bravilin.entries.Topic) object, fieldId);
        }
        return false;
    }
    private boolean onTopicChanged(com.bravilin.entries.Topic Topic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        com.bravilin.handlers.TopicHandler handler = mHandler;
        com.bravilin.entries.Topic topic = mTopic;
        com.bravilin.databinding.ActivityTopicDetail2BindingImpl.ReplyClickListener handlerClickReplyAndroidViewViewOnClickListener = null;

        // A null handler leaves the listener null. For example, clearing a handler gives flags
        // 0x2, and the content layout then receives a null click listener.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
                if (handler != null) {
                    // read handler::clickReply
                    handlerClickReplyAndroidViewViewOnClickListener = (((mHandlerClickReplyAndroidViewViewOnClickListener == null) ? (mHandlerClickReplyAndroidViewViewOnClickListener = new com.bravilin.databinding.ActivityTopicDetail2BindingImpl.ReplyClickListener()) : mHandlerClickReplyAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlagsLocal & 0x5L) != 0) {

            // Runs for bit 0x1 or 0x4 and passes the current Topic, null included, to the head.
            this.headBinding.setTopic(topic);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {

            this.headBinding.setHandler(handler);
            this.contentLayout.setOnClickListener(handlerClickReplyAndroidViewViewOnClickListener);
        }
        // Runs on every pass, so the head applies whatever the setters above just marked dirty in
        // it, even if this binding had nothing of its own to update.
        executeBindingsOn(headBinding);
    }
    // Forwards clicks to the handler's clickReply
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.TopicHandler value;
        public ReplyClickListener setValue(com.bravilin.handlers.TopicHandler value) {
            this.value = value;
            // Returns null for a null handler, which makes the caller's expression give a null
            // listener instead of one that forwards to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The only caller passes a non-null handler to setValue, so an installed listener
            // always has a handler to call.
            this.value.clickReply(view); 
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the head, so both bindings share one lifecycle.
        headBinding.setLifecycleOwner(lifecycleOwner);
    }

}

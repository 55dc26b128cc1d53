/*
 * Binds the discovery topic layout. The first four entries of a topics list are shown as "#name#"
 * text in four text views, and the first four entries of a handlers list become click listeners on
 * those same views. setTopics and setHandlers store their list, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, then updates only the views
 * whose bits are set. Each shown topic is registered as an observed field, so a change on it comes
 * back through onFieldChange and sets that slot's own bit.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

/**
 * The four topic slots use fixed list indices 0 to 3 and text views at binding indices 1 to 4. The
 * ImageView at binding index 5 is handed to the superclass.
 */
public class FragmentDiscoveryTopicBindingImpl extends FragmentDiscoveryTopicBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // R.id.more is found by its id and stored at binding index 5, the slot the constructor
        // casts to ImageView for the superclass.
        viewIds.put(R.id.more, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstTopicName;
    @NonNull
    private final android.widget.TextView secondTopicName;
    @NonNull
    private final android.widget.TextView thirdTopicName;
    @NonNull
    private final android.widget.TextView fourthTopicName;
    // click listeners, reused across bindings
    private FragmentDiscoveryTopicBindingImpl.FirstTopicClickListener firstListener;
    private FragmentDiscoveryTopicBindingImpl.SecondTopicClickListener secondListener;
    private FragmentDiscoveryTopicBindingImpl.ThirdTopicClickListener thirdListener;
    private FragmentDiscoveryTopicBindingImpl.FourthTopicClickListener fourthListener;

    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentDiscoveryTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots: 0 is the root, 1 to 4 are the tagged text views, and 5 is the view
        // with R.id.more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private FragmentDiscoveryTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per shown topic, matching
        // updateRegistration ids 0 to 3 and the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.firstTopicName = (android.widget.TextView) bindings[1];
        this.firstTopicName.setTag(null);
        this.secondTopicName = (android.widget.TextView) bindings[2];
        this.secondTopicName.setTag(null);
        this.thirdTopicName = (android.widget.TextView) bindings[3];
        this.thirdTopicName.setTag(null);
        this.fourthTopicName = (android.widget.TextView) bindings[4];
        this.fourthTopicName.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: every mask in executeBindings includes 0x40, so all
            // listeners and all four texts are recomputed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are routed by the same numbers the setters pass to notifyPropertyChanged. An unknown
        // id returns false and changes nothing, and a non-null value that is not a List throws
        // ClassCastException.
        if (187 == variableId) {
            setTopics((java.util.List) variable);
        } else if (79 == variableId) {
            setHandlers((java.util.List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopics(@Nullable java.util.List Topics) {
        this.mTopics = Topics;
        synchronized (this) {
            // 0x20 makes all four topic slots be re-read, because masks 0x61, 0x62, 0x64 and 0x68
            // each include it.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are notified first, and then the rebind is scheduled.
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable java.util.List Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            // 0x10 selects only the handler and listener work (mask 0x50), so the topic texts are
            // left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so the cases do not follow list
        // order: 0 is topics.get(1), 1 is get(3), 2 is get(0) and 3 is get(2). Any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onTopic0Changed((com.bravilin.entries.Topic) object, fieldId);
            case 1:
                return onTopic1Changed((com.bravilin.entries.Topic) object, fieldId);
            case 2:
                return onTopic2Changed((com.bravilin.entries.Topic) object, fieldId);
            case 3:
                return onTopic3Changed((com.bravilin.entries.Topic) object, fieldId);
        }
        return false;
    }

    private boolean onTopic0Changed(com.bravilin.entries.Topic Topic, int fieldId) {
        // Only a change reported as BR._all marks the slot dirty, and any other field id returns
        // false. Bit 0x1 re-reads topics.get(1) through mask 0x61.
        switch (fieldId) {
            case com.bravilin.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTopic1Changed(com.bravilin.entries.Topic Topic, int fieldId) {
        // Bit 0x2 stands for topics.get(3), which is refreshed under mask 0x62.
        switch (fieldId) {
            case com.bravilin.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTopic2Changed(com.bravilin.entries.Topic Topic, int fieldId) {
        // Bit 0x4 stands for topics.get(0), which is refreshed under mask 0x64.
        switch (fieldId) {
            case com.bravilin.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTopic3Changed(com.bravilin.entries.Topic Topic, int fieldId) {
        // Bit 0x8 stands for topics.get(2), which is refreshed under mask 0x68.
        switch (fieldId) {
            case com.bravilin.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter or field change that arrives
        // while views are being updated then sets fresh bits for another pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicsThirdNamePound = null;
        com.bravilin.entries.Topic topicsFirst = null;
        java.lang.String topicsSecondNamePound = null;
        com.bravilin.entries.Topic topicsFourth = null;
        com.bravilin.entries.Topic topicsThird = null;
        // Both lists are read once into locals, so the whole pass works from the same references.
        java.util.List topics = this.mTopics;
        java.util.List handlers = this.mHandlers;
        java.lang.String topicsFirstNamePound = null;
        java.lang.String topicsFourthNamePound = null;
        com.bravilin.entries.Topic topicsSecond = null;
        com.bravilin.handlers.TopicHandler topicsSecondHandler = null;
        com.bravilin.handlers.TopicHandler topicsThirdHandler = null;
        com.bravilin.handlers.TopicHandler topicsFirstHandler = null;
        com.bravilin.handlers.TopicHandler topicsFourthHandler = null;
        FragmentDiscoveryTopicBindingImpl.FirstTopicClickListener firstClickListener = null;
        FragmentDiscoveryTopicBindingImpl.SecondTopicClickListener secondClickListener = null;
        FragmentDiscoveryTopicBindingImpl.ThirdTopicClickListener thirdClickListener = null;
        FragmentDiscoveryTopicBindingImpl.FourthTopicClickListener fourthClickListener = null;

        // 0x50 means handlers changed or a full invalidate. With handlers null, all four listener
        // locals stay null, and the later setOnClickListener calls clear the listeners.
        if ((dirtyFlags & 0x50L) != 0) {
            // getFromList yields null for an index past the end, so a list of two handlers leaves
            // slots 2 and 3 without listeners.
            if (handlers != null) {
                // read handlers.get(1)
                topicsSecondHandler = (com.bravilin.handlers.TopicHandler) getFromList(handlers, 1);
                // read handlers.get(2)
                topicsThirdHandler = (com.bravilin.handlers.TopicHandler) getFromList(handlers, 2);
                // read handlers.get(0)
                topicsFirstHandler = (com.bravilin.handlers.TopicHandler) getFromList(handlers, 0);
                // read handlers.get(3)
                topicsFourthHandler = (com.bravilin.handlers.TopicHandler) getFromList(handlers, 3);
            }
            // A listener is only created and filled when its handler exists. setValue then returns
            // the listener itself.
            if (topicsSecondHandler != null) {
                if (this.secondListener == null) {
                    this.secondListener = new FragmentDiscoveryTopicBindingImpl.SecondTopicClickListener();
                }
                secondClickListener = this.secondListener.setValue(topicsSecondHandler);
            }
            if (topicsThirdHandler != null) {
                if (this.thirdListener == null) {
                    this.thirdListener = new FragmentDiscoveryTopicBindingImpl.ThirdTopicClickListener();
                }
                thirdClickListener = this.thirdListener.setValue(topicsThirdHandler);
            }
            if (topicsFirstHandler != null) {
                if (this.firstListener == null) {
                    this.firstListener = new FragmentDiscoveryTopicBindingImpl.FirstTopicClickListener();
                }
                firstClickListener = this.firstListener.setValue(topicsFirstHandler);
            }
            if (topicsFourthHandler != null) {
                if (this.fourthListener == null) {
                    this.fourthListener = new FragmentDiscoveryTopicBindingImpl.FourthTopicClickListener();
                }
                fourthClickListener = this.fourthListener.setValue(topicsFourthHandler);
            }
        }

        // 0x6f covers every topic bit plus topics (0x20) and invalidateAll (0x40). A handlers-only
        // change (0x10) skips this block.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Each slot is recomputed only on its own bit or a shared one. For example, a change
            // on topics.get(2) sets 0x8, which matches 0x68 but none of 0x61, 0x62 or 0x64.
            if ((dirtyFlags & 0x68L) != 0) {
                // read topics.get(2)
                topicsThird = (com.bravilin.entries.Topic) (topics != null ? getFromList(topics, 2) : null);
                // The observer for id 3 moves to the topic now at index 2, so later changes on
                // that topic arrive as localFieldId 3.
                updateRegistration(3, topicsThird);
                // read ("#" + topics.get(2).name) + "#"
                topicsThirdNamePound = "#" + (topicsThird != null ? topicsThird.getName() : null) + "#";
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read topics.get(0)
                topicsFirst = (com.bravilin.entries.Topic) (topics != null ? getFromList(topics, 0) : null);
                // Registration id 2 pairs with onTopic2Changed and bit 0x4.
                updateRegistration(2, topicsFirst);
                // read ("#" + topics.get(0).name) + "#"
                topicsFirstNamePound = "#" + (topicsFirst != null ? topicsFirst.getName() : null) + "#";
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read topics.get(3)
                topicsFourth = (com.bravilin.entries.Topic) (topics != null ? getFromList(topics, 3) : null);
                // Registration id 1 pairs with onTopic1Changed and bit 0x2.
                updateRegistration(1, topicsFourth);
                // read ("#" + topics.get(3).name) + "#"
                topicsFourthNamePound = "#" + (topicsFourth != null ? topicsFourth.getName() : null) + "#";
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // read topics.get(1)
                topicsSecond = (com.bravilin.entries.Topic) (topics != null ? getFromList(topics, 1) : null);
                // Registration id 0 pairs with onTopic0Changed and bit 0x1.
                updateRegistration(0, topicsSecond);
                // read ("#" + topics.get(1).name) + "#"
                topicsSecondNamePound = "#" + (topicsSecond != null ? topicsSecond.getName() : null) + "#";
            }
        }
        // Listeners are applied under the same mask they were computed under, so every handler
        // update reapplies all four, null ones included.
        if ((dirtyFlags & 0x50L) != 0) {
            this.firstTopicName.setOnClickListener(firstClickListener);
            this.secondTopicName.setOnClickListener(secondClickListener);
            this.thirdTopicName.setOnClickListener(thirdClickListener);
            this.fourthTopicName.setOnClickListener(fourthClickListener);
        }
        // Each text view is written only under its own slot mask, so a change on one topic leaves
        // the other three untouched.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTopicName, topicsFirstNamePound);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTopicName, topicsSecondNamePound);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTopicName, topicsThirdNamePound);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTopicName, topicsFourthNamePound);
        }
    }

    /**
     * Holds one handler and forwards each click to its showTopic, passing the clicked view.
     */
    public static class FirstTopicClickListener implements android.view.View.OnClickListener {
        private com.bravilin.handlers.TopicHandler value;

        public FirstTopicClickListener setValue(com.bravilin.handlers.TopicHandler value) {
            this.value = value;
            // For a null handler it returns null, so the result can go straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.showTopic(view);
        }
    }

    /**
     * Same as FirstTopicClickListener, used for the second text view.
     */
    public static class SecondTopicClickListener implements android.view.View.OnClickListener {
        private com.bravilin.handlers.TopicHandler value;

        public SecondTopicClickListener setValue(com.bravilin.handlers.TopicHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.showTopic(view);
        }
    }

    /**
     * Same as FirstTopicClickListener, used for the third text view.
     */
    public static class ThirdTopicClickListener implements android.view.View.OnClickListener {
        private com.bravilin.handlers.TopicHandler value;

        public ThirdTopicClickListener setValue(com.bravilin.handlers.TopicHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.showTopic(view);
        }
    }

    /**
     * Same as FirstTopicClickListener, used for the fourth text view.
     */
    public static class FourthTopicClickListener implements android.view.View.OnClickListener {
        private com.bravilin.handlers.TopicHandler value;

        public FourthTopicClickListener setValue(com.bravilin.handlers.TopicHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.showTopic(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): topics.get(1)
        flag 1 (0x2L): topics.get(3)
        flag 2 (0x4L): topics.get(0)
        flag 3 (0x8L): topics.get(2)
        flag 4 (0x10L): handlers
        flag 5 (0x20L): topics
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}

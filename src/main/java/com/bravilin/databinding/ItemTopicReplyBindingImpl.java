/*
 * Concrete binding for item_topic_reply that writes a topic's user avatar, nickname and reply text
 * into the row and sets a click listener from the handler. Setters store their variable, set a
 * dirty bit, notify listeners and request a rebind. Later, executeBindings copies and clears the
 * mask under the lock and updates only the views whose inputs changed. setVariable maps ids 186
 * and 78 onto setTopic and setHandler.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_topic_reply: a reply in a topic, its user, text and image.
 * Dirty bits: 0x1 is the topic, 0x2 the handler, 0x4 a full rebind.
 */
public class ItemTopicReplyBindingImpl extends ItemTopicReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTopicReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: the root LinearLayout at index 0, then avatar, nickname, content and
        // topic image at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTopicReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags each bound view carried for mapping, the root included.
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.nicknameText.setTag(null);
        this.contentText.setTag(null);
        this.topicImage.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x4 makes the first pass fill every view and the listener, even with
        // no variables set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Ids match what setTopic (186) and setHandler (78) pass to notifyPropertyChanged. Unknown
        // ids return false, and a wrong value type fails the cast.
        if (186 == variableId) {
            setTopic((com.bravilin.entries.Topic) variable);
        } else if (78 == variableId) {
            setHandler((com.bravilin.handlers.TopicHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.bravilin.entries.Topic Topic) {
        this.mTopic = Topic;
        synchronized (this) {
            // Example: after construction the mask is 0x4. Calling setTopic then setHandler leaves
            // 0x7, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TopicHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits that a concurrent setter sets for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.bravilin.entries.Topic topic = this.mTopic;
        com.bravilin.handlers.TopicHandler handler = this.mHandler;
        // 0x5 is the topic bit or the full-rebind bit; a handler-only change (0x2) skips the user
        // and text work.
        if ((dirtyFlags & 0x5L) != 0) {
            // A missing topic, or a topic without a user, sends null to every view below instead
            // of throwing.
            com.bravilin.entries.User user = topic != null ? topic.getUser() : null;
            // The call runs even when the avatar value is null, so loadAvatar decides what a null
            // avatar shows.
            com.bravilin.utils.ImageLoadUtils.loadAvatar(this.avatarImage, user != null ? user.getAvatar() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, user != null ? user.getNickName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, topic != null ? topic.getReplyText() : null);
        }
        // 0x6 is the handler bit or the full-rebind bit, so a topic-only change keeps the current
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // A new method reference is made on each such pass; a null handler clears the click
            // listener.
            this.mboundView0.setOnClickListener(handler == null ? null : handler::showTopic);
        }
    }

    // dirty flags: one bit per variable, then 0x4 for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

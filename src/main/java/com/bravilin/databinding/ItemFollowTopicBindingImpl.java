/*
 * Fills a followed-topic list item from a NewTopic and its nested Topic, showing the topic name,
 * post count, follower count and an unread badge. It uses two observable slots: slot 1 for the
 * NewTopic set through setTopic, and slot 0 for its topic field, which is re-registered each time
 * that path is rebound. Their change callbacks set dirty bits. executeBindings copies and clears
 * the bits under the lock, then writes only the views whose masks meet them. Bits 0x40 to 0x200
 * are never stored; they only record which branch the unread count took during the current pass.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.entries.NewTopic;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.TopicHandler;

public class ItemFollowTopicBindingImpl extends ItemFollowTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView trendView;

    public ItemFollowTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFollowTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared. The casts place the root at 0, topicName at 1,
        // followCount at 2, trendView at 3 and unreadBadge at 4.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.trendView = (android.widget.TextView) bindings[3];
        this.trendView.setTag(null);
        this.unreadBadge.setTag(null);
        this.followCount.setTag(null);
        this.topicName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests, so this bit alone
                // rewrites every view.
                mDirtyFlags = 0x20L;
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
        // 55 is the id that setTopic reports and 78 is the handler's id; any other id returns
        // false.
        if (55 == variableId) {
            setTopic((com.bravilin.entries.NewTopic) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.TopicHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.bravilin.entries.NewTopic Topic) {
        // Registers the new NewTopic in slot 1 so that its property changes reach onChangeTopic.
        updateRegistration(1, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TopicHandler handler) {
        // No dirty bit or rebind follows, and executeBindings never reads mHandler.
        this.mHandler = handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicTopic((com.bravilin.entries.Topic) object, fieldId);
            case 1 :
                return onChangeTopic((com.bravilin.entries.NewTopic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicTopic(com.bravilin.entries.Topic TopicTopic, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 202) {
            // Property 202 of the nested Topic sets 0x8, which only the 0x2b mask includes, so
            // just the follower text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopic(com.bravilin.entries.NewTopic Topic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // Property 118 of the NewTopic sets 0x10, which only the 0x32 and 0x3b masks include,
            // so just the unread badge is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        NewTopic topic = mTopic;
        String topicTopicUserCountJavaLangString = null;
        String topicTopicName = null;
        String topicTopicCountJavaLangString = null;
        int topicNoReadCount = 0;
        boolean topicNoReadCount99 = false;
        int unreadBadgeVisibility = 0;

        // 0x3b is the union of every input bit. 0x2b covers the nested Topic including the
        // follower text, 0x23 drops 0x8 for the name and post count, and 0x32 covers the unread
        // count.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x2bL) != 0) {
                Topic topicTopic = null;
                if (topic != null) {
                    // read topic.topic
                    topicTopic = topic.topic;
                }
                // Re-points slot 0 at the current nested Topic so that a replaced topic.topic is
                // the one observed. A null nested Topic yields the follower text 关注 0.
                updateRegistration(0, topicTopic);


                // read 关注 + topic.topic.userCount
                topicTopicUserCountJavaLangString = "关注 " + (topicTopic != null ? topicTopic.getUserCount() : 0);
                if ((dirtyFlags & 0x23L) != 0) {
                    int topicTopicCount = 0;
                    if (topicTopic != null) {
                        topicTopicName = topicTopic.getName();
                        topicTopicCount = topicTopic.getCount();
                    }
                    // read 动态 + topic.topic.count
                    topicTopicCountJavaLangString = "动态 " + topicTopicCount;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (topic != null) {
                    // read topic.noReadCount
                    topicNoReadCount = topic.noReadCount;
                }


                // read topic.noReadCount < 99
                topicNoReadCount99 = topicNoReadCount < 99;
                // read topic.noReadCount > 0
                boolean topicNoReadCountGt0 = topicNoReadCount > 0;
                // For example, 5 unread sets 0x200 and 0x80, giving the text 5 and VISIBLE. A
                // count of 0 sets 0x200 and 0x40, giving the text 0 but INVISIBLE. A count of 99
                // or 120 sets 0x100, so the text is 99+.
                if(topicNoReadCount99) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(topicNoReadCountGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // INVISIBLE rather than GONE keeps the badge's space in the layout when nothing is
                // unread.
                unreadBadgeVisibility = topicNoReadCountGt0 ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // The number is only formatted when the count is below 99. Otherwise the value stays null
        // and the ternary below picks 99+.
        String topicNoReadCountString = (dirtyFlags & 0x200L) != 0 ? String.valueOf(topicNoReadCount) : null;
        String unreadBadgeText = null;
        if ((dirtyFlags & 0x32L) != 0) {
            // 99 and more unread items are shown as "99+"
            unreadBadgeText = topicNoReadCount99 ? topicNoReadCountString : "99+";
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs only on 0x22, meaning the NewTopic was replaced or a full rebind happened. It
            // hands the root and the current topic, which may be null, to the static
            // TopicHandler.showTopic.
            TopicHandler.showTopic(this.root, topic);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.trendView, topicTopicCountJavaLangString);
            TextViewBindingAdapter.setText(this.topicName, topicTopicName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.unreadBadge, unreadBadgeText);
            this.unreadBadge.setVisibility(unreadBadgeVisibility);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Uses 0x2b rather than 0x23, so a property-202 change of the nested Topic reaches
            // this text but not the name or post count.
            TextViewBindingAdapter.setText(this.followCount, topicTopicUserCountJavaLangString);
        }
    }
    // dirty flag
    // 0x1L: topic.topic, 0x2L: topic, 0x8L: topic.topic property 202, 0x10L: topic property 118,
    // 0x20L: rebind everything, 0x40L/0x80L: no unread / unread, 0x100L/0x200L: 99 or more / below 99
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a trend to its detail header. The header's text view shows the name of the trend's topic,
 * and clicks on the root layout go to the handler's showTopic. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock and updates only the views whose inputs changed. The trend is observed as local
 * field 0. The topic it holds is observed as field 1, and it is re-registered each time the
 * trend's bits are dirty, so a change to either one refreshes the name.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Topic;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.handlers.TopicReplyTrendHandler;

public class ItemTopicTrendDetailHeadBindingImpl extends ItemTopicTrendDetailHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tips icon's id to slot 2 so mapBindings can place it; slots 0 and 1 hold the root
     * layout and the name text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_icon_tips, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView topicNameText;
    /**
     * Created on first use and reused on later rebinds; only the handler inside it is swapped.
     */
    private TopicClickListener mShowTopicListener;

    public ItemTopicTrendDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the topic name TextView and 2 is the tips
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTopicTrendDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view, so the view no longer carries
        // binding data.
        this.rootLayout.setTag(null);
        this.topicNameText = (android.widget.TextView) bindings[1];
        this.topicNameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only bit 0x8. That bit is part of both masks 0xb
                // and 0xc, so the name and the click listener are both recomputed.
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
        // Only these two ids are accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (190 == variableId) {
            setTrend((TopicReplyTrend) variable);
        }
        else if (78 == variableId) {
            setHandler((TopicReplyTrendHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable TopicReplyTrend Trend) {
        // Registers the new trend as observed field 0, replacing any earlier registration, so its
        // property changes reach onChangeTrend.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TopicReplyTrendHandler Handler) {
        // The handler is not registered for observation; setting it only raises bit 0x4, which
        // affects the click listener alone.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; unknown slots return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((TopicReplyTrend) object, fieldId);
            case 1 :
                return onChangeTrendModleTopic((Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(TopicReplyTrend TrendObj, int fieldId) {
        // Only field id 0, the whole object changing, marks the trend dirty; any other property id
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendModleTopic(Topic TrendModleTopicObj, int fieldId) {
        // Same rule for the topic: only id 0 counts, and it raises bit 0x2 so that only the name
        // is re-read.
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
            // Reads and clears the bits in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trendModleTopicName = null;
        com.bravilin.entries.Topic trendModleTopic = null;
        com.bravilin.entries.TopicReplyTrend trend = mTrend;
        com.bravilin.handlers.TopicReplyTrendHandler handler = mHandler;
        TopicClickListener showTopicListener = null;

        // 0xb is 0x1 (trend), 0x2 (topic) and 0x8 (invalidate all); any one of them refreshes the
        // name.
        if ((dirtyFlags & 0xbL) != 0) {

                if (trend != null) {
                    // read trend.topicModle
                    trendModleTopic = trend.getTopicModle();
                }
                // Runs even when the trend or topic is null, so observation moves with the current
                // topic or is dropped.
                updateRegistration(1, trendModleTopic);

                // read trend.topicModle.name
                trendModleTopicName = trendModleTopic != null ? trendModleTopic.getName() : null;
        }
        // 0xc is 0x4 (handler) and 0x8 (invalidate all). With a null handler, showTopicListener
        // stays null and the root's click listener is cleared below.
        if ((dirtyFlags & 0xcL) != 0) {

                if(handler != null) {
                        if (mShowTopicListener == null) {
                            mShowTopicListener = new TopicClickListener();
                        }
                    showTopicListener = mShowTopicListener.withHandler(handler);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(showTopicListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameText, trendModleTopicName);
        }
    }
    /**
     * Reusable click adapter; the binding keeps one instance and re-targets it with withHandler.
     */
    public static class TopicClickListener implements android.view.View.OnClickListener{
        private TopicReplyTrendHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so the caller sets either a
         * working listener or none.
         */
        public TopicClickListener withHandler(TopicReplyTrendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, which is the root layout, to the handler.
            this.value.showTopic(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): trend.topicModle
        flag 2 (0x4L): handler
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

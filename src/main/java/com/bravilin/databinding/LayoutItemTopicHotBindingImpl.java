/*
 * Shows up to three topics from a Trend in three included item bindings, along with the trend's
 * title and a view filled by ViewBindingAdapters.bindAllTopic. setTrend observes the trend and
 * marks it dirty. executeBindings then reads the topic list, hides each child whose index lies
 * past the list's end and hands each child its topic or null. It also registers every topic it
 * reads as an observed field, so a later change to one of them sets its own bit and redoes only
 * the child it feeds. The children are invalidated, queried, given the lifecycle owner and
 * executed together with this binding.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.TopicV2;
import com.bravilin.entries.Trend;

import java.util.List;

public class LayoutItemTopicHotBindingImpl extends LayoutItemTopicHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots: 0 to 2 are this layout's own views, and 3 to 5 are the three
        // item_huiba_topic_hot includes placed inside the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_huiba_topic_hot", "item_huiba_topic_hot", "item_huiba_topic_hot"},
            new int[] {3, 4, 5},
            new int[] {R.layout.item_huiba_topic_hot,
                R.layout.item_huiba_topic_hot,
                R.layout.item_huiba_topic_hot});
        sViewsWithIds = null;
    }
    // one bit per observed object; 0x800 marks a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Slot 0; its visibility follows whether the trend has any topic at all.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 2; it receives the whole trend through bindAllTopic whenever the title is rebound.
     */
    @NonNull
    private final FrameLayout mboundView2;

    public LayoutItemTopicHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemTopicHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields: slot 2 holds the trend, and slots 0, 3, 4, 5, 6 and 9 hold topics read
        // from it. onFieldChange maps each slot to its own dirty bit.
        super(bindingComponent, root, 10
            , (ItemHuibaTopicHotBinding) bindings[3]
            , (ItemHuibaTopicHotBinding) bindings[4]
            , (ItemHuibaTopicHotBinding) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the containing parent of each included binding.
        setContainedBinding(this.topicHotItemOne);
        setContainedBinding(this.topicHotItemTwo);
        setContainedBinding(this.topicHotItemThree);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind and forwards the invalidation to the children, whose flags
                // are kept apart from these.
                mDirtyFlags = 0x800L;
        }
        topicHotItemOne.invalidateAll();
        topicHotItemTwo.invalidateAll();
        topicHotItemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the lock is released, so only this binding's own flags
        // are read under it.
        if (topicHotItemOne.hasPendingBindings()) {
            return true;
        }
        if (topicHotItemTwo.hasPendingBindings()) {
            return true;
        }
        if (topicHotItemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 190 sets the trend; any other id returns false.
        if (190 == variableId) {
            setTrend((Trend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable Trend Trend) {
        // Observes the new trend in slot 2 and drops any earlier one, so the trend's property
        // changes arrive as onTrendChanged.
        updateRegistration(2, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to each child so that their lifecycle-bound observers use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        topicHotItemOne.setLifecycleOwner(lifecycleOwner);
        topicHotItemTwo.setLifecycleOwner(lifecycleOwner);
        topicHotItemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopicZeroChanged((TopicV2) object, fieldId);
            case 1 :
                return onTopicHotItemOneChanged((ItemHuibaTopicHotBinding) object, fieldId);
            case 2 :
                return onTrendChanged((Trend) object, fieldId);
            case 3 :
                return onTopicThreeChanged((TopicV2) object, fieldId);
            case 4 :
                return onTopicFourChanged((TopicV2) object, fieldId);
            case 5 :
                return onTopicFiveChanged((TopicV2) object, fieldId);
            case 6 :
                return onTopicSixChanged((TopicV2) object, fieldId);
            case 7 :
                return onTopicHotItemThreeChanged((ItemHuibaTopicHotBinding) object, fieldId);
            case 8 :
                return onTopicHotItemTwoChanged((ItemHuibaTopicHotBinding) object, fieldId);
            case 9 :
                return onTopicNineChanged((TopicV2) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with the topic at list index 2, so its bit 0x1 falls in mask 0xe05 and
     * redoes only the third item.
     */
    private boolean onTopicZeroChanged(TopicV2 TopicZero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopicHotItemOneChanged(ItemHuibaTopicHotBinding TopicHotItemOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 (any property) sets 0x4, which redoes the title and everything else. Field 188 sets
     * 0x400, which is in the topic and visibility masks but not in 0x804, so the title and
     * bindAllTopic are left alone.
     */
    private boolean onTrendChanged(Trend Trend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds list index 1; bit 0x8 is in mask 0xc4c and affects only the second item.
     */
    private boolean onTopicThreeChanged(TopicV2 TopicThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds topicOne; bit 0x10 is in mask 0xc34.
     */
    private boolean onTopicFourChanged(TopicV2 TopicFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds list index 0; bit 0x20 is also in mask 0xc34.
     */
    private boolean onTopicFiveChanged(TopicV2 TopicFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds topicTwo; bit 0x40 is in mask 0xc4c.
     */
    private boolean onTopicSixChanged(TopicV2 TopicSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopicHotItemThreeChanged(ItemHuibaTopicHotBinding TopicHotItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopicHotItemTwoChanged(ItemHuibaTopicHotBinding TopicHotItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds topicThree; bit 0x200 is in mask 0xe05.
     */
    private boolean onTopicNineChanged(TopicV2 TopicNine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
        Trend trend = mTrend;
        List<TopicV2> trendGetTopics = null;
        int trendGetTopicsSize = 0;
        String trendTitle = null;
        boolean trendGetTopicsSizeGreaterThan0 = false;
        boolean trendGetTopicsSizeGreaterThan1 = false;
        boolean trendGetTopicsSizeGreaterThan2 = false;
        TopicV2 trendGetTopics2 = null;
        TopicV2 trendGetTopics1 = null;
        TopicV2 trendGetTopics0 = null;
        TopicV2 topicOne = null;
        TopicV2 topicTwo = null;
        TopicV2 topicThree = null;
        int trendGetTopicsSizeGreaterThan2ViewVISIBLEViewGONE = 0;
        int trendGetTopicsSizeGreaterThan1ViewVISIBLEViewGONE = 0;
        int trendGetTopicsSizeGreaterThan0ViewVISIBLEViewGONE = 0;
        // 0xe7d covers the full-rebind bit, both trend bits and the six topic bits. Bits 0x2, 0x80
        // and 0x100 are left out, so a pass with only those skips recomputing.
        if ((dirtyFlags & 0xe7dL) != 0) {

            if ((dirtyFlags & 0x804L) != 0) {
                if (trend != null) {
                    trendTitle = trend.getTitle();
                }
            }
            // The list and its size are read for any relevant change. A null trend or null list
            // leaves the size at 0, which hides all three items once visibility is recomputed.
            if (trend != null) {
                trendGetTopics = trend.getTopics();
            }
            if (trendGetTopics != null) {
                trendGetTopicsSize = trendGetTopics.size();
            }
            // Mask 0xc4c groups the second item's inputs: the trend bits, topic index 1 (0x8) and
            // topicTwo (0x40).
            if ((dirtyFlags & 0xc4cL) != 0) {
                trendGetTopicsSizeGreaterThan1 = (trendGetTopicsSize) > (1);
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (trendGetTopicsSizeGreaterThan1) {
                            // Bits from 0x1000 upward live only in this local copy. They record
                            // which way each size test went, so the element fetch below runs only
                            // when that index exists.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc4cL) != 0) {
                    if (trendGetTopicsSizeGreaterThan1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    // Visibility is recomputed only under mask 0xc04, that is, for a full rebind
                    // or a trend change; a single topic changing leaves it as it is.
                    trendGetTopicsSizeGreaterThan1ViewVISIBLEViewGONE = ((trendGetTopicsSizeGreaterThan1) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Mask 0xe05 groups the third item's inputs: the trend bits, topic index 2 (0x1) and
            // topicThree (0x200).
            if ((dirtyFlags & 0xe05L) != 0) {
                trendGetTopicsSizeGreaterThan2 = (trendGetTopicsSize) > (2);
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (trendGetTopicsSizeGreaterThan2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xe05L) != 0) {
                    if (trendGetTopicsSizeGreaterThan2) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    trendGetTopicsSizeGreaterThan2ViewVISIBLEViewGONE = ((trendGetTopicsSizeGreaterThan2) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Mask 0xc34 groups the first item's inputs: the trend bits, topic index 0 (0x20) and
            // topicOne (0x10).
            if ((dirtyFlags & 0xc34L) != 0) {
                trendGetTopicsSizeGreaterThan0 = (trendGetTopicsSize) > (0);
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (trendGetTopicsSizeGreaterThan0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc34L) != 0) {
                    if (trendGetTopicsSizeGreaterThan0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    trendGetTopicsSizeGreaterThan0ViewVISIBLEViewGONE = ((trendGetTopicsSizeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // 0x800000 is set only when the size exceeds 2, so get(2) never runs past the list's end.
        // Example: a full rebind with two topics sets 0x20000 and 0x80000 but 0x400000 here, so
        // indices 0 and 1 are fetched, topicThree becomes null and the third item is GONE.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (trendGetTopics != null) {
                trendGetTopics2 = trendGetTopics.get(2);
            }
            // Observing the fetched topic in slot 0 means its own later changes redo the third
            // item.
            updateRegistration(0, trendGetTopics2);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (trendGetTopics != null) {
                trendGetTopics1 = trendGetTopics.get(1);
            }
            updateRegistration(3, trendGetTopics1);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (trendGetTopics != null) {
                trendGetTopics0 = trendGetTopics.get(0);
            }
            updateRegistration(5, trendGetTopics0);
        }
        if ((dirtyFlags & 0xc34L) != 0) {
            // Falls back to null when the index is absent, so the child receives null rather than
            // a stale element.
            topicOne = trendGetTopicsSizeGreaterThan0 ? trendGetTopics0 : null;
            updateRegistration(4, topicOne);
        }
        if ((dirtyFlags & 0xc4cL) != 0) {
            topicTwo = trendGetTopicsSizeGreaterThan1 ? trendGetTopics1 : null;
            updateRegistration(6, topicTwo);
        }
        if ((dirtyFlags & 0xe05L) != 0) {
            topicThree = trendGetTopicsSizeGreaterThan2 ? trendGetTopics2 : null;
            updateRegistration(9, topicThree);
        }

            if ((dirtyFlags & 0xc04L) != 0) {

                // Each item is VISIBLE only when the list is longer than its index. The slot-0
                // view shares the first item's test, so an empty or missing list hides it too.
                this.topicHotItemOne.getRoot().setVisibility(trendGetTopicsSizeGreaterThan0ViewVISIBLEViewGONE);
                this.topicHotItemTwo.getRoot().setVisibility(trendGetTopicsSizeGreaterThan1ViewVISIBLEViewGONE);
                this.topicHotItemThree.getRoot().setVisibility(trendGetTopicsSizeGreaterThan2ViewVISIBLEViewGONE);
                this.mboundView0.setVisibility(trendGetTopicsSizeGreaterThan0ViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xc34L) != 0) {

                this.topicHotItemOne.setTopic(topicOne);
            }
            if ((dirtyFlags & 0xc4cL) != 0) {

                this.topicHotItemTwo.setTopic(topicTwo);
            }
            if ((dirtyFlags & 0xe05L) != 0) {

                this.topicHotItemThree.setTopic(topicThree);
            }
            if ((dirtyFlags & 0x804L) != 0) {

                // The title and bindAllTopic depend only on the trend reference (mask 0x804), so a
                // field-188 change alone does not rerun them.
                TextViewBindingAdapter.setText(this.mboundView1, trendTitle);
                ViewBindingAdapters.bindAllTopic(this.mboundView2, trend);
            }
        // Runs the children's pending bindings now, after their setTopic calls, so they render the
        // new topics within this same pass.
        executeBindingsOn(topicHotItemOne);
        executeBindingsOn(topicHotItemTwo);
        executeBindingsOn(topicHotItemThree);
    }
}

/*
 * Maps the six views of the hot-topic item layout and writes a TopicV2 into them. Setters and
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, derives every display value from the topic in
 * one pass and writes them to the views. Bit 0x1 means the topic or one of its properties changed
 * and 0x2 means everything is invalid; higher bits are scratch bits that only exist inside
 * executeBindings.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHuibaTopicHotBindingImpl extends ItemHuibaTopicHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other bound layouts and locates no views by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemHuibaTopicHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 the root ConstraintLayout, 1 the name, 2 the
        // image, 3 the description, 4 and 5 the two count labels, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHuibaTopicHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the topic that setTopic registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.bravilin.widgets.expandabletextviewlibrary.ExpandableTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.topicImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.topicDescription.setTag(null);
        this.topicName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if no topic is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value of mDirtyFlags with the
                // single bit that executeBindings tests through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Id 55 is the id setTopic passes to notifyPropertyChanged; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (55 == variableId) {
            setTopic((com.bravilin.entries.TopicV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.bravilin.entries.TopicV2 Topic) {
        // Registering before assigning moves the change listener from the previous topic to the
        // new one, so edits to a replaced topic no longer mark this binding dirty.
        updateRegistration(0, Topic);
        this.topic = Topic;
        synchronized(this) {
            // Bits are ORed under the same lock executeBindings uses to read and clear them, so a
            // set that lands during a pass leaves a bit for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopicChanged((com.bravilin.entries.TopicV2) object, fieldId);
        }
        return false;
    }
    private boolean onTopicChanged(com.bravilin.entries.TopicV2 Topic, int fieldId) {
        // Field id 0 signals that the whole object changed; returning true makes the framework
        // schedule a rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so changes arriving mid-pass set fresh
            // bits and request another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.entries.TopicV2 topic = this.topic;
        java.util.List topicImageSrcs = null;
        java.lang.String stringValueOfTopicGetUserCountInt11 = null;
        java.lang.String topicImageSrcs0Cat20020020jpg = null;
        int androidxDatabindingViewDataBindingSafeUnboxTopicGetUserCount = 0;
        java.lang.String topicGetName = null;
        int androidxDatabindingViewDataBindingSafeUnboxTopicGetTrendCount = 0;
        java.lang.String stringValueOfTopicGetTrendCountInt1 = null;
        java.lang.String topicDescribe = null;
        boolean boolean1 = false;
        java.lang.CharSequence topicDescriptionAndroidTextSpannedTopicGetDescribeAndroidTextHtmlFROMHTMLMODECOMPACT = null;
        int booleanViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null topic both counts stay 0 and the image list, text and name stay
                // null, so each count label shows its prefix followed by 0.
                if (topic != null) {
                    // read topic.trendCount
                    androidxDatabindingViewDataBindingSafeUnboxTopicGetTrendCount = topic.getTrendCount();
                    // read topic.userCount
                    androidxDatabindingViewDataBindingSafeUnboxTopicGetUserCount = topic.getUserCount();
                    // read topic.imageSrcs
                    topicImageSrcs = topic.getImageSrcs();
                    // read topic.describe
                    topicDescribe = topic.getDescribe();
                    // read topic.name
                    topicGetName = topic.getName();
                }

                // read ("回复") + (topic.getTrendCount())
                stringValueOfTopicGetTrendCountInt1 = ("回复") + (androidxDatabindingViewDataBindingSafeUnboxTopicGetTrendCount);
                // read ("关注") + (topic.getUserCount())
                stringValueOfTopicGetUserCountInt11 = ("关注") + (androidxDatabindingViewDataBindingSafeUnboxTopicGetUserCount);
                // read EditTextUtils.formatLinksAndEmoji(topic.getDescribe())
                topicDescriptionAndroidTextSpannedTopicGetDescribeAndroidTextHtmlFROMHTMLMODECOMPACT = com.bravilin.utils.EditTextUtils.formatLinksAndEmoji(topicDescribe);
                // read topic.imageSrcs.size() > 0
                boolean1 = ((topicImageSrcs != null) ? topicImageSrcs.size() : 0) > (0);
                // Example: imageSrcs holding one entry "a" gives size 1 > 0, so boolean1 is true,
                // bit 0x20 is set and the image becomes VISIBLE; a null or empty list gives false,
                // GONE and a null URL.
                if((dirtyFlags & 0x3L) != 0) {
                    if(boolean1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (topic.imageSrcs.size() > 0) ? (View.VISIBLE) : (View.GONE)
                booleanViewGONEViewVISIBLE = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Bit 0x20 is only set when the list has at least one entry, so get(0) is never reached on
        // an empty list; "a" becomes "a_200x200.jpg".
        if ((dirtyFlags & 0x20L) != 0) {
            // read topic.imageSrcs[0] + ("_200x200.jpg")
            topicImageSrcs0Cat20020020jpg = ((topicImageSrcs != null) ? (java.lang.String) topicImageSrcs.get(0) : null) + ("_200x200.jpg");
        }

        java.lang.String topicImageSrcs0Cat20020020jpgBooleanTopicImageSrcs0Cat20020020jpgNull = null;

        // With no images the loader receives null rather than a string built from a missing entry.
        if ((dirtyFlags & 0x3L) != 0) {
            if (boolean1) {
                    topicImageSrcs0Cat20020020jpgBooleanTopicImageSrcs0Cat20020020jpgNull = topicImageSrcs0Cat20020020jpg;
            }
            else {
                    topicImageSrcs0Cat20020020jpgBooleanTopicImageSrcs0Cat20020020jpgNull = null;
            }
        }
        // Any topic change rewrites every view here, including the row's click binding, which
        // receives the current topic even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.topicImage.setVisibility(booleanViewGONEViewVISIBLE);
            com.bravilin.utils.ImageLoadUtils.setRoundedImage(this.topicImage, topicImageSrcs0Cat20020020jpgBooleanTopicImageSrcs0Cat20020020jpgNull);
            com.bravilin.binding.ViewBindingAdapters.bindTopicClick(this.mboundView0, topic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfTopicGetTrendCountInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfTopicGetUserCountInt11);
            this.topicDescription.setContent(topicDescriptionAndroidTextSpannedTopicGetDescribeAndroidTextHtmlFROMHTMLMODECOMPACT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, topicGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills a topic row. The title and the comment count come from the topic's name and count, and the
 * follow count comes from its user count. The reply text is shown with blanks removed, and the
 * reply picture is a rounded image that is shown only when a picture path exists. The huiba name
 * text comes from the topic's huiba. Setters and change callbacks set bits in mDirtyFlags;
 * executeBindings reads and clears them under the lock and rebuilds only the values those bits
 * gate. Inside executeBindings, extra local bits record whether the picture is empty and whether
 * the huiba is null; these local bits control the picture URL and the huiba name.
 */
package com.bravilin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.binding.ViewBindingAdapters;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Topic;
import com.bravilin.utils.TextFormatUtils;

public class ItemTopicV2BindingImpl extends ItemTopicV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the content layout's id to slot 7; the other slots are filled from the layout's own
        // bindings.
        sViewsWithIds.put(R.id.layout_content, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTopicV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 title, 2 reply text, 3 reply image, 4 huiba name, 5 comment
        // count, 6 follow count and 7 content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTopicV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the topic is field 0 and the topic's huiba is field 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bravilin.widgets.ContentTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on views that receive bound values; the content layout keeps its
        // tag.
        this.replyImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyText.setTag(null);
        this.followCount.setTag(null);
        this.huibaName.setTag(null);
        this.title.setTag(null);
        this.commentCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x40; every mask in executeBindings includes 0x40, so every view
                // is recomputed.
                mDirtyFlags = 0x40L;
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
        // Id 55 routes to the topic and id 88 to the subtitle; any other id returns false.
        if (55 == variableId) {
            setTopic((Topic) variable);
        }
        else if (88 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable Topic Topic) {
        // Registers the topic as field 0 so its property changes reach onChangeTopic; bit 0x1 then
        // refreshes every value taken from the topic.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the topic and slot 1 is the huiba; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((Topic) object, fieldId);
            case 1 :
                return onChangeTopicHuiba((TopHuiba) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(Topic TopicObj, int fieldId) {
        // Id 0 marks the whole topic dirty. The three specific ids below raise single bits, so
        // only the reply text, the picture or the follow count updates. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 145) {
            // reply text
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 144) {
            // reply picture
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 202) {
            // user count
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicHuiba(TopHuiba TopicHuibaObj, int fieldId) {
        // Only id 0 counts; bit 0x2 re-reads the huiba and its name without touching the other
        // views.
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
            // Reads and clears the bits in one locked step, so updates that arrive during binding
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Topic topic = mTopic;
        boolean topicHuibaIsNotNull;
        java.lang.String replyTextFormatted;
        java.lang.String followCountText;
        java.lang.String commentCountText;
        TopHuiba topicHuiba;
        java.lang.String topicReplyPic;
        boolean topicHasReplyPic;
        java.lang.String topicName;

        // 0x7b covers every input bit (0x1, 0x2, 0x8, 0x10, 0x20, 0x40); if none is set, the else
        // branch resets every value to null or false.
        if ((dirtyFlags & 0x7bL) != 0) {
            topicHuibaIsNotNull = true;
            // 0x51 is topic, reply picture and invalidate all.
            if ((dirtyFlags & 0x51L) != 0) {
                if (topic != null) {
                    // read topic.replyPic
                    topicReplyPic = topic.getReplyPic();
                } else {
                    topicReplyPic = null;
                }
                // isEmpty is true for both null and "", so a null topic or a missing picture path
                // leaves the image hidden.
                topicHasReplyPic = !TextUtils.isEmpty(topicReplyPic);
                if (topicHasReplyPic) {
                        // Records the result only in the local copy: 0x100 means a picture exists
                        // and 0x80 means none. The URL below is built only when 0x100 is set.
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            } else {
                topicReplyPic = null;
                topicHasReplyPic = false;
            }
            // 0x49 is topic, reply text and invalidate all; removeBlank receives null when there
            // is no topic.
            replyTextFormatted = (dirtyFlags & 0x49L) != 0 ? TextFormatUtils.removeBlank(topic != null ? topic.getReplyText() : null) : null;
            // 0x61 is topic, user count and invalidate all. For example, a user count of 12 gives
            // "12" plus the fixed suffix, and a null topic gives "0" plus the suffix.
            followCountText = (dirtyFlags & 0x61L) != 0 ? (topic != null ? topic.getUserCount() : 0) + "\u5173\u6ce8" : null;
            // 0x41 is only topic and invalidate all. Name and count have no bits of their own, so
            // they refresh only when the whole topic changes; a count of 3 gives "3" plus the
            // suffix.
            if ((dirtyFlags & 0x41L) != 0) {
                int topicCount;
                if (topic != null) {
                    // read topic.count
                    topicCount = topic.getCount();
                    // read topic.name
                    topicName = topic.getName();
                } else {
                    topicName = null;
                    topicCount = 0;
                }
                commentCountText = topicCount + "\u8ba8\u8bba";
            } else {
                commentCountText = null;
                topicName = null;
            }
            // 0x43 is topic, huiba and invalidate all.
            if ((dirtyFlags & 0x43L) != 0) {
                if (topic != null) {
                    // read topic.huiba
                    topicHuiba = topic.getHuiba();
                } else {
                    topicHuiba = null;
                }
                // Re-registers whichever huiba the topic now holds, or drops the registration when
                // it is null, as field 1.
                updateRegistration(1, topicHuiba);
                if (topicHuiba == null) {
                    topicHuibaIsNotNull = false;
                }
                if (topicHuibaIsNotNull) {
                        // Local bit 0x400 means the huiba exists and 0x200 means it is null; only
                        // 0x400 lets its name be read below.
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            } else {
                topicHuiba = null;
                topicHuibaIsNotNull = false;
            }
        } else {
            topicHuiba = null;
            replyTextFormatted = null;
            commentCountText = null;
            topicReplyPic = null;
            followCountText = null;
            topicName = null;
            topicHasReplyPic = false;
            topicHuibaIsNotNull = false;
        }
        // For example, a picture path "a/b" becomes "a/b_250x.jpg/format/webp".
        java.lang.String replyPicUrl = (dirtyFlags & 0x100L) != 0 ? topicReplyPic + "_250x.jpg/format/webp" : null;
        java.lang.String topicHuibaName = (dirtyFlags & 0x400L) != 0 && topicHuiba != null ? topicHuiba.getName() : null;
        // Forces null when the picture bits were not dirty or the path is empty, so loadRoundImage
        // never gets a URL built from a null or empty path.
        if ((dirtyFlags & 0x51L) == 0 || !topicHasReplyPic) {
            replyPicUrl = null;
        }
        // The huiba name is used only when the huiba bits are dirty and the huiba is non-null;
        // otherwise the text is set to null.
        java.lang.String huibaNameText = (dirtyFlags & 0x43L) != 0 && topicHuibaIsNotNull ? topicHuibaName : null;
        if ((dirtyFlags & 0x51L) != 0) {
            // The image load and its visibility share one mask, so both always come from the same
            // picture path.
            ImageBindingAdapters.loadRoundImage(this.replyImage, replyPicUrl);
            ViewBindingAdapters.setVisibleOrGone(this.replyImage, topicHasReplyPic);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.replyText, replyTextFormatted);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.followCount, followCountText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.huibaName, huibaNameText);
        }
        // Whenever bit 0x40 is set, the huiba name is hidden after its text is written; no branch
        // in this method makes it visible.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.huibaName, false);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.title, topicName);
            TextViewBindingAdapter.setText(this.commentCount, commentCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: topic
        0x2L: topic.huiba
        0x8L: topic.replyText
        0x10L: topic.replyPic
        0x20L: topic.userCount
        0x40L: invalidate all
        0x80L / 0x100L: reply picture empty / not empty
        0x200L / 0x400L: topic.huiba null / not null
    flag mapping end*/
}

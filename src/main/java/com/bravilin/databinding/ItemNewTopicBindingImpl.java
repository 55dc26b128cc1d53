/*
 * Binds a Topic and a TopicHandler to a topic list row: name, reply text, first image, an included
 * huiba label, a spacer and a click on the whole row. Setters and observed-field callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * and refreshes only the view groups whose mask matches. The topic and its huiba are observed as
 * local fields 0 and 1, so a change to either reaches onFieldChange. The included label binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.TopicHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.widgets.ContentTextView;

import java.util.List;

public class ItemNewTopicBindingImpl extends ItemNewTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots in total: the include_huiba_label layout sits inside the view in
        // slot 1, and its binding is stored in slot 6, which the constructor reads back as
        // huibaLabel.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"include_huiba_label"}, new int[]{6}, new int[]{R.layout.include_huiba_label});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludeHuibaLabelBinding huibaLabel;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ContentTextView replyText;
    @NonNull
    private final View spacerView;
    /**
     * Created on the first bind that has a handler and reused afterwards, so rebinding does not
     * allocate a new click listener each time.
     */
    private TopicClickListener mShowTopicListener;

    // bit 0: topic, bit 1: topic.huiba, bit 2: handler, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public ItemNewTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemNewTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: index 0 is the topic and index 1 is topic.huiba, matching
        // the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[5]
        );
        this.topicLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.huibaLabel = (IncludeHuibaLabelBinding) bindings[6];
        setContainedBinding(this.huibaLabel);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.replyText = (ContentTextView) bindings[3];
        this.replyText.setTag(null);
        this.topicImage.setTag(null);
        this.spacerView = (View) bindings[4];
        this.spacerView.setTag(null);
        setRootTag(root);
        // Leaves the invalidate bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Marks every binding as dirty, including the included layout, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; bit 3 alone is enough because every mask
            // tested in executeBindings (0xb, 0x9, 0xc) includes it.
            mDirtyFlags = 8;
        }
        // The included label keeps its own dirty state, so it has to be invalidated separately.
        huibaLabel.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included layout still has bindings to execute.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included label also counts, even when this binding's own flags
        // are zero.
        if (huibaLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the variable with the given id; returns false if this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these two changes nothing and returns false.
        if (78 == variableId) {
            setTopicHandler((TopicHandler) variable);
        } else if (186 == variableId) {
            setTopic((Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopicHandler(@Nullable TopicHandler TopicHandler) {
        this.mTopicHandler = TopicHandler;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setTopic(@Nullable Topic Topic) {
        // Moves observation of local field 0 to the new topic before storing it, so field changes
        // from a previously bound topic stop marking this binding dirty.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        huibaLabel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @param localFieldId the generated index for this variable in the expression
     * @param localFieldObj the observed object that changed
     * @return whether or not the change should trigger re-binding
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Routes by the local field index given to updateRegistration; any other index returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((Topic) localFieldObj, fieldId);
            case 1 :
                return onChangeTopicHuiba((TopHuiba) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(Topic Topic, int fieldId) {
        // Only a field id of 0 marks the topic dirty; a change reported for any other property id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicHuiba(TopHuiba TopicHuiba, int fieldId) {
        // Sets bit 1 only, so the next pass re-reads topic.huiba and refreshes the label and
        // spacer but leaves name, reply and image alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Topic topic = mTopic;
        TopicHandler topicHandler = mTopicHandler;
        String topicImageUrl = null;
        int topicImgListSize = 0;
        List<String> topicImgList = null;
        String topicName = null;
        String topicFirstImage = null;
        TopHuiba topicHuiba = null;
        String topicReply = null;
        int spacerVisibility = 0;
        boolean topicHasImages = false;
        int replyTextVisibility = 0;
        boolean topicReplyNull = false;
        int topicImageVisibility = 0;
        TopicClickListener showTopicListener = null;

        // Mask 0xb covers topic, topic.huiba and invalidate-all. Example: if only the huiba
        // reports a change, the flags are 0x2; 0x2 & 0xb is nonzero, so this block runs, while 0x2
        // & 0x9 is zero, so the text and image block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                if (topic != null) {
                    // read topic.huiba
                    topicHuiba = topic.getHuiba();
                }
                // Moves local field 1 onto whatever huiba the topic now holds, or null when the
                // topic or its huiba is absent, so the observed object always follows the current
                // topic.
                updateRegistration(1, topicHuiba);
                boolean topicHuibaNotNull = topicHuiba != null;

                if ((dirtyFlags & 0xbL) != 0) {
                    if (topicHuibaNotNull) {
                                dirtyFlags |= 0x80L;
                    }
                    else {
                                dirtyFlags |= 0x40L;
                    }
                }

                    // the spacer is hidden while the topic belongs to a huiba
                    spacerVisibility = topicHuibaNotNull ? View.GONE : View.VISIBLE;
        }
        // Mask 0x9 covers topic and invalidate-all; with a null topic every derived value keeps
        // its default, so name and reply are cleared and both the reply and the image are hidden.
        if ((dirtyFlags & 0x9L) != 0) {
                if (topic != null) {
                    // read topic.reply
                    topicReply = topic.getReply();
                    // read topic.name
                    topicName = topic.getName();
                    // read topic.imgList
                    topicImgList = topic.getImgList();
                }

                // read topicReplyNull
                topicReplyNull = (topicReply) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(topicReplyNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // With a null list the size stays 0 and the first image stays null; for a null list or
            // an empty one topicHasImages is false and the image is hidden.
            if (topicImgList != null) {
                // read topic.imgList.size()
                topicImgListSize = topicImgList.size();
                // read topic.imgList[0]
                topicFirstImage = getFromList(topicImgList, 0);
            }

                // read topicReplyNull ? GONE : VISIBLE
                replyTextVisibility = topicReplyNull ? View.GONE : View.VISIBLE;
                // read topic.imgList.size() > 0
                topicHasImages = (topicImgListSize) > (0);
                // read topic.imgList[0] + "_200x200.jpg"
                topicImageUrl = (topicFirstImage) + ("_200x200.jpg");
            if((dirtyFlags & 0x9L) != 0) {
                if(topicHasImages) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read topic.imgList.size() > 0 ? VISIBLE : GONE
                topicImageVisibility = topicHasImages ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc covers the handler and invalidate-all. Example: setting only the handler gives
        // flags 0x4, which matches this mask but neither 0xb nor 0x9, so only the click wiring and
        // the label's shower are refreshed.
        if ((dirtyFlags & 0xcL) != 0 && topicHandler != null) {
                // read handler::showTopic, reusing one listener instance
                if (mShowTopicListener == null) {
                    mShowTopicListener = new TopicClickListener();
                }
                showTopicListener = mShowTopicListener.setValue(topicHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no handler showTopicListener stays null, which removes the row's click
            // listener.
            this.rootLayout.setOnClickListener(showTopicListener);
            this.huibaLabel.setShower(topicHandler);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The huiba is handed to the included label before executeBindingsOn below, so the
            // label applies it in this same pass.
            this.huibaLabel.setHuiba(topicHuiba);
            this.spacerView.setVisibility(spacerVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, topicName);
            TextViewBindingAdapter.setText(this.replyText, topicReply);
            this.replyText.setVisibility(replyTextVisibility);
            this.topicImage.setVisibility(topicImageVisibility);
            ImageLoadUtils.loadFrescoImage(this.topicImage, topicImageUrl);
        }
        // Runs the included label's pending bindings on every pass, even when none of this
        // binding's masks matched.
        executeBindingsOn(huibaLabel);
    }

    /**
     * Adapts a view click to TopicHandler.showTopic, using the handler most recently passed to
     * setValue.
     */
    public static class TopicClickListener implements View.OnClickListener{
        private TopicHandler value;
        public TopicClickListener setValue(TopicHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener rather than one
            // without a handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showTopic(arg0); 
        }
    }
}

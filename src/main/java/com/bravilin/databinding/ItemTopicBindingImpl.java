/*
 * Binds one topic row. It copies a Topic's name, content, discussion count and first image into a
 * LinearLayout that holds an image and three text views, and it makes the whole row clickable
 * through a TopicHandler. setTopic and setHandler store the value, set a dirty bit and request a
 * rebind. executeBindings later reads and clears those bits and pushes only the values they cover.
 * Bit 1 tracks the topic, bit 2 the handler and bit 4 a full invalidation, so both masks used
 * below include 4.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.utils.ImageLoadUtils;

public class ItemTopicBindingImpl extends ItemTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.TextView countView;
    private TopicClickListener topicClickListener;

    public ItemTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped from the inflated tree. With no includes or extra ids, slots
        // 0 to 4 are the root and the four views, in the order the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots, and setTopic uses slot 0 for the topic.
        super(bindingComponent, root, 1);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured; setRootTag below then marks the
        // root with this binding.
        rootLayout.setTag(null);
        imageView = (android.widget.ImageView) bindings[1];
        imageView.setTag(null);
        titleView = (android.widget.TextView) bindings[2];
        titleView.setTag(null);
        contentView = (android.widget.TextView) bindings[3];
        contentView.setTag(null);
        countView = (android.widget.TextView) bindings[4];
        countView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 4 alone is enough: both masks in
            // executeBindings contain it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id other than these two returns false, so a caller setting variables by id can tell
        // that this layout does not use it.
        if (78 == variableId) {
            setHandler((com.bravilin.handlers.TopicHandler) variable);
        } else if (186 == variableId) {
            setTopic((com.bravilin.entries.Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bravilin.handlers.TopicHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setTopic(@Nullable com.bravilin.entries.Topic Topic) {
        // Registering slot 0 means later changes reported by this Topic arrive through
        // onFieldChange. Passing a different object swaps the observed one.
        updateRegistration(0, Topic);
        this.topic = Topic;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopic((com.bravilin.entries.Topic) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopic(com.bravilin.entries.Topic Topic, int fieldId) {
        // Field id 0 stands for a change to the whole object. Any other field id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter running during the
            // rebind sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = null;
        String offlineImage2 = null;
        String countTv = null;
        java.util.List<String> imgList = null;
        java.lang.String offlineImage1 = null;
        java.lang.String titleTv = null;
        String topicName = null;
        int topicCount = 0;
        com.bravilin.handlers.TopicHandler handler = this.handler;
        TopicClickListener androidViewViewOnClickListenerHandler = null;
        com.bravilin.entries.Topic topic = this.topic;

        if ((dirtyFlags & 6) != 0) {
            if (handler != null) {
                // read handler::showTopic() 
                TopicClickListener Handler =
                        topicClickListener == null ? null : topicClickListener;
                // The listener object is created once, the first time a non-null handler is seen,
                // and is then reused; each rebind only points it at the current handler.
                TopicClickListener TopicClickListener1 =
                        Handler == null ? (topicClickListener = new TopicClickListener()) : Handler;
                androidViewViewOnClickListenerHandler = TopicClickListener1.bindHandler(handler);
            }
        }
        // Topic-derived values are built here. For example, a name of Foo becomes #Foo#, and a
        // count of 3 becomes the literal label followed by 3.
        if ((dirtyFlags & 5) != 0) {

            if (topic != null) {
                // read topic.name
                topicName = topic.getName();
                // read topic.count
                topicCount = topic.getCount();
                // read topic.imgList
                imgList = topic.getImgList();
                // read topic.content
                content = topic.getContent();
            }
            // read ("#") + (topic.name)
            titleTv = ("#") + (topicName);
            // read ("讨论：") + (topic.count)
            countTv = ("讨论：") + ((topicCount));
            // Only the first image is used. A list of a and b gives the image URL a_200x200.jpg.
            if (imgList != null && !imgList.isEmpty()) {
                // read topic.imgList[0]
                offlineImage1 = imgList.get(0);
            }
            // read ("#") + (topic.name) + ("#")
            titleTv = titleTv + ("#");
            // read (topic.imgList[0]) + ("_200x200.jpg")
            offlineImage2 = offlineImage1 + ("_200x200.jpg");
        }
        if ((dirtyFlags & 6) != 0) {
            // When the handler is null the local listener stays null, and this call then clears
            // the row's click listener.
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerHandler);
        }
        if ((dirtyFlags & 5) != 0) {
            ImageLoadUtils.loadFrescoImage(this.imageView, offlineImage2);
            TextViewBindingAdapter.setText(this.titleView, titleTv);
            TextViewBindingAdapter.setText(this.contentView, content);
            TextViewBindingAdapter.setText(this.countView, countTv);
        }
    }

    // Listener Stub Implementations
    public static class TopicClickListener implements android.view.View.OnClickListener {
        private com.bravilin.handlers.TopicHandler value;

        public TopicClickListener bindHandler(com.bravilin.handlers.TopicHandler handler) {
            this.value = handler;
            // Returns null for a null handler, so the caller installs no listener at all.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler's showTopic.
            this.value.showTopic(arg0);
        }
    }
}

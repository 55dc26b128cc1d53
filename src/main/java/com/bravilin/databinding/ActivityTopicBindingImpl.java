/*
 * Fills the activity_topic views from one Topic: a cover image, a title, a reply count line and
 * the content text. The same title string goes both to a TextView and to the collapsing toolbar.
 * setTopic and Topic change callbacks set bit 0x1 of dirtyFlags, invalidateAll sets 0x2, and each
 * of these paths calls requestRebind. executeBindings reads and clears the flags under the lock.
 * If either bit was set, it derives every string from the current Topic and writes all five views
 * together. The Topic is registered in observable slot 0, so its notifications reach
 * onFieldChange.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.utils.ImageLoadUtils;

public class ActivityTopicBindingImpl extends ActivityTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is located by id. Slot 0 is the root, and mapBindings finds slots 1 to
        // 5 from the layout itself, which gives the 7 slots requested in the constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView replyCountText;
    @NonNull
    private final com.bravilin.widgets.ContentTextView contentText;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTopicBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the Topic that setTopic registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.replyCountText = (android.widget.TextView) bindings[4];
        this.replyCountText.setTag(null);
        this.contentText = (com.bravilin.widgets.ContentTextView) bindings[5];
        this.contentText.setTag(null);
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses bit 0x2, but executeBindings tests mask 0x3, so an invalidation
                // refreshes every view even when the Topic is null.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 186 is handled, the same id that setTopic passes to notifyPropertyChanged. Any
        // other id changes nothing and returns false.
        if (186 == variableId) {
            setTopic((com.bravilin.entries.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.bravilin.entries.Topic Topic) {
        // Moves observable slot 0 to the new Topic before storing it, so changes to that object,
        // and not to any earlier one, reach onFieldChange.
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
    /**
     * Only field id 0 marks the Topic dirty and returns true. Any other field id returns false and
     * leaves the flags unchanged.
     */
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
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String topicName = null;
        java.util.List<java.lang.String> imgList = null;
        com.bravilin.entries.Topic topic = mTopic;
        java.lang.String title = null;
        java.lang.String firstImage = null;
        int topicCount = 0;
        java.lang.String stringTopicCountString = null;
        java.lang.String content = null;
        java.lang.String coverUrl = null;

        // Either bit 0x1 (Topic set or changed) or bit 0x2 (invalidateAll) means every derived
        // value must be rebuilt.
        if ((dirtyFlagsLocal & 0x3L) != 0) {



                // With a null Topic the locals keep their defaults: a count of 0, no image list
                // and null content. For a name x, the title becomes "#x#". A count of 3 gives the
                // fixed prefix followed by 3.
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
                // read "#" + topic.name + "#"
                title = "#" + (topicName) + "#";
                // read "讨论：" + (topic.count)
                stringTopicCountString = "讨论：" + (topicCount);


                // Only the first image is used, and a null or empty list leaves firstImage null.
                if (imgList != null && !imgList.isEmpty()) {
                    // read topic.imgList[0]
                    firstImage = imgList.get(0);
                }

                // The suffix is appended to the first image. For example, image "a" yields
                // "a_500x200.blur.jpg", which ImageLoadUtils.loadFrescoImage then loads into the
                // cover.
                coverUrl = (firstImage) + ("_500x200.blur.jpg");
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            // Views are written only on a dirty pass. One bit pair covers every derived value, so
            // all five targets are updated together.
            ImageLoadUtils.loadFrescoImage(this.coverImage, coverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountText, stringTopicCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            this.collapsingToolbar.setTitle(title);
        }
    }

}

/*
 * Abstract binding for item_topic_reply that exposes the avatar, nickname, content and topic image
 * views, plus the Topic and TopicHandler bound to them. The subclass passes the four views to the
 * constructor in the order of its bound-view array and implements the two setters. Static
 * factories inflate item_topic_reply or wrap an existing view through inflateInternal or bind,
 * using the default component unless one is given.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.TopicHandler;

/**
 * Binding for item_topic_reply: a reply in a topic, its user, text and image.
 */
public abstract class ItemTopicReplyBinding extends ViewDataBinding {
    /**
     * Filled from the topic's user avatar through ImageLoadUtils.loadAvatar. It gets null when the
     * topic or its user is missing.
     */
    @NonNull
    public final ImageView avatarImage;

    /**
     * Shows the user's nickname, or null text when there is no user.
     */
    @NonNull
    public final TextView nicknameText;

    /**
     * Shows the topic's reply text rather than its name.
     */
    @NonNull
    public final TextView contentText;

    /**
     * Taken by the subclass from bound-view index 4, the last of the four child views.
     */
    @NonNull
    public final ImageView topicImage;

    /**
     * Source of the user fields and the reply text; a new value refreshes all three views on the
     * next pass.
     */
    @Bindable
    protected Topic mTopic;

    /**
     * Its showTopic becomes the root's click listener; null removes the listener.
     */
    @Bindable
    protected TopicHandler mHandler;

    /**
     * Parameter order must match the subclass's casts: avatar, nickname, content, then topic
     * image, from indices 1 to 4. Swapping the two TextViews would not fail but would show text in
     * the wrong view.
     */
    protected ItemTopicReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , TextView nicknameText
        , TextView contentText
        , ImageView topicImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.contentText = contentText;
        this.topicImage = topicImage;
    }

    /**
     * Implementations store the topic and schedule a rebind; the views update only when pending
     * bindings execute.
     */
    public abstract void setTopic(@Nullable Topic topic);

    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    public abstract void setHandler(@Nullable TopicHandler handler);

    @Nullable
    public TopicHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates under root with the default component; with attachToRoot false, root only lends
     * layout parameters.
     */
    @NonNull
    public static ItemTopicReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same as inflate(inflater, root, attachToRoot), under the name the adapters call.
     */
    @NonNull
    public static ItemTopicReplyBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicReplyBinding>inflateInternal(inflater, R.layout.item_topic_reply, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, using the given component.
     */
    @NonNull
    @Deprecated
    public static ItemTopicReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicReplyBinding>inflateInternal(inflater, R.layout.item_topic_reply, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of an item_topic_reply layout for the cast to
     * hold.
     */
    public static ItemTopicReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicReplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTopicReplyBinding) bind(component, view, R.layout.item_topic_reply);
    }
}

/*
 * Abstract binding for item_topic_message that holds the content TextView, a NewTopic and a
 * TopicHandler. Factories inflate item_topic_message or wrap an existing view through
 * inflateInternal or bind, using the default binding component unless one is passed. The concrete
 * subclass implements both setters. The handler it receives becomes the row's click listener.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.NewTopic;
import com.bravilin.handlers.TopicHandler;

/**
 * Binding for item_topic_message: a topic message row.
 */
public abstract class ItemTopicMessageBinding extends ViewDataBinding {
    /**
     * The message text view, taken by the subclass from index 1 of its bound-view array.
     */
    @NonNull
    public final TextView contentText;

    /**
     * Typed NewTopic, not Topic as in the other topic rows. The subclass's setVariable casts to
     * this type, so passing a Topic there throws ClassCastException.
     */
    @Bindable
    protected NewTopic mTopic;

    /**
     * Once bindings run, its showTopic becomes the row's click listener; null leaves the row
     * without one.
     */
    @Bindable
    protected TopicHandler mHandler;

    protected ItemTopicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

    /**
     * Stores the topic and schedules a rebind; views change only when pending bindings execute.
     */
    public abstract void setTopic(@Nullable NewTopic topic);

    @Nullable
    public NewTopic getTopic() {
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
    public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicMessageBinding>inflateInternal(inflater, R.layout.item_topic_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, using the given component.
     */
    @NonNull
    @Deprecated
    public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicMessageBinding>inflateInternal(inflater, R.layout.item_topic_message, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of an item_topic_message layout for the cast
     * to hold.
     */
    public static ItemTopicMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTopicMessageBinding) bind(component, view, R.layout.item_topic_message);
    }
}

/*
 * Abstract binding for item_topic that carries a Topic and a TopicHandler and exposes no child
 * views, only the root. Static factories inflate item_topic or wrap an existing view. They all end
 * in inflateInternal or bind and use the default component when none is passed. Subclasses supply
 * setTopic and setHandler, and the getters return the last values those setters stored.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.TopicHandler;

/**
 * Binding for item_topic: a topic row with its image, name, text and count.
 */
public abstract class ItemTopicBinding extends ViewDataBinding {
    /**
     * Protected so the concrete subclass can assign it in setTopic. It is null until then.
     */
    @Bindable
    protected Topic topic;

    /**
     * Null until setHandler runs; getHandler returns it unchanged.
     */
    @Bindable
    protected TopicHandler handler;

    /**
     * Passes no views besides the root, so the layout's children are reached only through getRoot.
     */
    protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the topic and schedule a rebind rather than updating views at once.
     */
    public abstract void setTopic(@Nullable Topic topic);

    @Nullable
    public Topic getTopic() {
        return topic;
    }

    public abstract void setHandler(@Nullable TopicHandler handler);

    @Nullable
    public TopicHandler getHandler() {
        return handler;
    }

    /**
     * Inflates under root with the default component; with attachToRoot false, the parent only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same as inflate(inflater, root, attachToRoot), under the name the adapters call.
     */
    @NonNull
    public static ItemTopicBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, using the given component.
     */
    @NonNull
    @Deprecated
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of an item_topic layout for the cast to hold.
     */
    public static ItemTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTopicBinding) bind(component, view, R.layout.item_topic);
    }
}

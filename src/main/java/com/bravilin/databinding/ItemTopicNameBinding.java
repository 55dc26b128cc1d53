/*
 * Abstract binding for item_topic_name that holds the name TextView and the Topic it shows. Static
 * factories inflate item_topic_name or wrap an existing view through inflateInternal or bind,
 * using the default component when none is given. The subclass implements setTopic, which marks
 * the topic dirty so the next binding pass rewrites the text.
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
import com.bravilin.entries.Topic;

/**
 * Binding for item_topic_name: a topic name to pick when posting.
 */
public abstract class ItemTopicNameBinding extends ViewDataBinding {
    /**
     * During binding it receives the topic name between # marks, or null text when no topic is
     * set.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Last topic passed to setTopic; null until then.
     */
    @Bindable
    protected Topic mTopic;

    protected ItemTopicNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    /**
     * Implementations store the topic and schedule a rebind instead of setting the text at once.
     */
    public abstract void setTopic(@Nullable Topic topic);

    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    /**
     * Inflates under root with the default component; with attachToRoot false, root only lends
     * layout parameters.
     */
    @NonNull
    public static ItemTopicNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicNameBinding>inflateInternal(inflater, R.layout.item_topic_name, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, using the given component.
     */
    @NonNull
    @Deprecated
    public static ItemTopicNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicNameBinding>inflateInternal(inflater, R.layout.item_topic_name, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of an item_topic_name layout for the cast to
     * hold.
     */
    public static ItemTopicNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTopicNameBinding) bind(component, view, R.layout.item_topic_name);
    }
}

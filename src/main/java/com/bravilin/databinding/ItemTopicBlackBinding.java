/*
 * Declares the binding for the item_topic_black layout. It exposes the submit TextView, holds the
 * bindable Topic and offers static inflate and bind factories that return an instance for that
 * layout. The non-deprecated overloads pass the default DataBindingComponent to the deprecated
 * ones, which take an explicit component.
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

public abstract class ItemTopicBlackBinding extends ViewDataBinding {

    @Bindable
    protected Topic topic;

    @NonNull
    public final TextView submitView;

    /**
     * _localFieldCount is the number of observed-object slots the concrete class uses.
     */
    protected ItemTopicBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitView = submitView;
    }

    @NonNull
    public static ItemTopicBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_topic_black; the new views are added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemTopicBlackBinding>inflateInternal(inflater, R.layout.item_topic_black, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemTopicBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicBlackBinding>inflateInternal(inflater, R.layout.item_topic_black, null, false, component);
    }

    public static ItemTopicBlackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicBlackBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from item_topic_black instead of inflating new ones.
        return (ItemTopicBlackBinding)bind(component, view, R.layout.item_topic_black);
    }

    /**
     * Implementations must store the topic and request a rebind; getTopic only returns the stored
     * value.
     */
    public abstract void setTopic(@Nullable Topic topic);
    @Nullable
    public Topic getTopic() {
        return topic;
    }
}

/*
 * Declares the binding for the item_topic_detail_trend layout. It holds public references to an
 * image view stub, an operation icon, the time and name views and an included small-avatar
 * binding, plus the bindable TopicReplyTrendHandler and TopicReplyTrend. The concrete subclass's
 * constructor supplies the views and implements the two setters; the getters only return the
 * stored fields. The static inflate and bind methods create an instance for that layout or attach
 * one to it, with the non-deprecated overloads delegating with the default DataBindingComponent.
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
import androidx.databinding.ViewStubProxy;

import com.bravilin.R;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.handlers.TopicReplyTrendHandler;

public abstract class ItemTopicDetailTrendBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy imageStub;

    @NonNull
    public final ImageView operationView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final IncludeUserAvatarSmallBinding userAvatarBinding;
    @Bindable
    protected TopicReplyTrendHandler handler;

    @Bindable
    protected TopicReplyTrend trend;

    protected ItemTopicDetailTrendBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy imageStub, ImageView operationView, TextView timeView, TextView nameView, IncludeUserAvatarSmallBinding userAvatarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStub = imageStub;
        this.operationView = operationView;
        this.timeView = timeView;
        this.nameView = nameView;
        this.userAvatarBinding = userAvatarBinding;
    }

    @NonNull
    public static ItemTopicDetailTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicDetailTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicDetailTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_topic_detail_trend under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ItemTopicDetailTrendBinding>inflateInternal(inflater, R.layout.item_topic_detail_trend, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemTopicDetailTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTopicDetailTrendBinding>inflateInternal(inflater, R.layout.item_topic_detail_trend, null, false, component);
    }

    public static ItemTopicDetailTrendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicDetailTrendBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_topic_detail_trend view.
        return (ItemTopicDetailTrendBinding)bind(component, view, R.layout.item_topic_detail_trend);
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind.
     */
    public abstract void setHandler(@Nullable TopicReplyTrendHandler handler);

    @Nullable
    public TopicReplyTrendHandler getHandler() {
        return handler;
    }

    public abstract void setTrend(@Nullable TopicReplyTrend trend);

    @Nullable
    public TopicReplyTrend getTrend() {
        return trend;
    }
}

/*
 * Declares the typed binding for the normal reply-trend item layout. It holds a bindable
 * TopicReplyTrend and TopicReplyTrendHandler behind abstract setters and exposes the layout's
 * ViewStub through a ViewStubProxy. Static inflate and bind helpers resolve
 * R.layout.item_reply_trend_normal through ViewDataBinding and cast the result to this type.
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
import androidx.databinding.ViewStubProxy;

import com.bravilin.R;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.handlers.TopicReplyTrendHandler;

public abstract class ItemReplyTrendNormalBinding extends ViewDataBinding {

    @Bindable
    protected TopicReplyTrendHandler mHandler;
    @NonNull
    public final ViewStubProxy stub;

    @Bindable
    protected TopicReplyTrend mTrend;

    /**
     * _localFieldCount is the number of observable objects the concrete subclass registers with
     * the base class.
     */
    protected ItemReplyTrendNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewStubProxy stub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stub = stub;
    }
    public abstract void setHandler(@Nullable TopicReplyTrendHandler handler);
    @Nullable
    public TopicReplyTrendHandler getHandler() {
        // A plain read of the stored handler. Changing it goes through the abstract setHandler, so
        // rebinds are triggered there.
        return mHandler;
    }

    public abstract void setTrend(@Nullable TopicReplyTrend trend);

    @Nullable
    public TopicReplyTrend getTrend() {
        return mTrend;
    }

    @NonNull
    public static ItemReplyTrendNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil. The overloads that take a
        // component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReplyTrendNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemReplyTrendNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_trend_normal, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReplyTrendNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReplyTrendNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ItemReplyTrendNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_trend_normal, null, false, component);
    }
    public static ItemReplyTrendNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReplyTrendNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view rather than inflating a new one. The cast relies on the
        // view coming from item_reply_trend_normal.
        return (ItemReplyTrendNormalBinding)bind(component, view, R.layout.item_reply_trend_normal);
    }
}

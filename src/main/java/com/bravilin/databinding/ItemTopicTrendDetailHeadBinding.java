/*
 * Declares the binding for the item_topic_trend_detail_head layout. It holds one view reference,
 * the tips icon, plus two bindable slots, the trend and its handler; a subclass supplies the
 * setters for those slots. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id and uses DataBindingUtil's default component when none is passed. bind attaches
 * the binding to a view that is already inflated. Callers get an instance from inflate or bind and
 * then set the trend and the handler.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.TopicReplyTrend;
import com.bravilin.handlers.TopicReplyTrendHandler;

public abstract class ItemTopicTrendDetailHeadBinding extends ViewDataBinding {

    /**
     * The only child view exposed to callers; the subclass takes it from slot 2 of its bindings
     * array.
     */
    @NonNull
    public final ImageView topicIconTips;

    /**
     * Observable input whose topic supplies the displayed name; the subclass setter registers it
     * for change callbacks.
     */
    @Bindable
    protected TopicReplyTrend mTrend;

    /**
     * Target of root-layout clicks; it is stored but never observed for changes.
     */
    @Bindable
    protected TopicReplyTrendHandler mHandler;

    /**
     * localFieldCount tells the base class how many observable slots to track; the subclass passes
     * 2, one for the trend and one for its topic.
     */
    protected ItemTopicTrendDetailHeadBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView topicIconTips
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topicIconTips = topicIconTips;
    }

    /**
     * Implementations must store the value in mTrend, because getTrend reads that field directly.
     */
    public abstract void setTrend(@Nullable TopicReplyTrend trend);

    @Nullable
    public TopicReplyTrend getTrend() {
        return mTrend;
    }

    public abstract void setHandler(@Nullable TopicReplyTrendHandler handler);

    @Nullable
    public TopicReplyTrendHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default component and delegates to the two-argument overload, so it does not attach
     * the view to any parent.
     */
    @NonNull
    public static ItemTopicTrendDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicTrendDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemTopicTrendDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTopicTrendDetailHeadBinding>inflateInternal(inflater, R.layout.item_topic_trend_detail_head, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemTopicTrendDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTopicTrendDetailHeadBinding>inflateInternal(inflater, R.layout.item_topic_trend_detail_head, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view that must have been built from item_topic_trend_detail_head,
     * since the cast below relies on that layout id.
     */
    public static ItemTopicTrendDetailHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicTrendDetailHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTopicTrendDetailHeadBinding)bind(bindingComponent, view, R.layout.item_topic_trend_detail_head);
    }
}

/*
 * Declares the binding for the item_topic_v2 layout. It exposes seven child views: reply image,
 * content layout, reply text, follow count, huiba name, title and comment count. It also has two
 * bindable slots, the topic and a subtitle, whose setters a subclass supplies. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id and uses DataBindingUtil's
 * default component when none is passed. bind wraps a view that is already inflated.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.Topic;
import com.bravilin.widgets.ContentTextView;

public abstract class ItemTopicV2Binding extends ViewDataBinding {

    /**
     * Shows the topic's reply picture; the subclass hides it when the topic has no picture.
     */
    @NonNull
    public final ImageView replyImage;

    /**
     * The only exposed view found through the id map (slot 7); the subclass never writes bound
     * values into it.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * A ContentTextView that receives the reply text after blanks are removed.
     */
    @NonNull
    public final ContentTextView replyText;

    /**
     * Receives the topic's user count followed by a fixed suffix.
     */
    @NonNull
    public final TextView followCount;

    /**
     * Receives the name of the topic's huiba; the subclass hides it on every full refresh.
     */
    @NonNull
    public final TextView huibaName;

    /**
     * Receives the topic name, which is updated only when the whole topic changes.
     */
    @NonNull
    public final TextView title;

    /**
     * Receives the topic's count followed by a fixed suffix.
     */
    @NonNull
    public final TextView commentCount;

    /**
     * Observable input that supplies every bound value in this layout.
     */
    @Bindable
    protected Topic mTopic;

    @Bindable
    protected String mSubtitle;

    /**
     * The view arguments come from fixed slots of the subclass's bindings array; their order here
     * does not match the slot order.
     */
    protected ItemTopicV2Binding(Object bindingComponent, View root, int localFieldCount
        , ImageView replyImage, LinearLayout contentLayout, ContentTextView replyText
        , TextView followCount, TextView huibaName, TextView title, TextView commentCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.replyImage = replyImage;
        this.contentLayout = contentLayout;
        this.replyText = replyText;
        this.followCount = followCount;
        this.huibaName = huibaName;
        this.title = title;
        this.commentCount = commentCount;
    }

    /**
     * Implementations must store the value in mTopic, because getTopic reads that field directly.
     */
    public abstract void setTopic(@Nullable Topic topic);

    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * Uses the default component and does not attach the inflated view to a parent.
     */
    @NonNull
    public static ItemTopicV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopicV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemTopicV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTopicV2Binding>inflateInternal(inflater, R.layout.item_topic_v2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemTopicV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTopicV2Binding>inflateInternal(inflater, R.layout.item_topic_v2, null, false, bindingComponent);
    }

    /**
     * The view must have been inflated from item_topic_v2, since the cast below relies on that
     * layout id.
     */
    public static ItemTopicV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopicV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTopicV2Binding)bind(bindingComponent, view, R.layout.item_topic_v2);
    }
}

/*
 * Declares what the trend images binding exposes: a TopicHandler and a raw image List as bindable
 * variables, nine ImageView slots, a picture count TextView and static factories. Every inflate
 * overload ends in inflateInternal with R.layout.include_topic_trend_images. Every bind overload
 * ends in the base bind with the same layout, using DataBindingUtil's default component when none
 * is given. The setters are abstract; IncludeTopicTrendImagesBindingImpl stores the value, marks
 * it dirty and schedules a rebind.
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
import com.bravilin.handlers.TopicHandler;

import java.util.List;

public abstract class IncludeTopicTrendImagesBinding extends ViewDataBinding {
    /**
     * Read through getHandler; only subclasses write it, in setHandler.
     */
    @Bindable
    protected TopicHandler mHandler;
    /**
     * A raw List, so nothing here constrains the element type.
     */
    @Bindable
    protected List mImages;

    /**
     * The view fields are final and assigned once in the constructor, so they never point at a
     * different view afterwards.
     */
    @NonNull
    public final ImageView trendImage1;

    @NonNull
    public final ImageView trendImage2;

    @NonNull
    public final ImageView trendImage3;

    @NonNull
    public final ImageView trendImage4;

    @NonNull
    public final ImageView trendImage5;

    @NonNull
    public final ImageView trendImage6;

    @NonNull
    public final ImageView trendImage7;

    @NonNull
    public final ImageView trendImage8;

    @NonNull
    public final ImageView trendImage9;

    @NonNull
    public final TextView pictureCount;

    /**
     * localFieldCount tells the base class how many observable fields the subclass registers. The
     * views arrive already cast from the mapped bindings array.
     */
    protected IncludeTopicTrendImagesBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView trendImage1
        , ImageView trendImage2
        , ImageView trendImage3
        , ImageView trendImage4
        , ImageView trendImage5
        , ImageView trendImage6
        , ImageView trendImage7
        , ImageView trendImage8
        , ImageView trendImage9
        , TextView pictureCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.trendImage1 = trendImage1;
        this.trendImage2 = trendImage2;
        this.trendImage3 = trendImage3;
        this.trendImage4 = trendImage4;
        this.trendImage5 = trendImage5;
        this.trendImage6 = trendImage6;
        this.trendImage7 = trendImage7;
        this.trendImage8 = trendImage8;
        this.trendImage9 = trendImage9;
        this.pictureCount = pictureCount;
    }

    /**
     * Whether setting the handler triggers a rebind is left to the implementation.
     */
    public abstract void setHandler(@Nullable TopicHandler Handler);
    @Nullable
    public TopicHandler getHandler() {
        return mHandler;
    }

    public abstract void setImages(@Nullable List images);
    @Nullable
    public List getImages() {
        return mImages;
    }

    @NonNull
    public static IncludeTopicTrendImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeTopicTrendImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the layout maps to this binding class.
        return (IncludeTopicTrendImagesBinding)inflateInternal(inflater, R.layout.include_topic_trend_images, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static IncludeTopicTrendImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the root view unattached.
        return (IncludeTopicTrendImagesBinding)inflateInternal(inflater, R.layout.include_topic_trend_images, null, false, bindingComponent);
    }

    @NonNull
    public static IncludeTopicTrendImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree, which must be the root of include_topic_trend_images.
     */
    public static IncludeTopicTrendImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTopicTrendImagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IncludeTopicTrendImagesBinding)bind(bindingComponent, view, R.layout.include_topic_trend_images);
    }
}
